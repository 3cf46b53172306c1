package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Daily upkeep (日常养护): the list of diseases to keep up, and finishing one with its after photos. */
@RunWith(RobolectricTestRunner.class)
public class ConserveDailyTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void anUpkeepIsFinishedWithItsAfterPhotoAndNotWithout() throws Exception {
        Screen screen = PatrolSteps.admin().tap("日常养护");
        screen.until(() -> screen.find("tv_dis_name") != null, 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_dis_name: 病害名称: 裂缝"));
        screen.tap("tv_title").settle(1000).newToasts();

        screen.tap("btn_save");
        assertEquals("[请选择施工后的照片]", screen.newToasts().toString());

        PatrolSteps.photoToPick();
        PatrolSteps.tapLast(screen, "attachment_add").tap("确定").settle(1000);
        screen.tap("btn_save").tap("确定");
        // the screen closes with the toast; the next turn of the looper takes it off the stack
        screen.until(() -> screen.newToasts().contains("提交成功"), 10000).settle(300);
        assertEquals("ConserveDailyActivity", screen.activity().getClass().getSimpleName());
    }
}
