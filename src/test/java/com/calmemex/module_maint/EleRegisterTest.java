package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 维养台账 (repair registration): start a task's repair, register its fault, complete it. */
@RunWith(RobolectricTestRunner.class)
public class EleRegisterTest {

    @Test
    public void aRepairIsStartedRegisteredAndCompleted() {
        Screen screen = EleSteps.home().tap("维养台账").settle(1000);
        screen.tap("开始维修").tap("btn_confirm_sign").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_status: 维修中"));
        screen.newToasts();
        // the engineer's registration needs a photo or video of the repair
        screen.tap("tv_btn_register").tap("btn_finished");
        assertEquals("[请添加多媒体信息]", screen.newToasts().toString());
        System.setProperty("picker.files", EleSteps.picture().getPath());
        screen.tap("attachment_add").tap("确定").settle(1000).tap("btn_finished");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
        screen.back().settle(1000).tap("维修完成").tap("tv_confirm");
        screen.until(() -> screen.texts().contains("#tv_status: 待验收"), 10000);
    }
}
