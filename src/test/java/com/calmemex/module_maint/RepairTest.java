package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Repair (维修管理): a disease to handle is issued as a repair order with estimated quantities. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Test
    public void aDiseaseIsIssuedAsARepairOrderWithItsQuantities() {
        Screen screen = Screen.loggedIn(MaintSteps.ADMIN, "123456").tap("维修管理");
        screen.until(() -> screen.texts().contains("#re_title:"), 5000);
        // newer diseases to handle may come first in the list
        MaintSteps.tapRow(screen.tap("right_text"), "兰州至临洮段-下行-K15+200-路面-路面").tap("btn_release_task");
        screen.until(() -> screen.texts().contains("坑槽维修"), 5000);
        screen.newToasts();
        screen.tap("btn_release_task");
        assertEquals("[请选择项目]", screen.newToasts().toString());

        screen.tap("项目名称").tap("兰海高速2024年养护工程").tap("维修时间").tap("OK");
        screen.tap("施工单位").tap("第一养护工区").tap("施工负责人").tap("李巡查");
        // 工程计量: the measured item of the disease, with its amount
        screen.tap("public_toolbar_add");
        assertTrue(screen.texts(), screen.texts().contains("坑槽\n病害照片"));
        screen.tap("btn_add").tap("▸ 沥青路面修补").tap("热拌沥青挖补").tap("btn_save");
        screen.type("num", "0.4").tap("btn_release_task");
        screen.tap("btn_release_task").tap("tv_confirm");
        assertEquals("[发布成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> "RepairNoticeActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        screen.tap("处理中");
        screen.until(() -> screen.texts().contains("K15+200"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#re_title: 兰州至临洮段-下行-K15+200-路面-路面"));
    }

    @Test
    public void aDiseaseCheckedThenHiddenByTheDirectionIsNotIssuedOnceEditingIsLeft() {
        Screen screen = Screen.loggedIn(MaintSteps.ADMIN, "123456").tap("维修管理");
        screen.until(() -> screen.texts().contains("#re_title:"), 5000);
        // K75+300 checked, hidden by the direction 上行, then editing left from the toolbar
        MaintSteps.tapRow(screen.tap("right_text"), "临洮至渭源段-下行-K75+300-路面-路面");
        screen.tap("rl_left_tip").tap("上行").tap("right_text").tap("rl_left_tip").tap("全部");
        // editing again, only K18+200 is checked and issued
        MaintSteps.tapRow(screen.tap("right_text"), "兰州至临洮段-下行-K18+200-路面-路面").tap("btn_release_task");
        screen.until(() -> screen.texts().contains("裂缝维修"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("兰州至临洮段-下行-K18+200-路面-裂缝维修"));
    }
}
