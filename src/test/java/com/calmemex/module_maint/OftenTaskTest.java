/*
 * A Robolectric test of one inspection task from download to upload. It checks that the task list
 * holds this inspector's task exactly once and that structures are refused until sign-in. It also
 * checks that sign-in wants a leader, that a disease is refused without its attribute, and that
 * upload is refused until the sign-in ends. Each rule is read from the toast it raises.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Regular inspection (经常检查): my tasks, sign in and out, record a bridge disease, upload the results. */
@RunWith(RobolectricTestRunner.class)
public class OftenTaskTest {

    @Test
    public void aSignedTaskRecordsADiseaseAndUploadsItOnceSignedOut() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.XJ, "xj123456").tap("经常检查");
        screen.until(() -> screen.texts().contains("#tv_oft_no: JC202405"), 5000);
        // only the inspector's own task is downloaded
        String tasks = screen.texts();
        assertTrue(tasks, tasks.contains("#tv_oft_no: JC202405"));
        // indexOf equal to lastIndexOf means the task number occurs once.
        assertEquals(tasks, tasks.indexOf("#tv_oft_no: JC202405"), tasks.lastIndexOf("#tv_oft_no: JC202405"));
        screen.tap("去检查");
        // Drains earlier toasts so the next assertion sees only the tap's answer.
        screen.newToasts();
        // the structures wait for a sign-in
        screen.tap("K12+300(黄河特大桥)");
        assertEquals("[请先签到]", screen.newToasts().toString());
        screen.tap("btn_start");
        assertEquals("[请选择负责人]", screen.newToasts().toString());
        screen.tap("tv_leader").tap("李巡查").tap("tv_people").tap("李巡查").tap("btn_confirm").tap("btn_start");
        assertEquals("[签到成功]", screen.newToasts().toString());

        // The attribute is cleared so that saving meets the empty-value check.
        MaintSteps.diseaseForm(screen).type("et_value", "").newToasts();
        screen.tap("btn_save");
        assertEquals("[请输入病害属性]", screen.newToasts().toString());
        screen.type("et_value", "4").tap("btn_save");
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_title: 桥面系 - 伸缩缝\n#tv_dis_name: 病害名称: 伸缩缝堵塞\n#tv_dis_attr: 长度: 4m"));

        screen.back().tap("未提交").tap("上传").newToasts();
        screen.tap("tv_confirm");
        // Upload waits for the sign-in to end; the same upload succeeds after btn_end.
        assertEquals("[上传失败：请先结束签到]", MaintSteps.toasts(screen).toString());
        screen.tap("签到").tap("btn_end");
        assertEquals("[签到已结束]", MaintSteps.toasts(screen).toString());
        screen.tap("未提交").tap("上传").tap("tv_confirm");
        assertEquals("[上传成功]", MaintSteps.toasts(screen).toString());
    }
}
