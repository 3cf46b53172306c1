package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceAcceptanceFaultListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertTrue;

/** 项目验收: a repaired task's acceptance is started, its fault passed and looked at, and the task completed. */
@RunWith(RobolectricTestRunner.class)
public class EleAcceptanceTest {

    @Test
    public void aRepairedTaskIsAccepted() {
        Screen screen = EleSteps.home().tap("项目验收").settle(1000);
        // the lamp task JD20240504001 of 临洮收费站 waits for acceptance
        screen.tap("cl_facility_name").tap("临洮收费站");
        screen.until(() -> screen.texts().contains("#tv_order_num: JD20240504001"), 5000);
        screen.tap("开始验收").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_fault_content: 故障内容：灯具频闪\n状态：\n#tv_status: 验收中"));
        // the same list opened and left before its faults arrive lets its request go: no late answer reaches it
        List<Throwable> lateErrors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(lateErrors::add);
        Robolectric.buildActivity(EleMaintenanceAcceptanceFaultListActivity.class, screen.activity().getIntent()).create().destroy();
        screen.settle(1000);
        assertTrue(lateErrors.toString(), lateErrors.isEmpty());
        screen.newToasts();
        screen.tap("tv_btn_acceptance_pass").type("et_repair_instructions_value", "更换灯具后正常").tap("btn_release");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
        screen.until(() -> screen.texts().contains("#tv_status: 验收合格"), 5000);
        // the fault's acceptance detail shows the verdict's note
        screen.tap("tv_fault_content").settle(1000);
        screen.until(() -> screen.texts().contains("#tv_accept_content: 验收情况说明：更换灯具后正常"), 5000);
        screen.back().settle(500).tap("完成验收").settle(1000);
        screen.until(() -> screen.texts().contains("#tv_btn_maintenance_detail: 详情"), 5000);
    }

    @Test
    public void aTaskWithAFailedFaultFailsItsAcceptance() {
        Screen screen = EleSteps.home().tap("项目验收").settle(1000);
        // 黄河特大桥's task JD20240503001 has two repaired lamps: one passes, one fails
        screen.tap("cl_facility_name").tap("黄河特大桥");
        screen.until(() -> screen.texts().contains("#tv_order_num: JD20240503001"), 5000);
        screen.tap("开始验收").settle(1000).newToasts();
        PatrolSteps.tapInRowWith(screen, "故障内容：路灯不亮", "tv_btn_acceptance_pass").tap("btn_release");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
        PatrolSteps.tapInRowWith(screen, "故障内容：灯杆松动", "tv_btn_acceptance_failed").tap("btn_release");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
        screen.settle(1000).tap("完成验收");
        // back on the task list, the task follows its failed fault
        screen.until(() -> screen.find("btn_acceptance_complete") == null && screen.texts().contains("#tv_btn_maintenance_detail: 详情"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_status: 验收不合格"));
    }

    @Test
    public void theTypeFilterOffersAllFirst() {
        Screen screen = EleSteps.home().tap("项目验收").settle(1000);
        // the types come from the server; 全部 heads them, as it heads the facilities, so the filter can be cleared
        screen.tap("cl_first_class_classification").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_sequence: 1\n#text: 全部\n#tv_sequence: 2\n#text: 照明设施"));
    }
}
