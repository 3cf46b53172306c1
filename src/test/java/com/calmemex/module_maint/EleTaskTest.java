/*
 * Opens 维修工单 as the administrator. One test checks that a task's detail lists its fault with its
 * tunnel, system and device. The other releases a pending fault through batch mode and the release
 * dialog, then waits for that fault to leave the pending list.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** 维修工单: the repair tasks and one task's faults; a task released from pending faults. */
@RunWith(RobolectricTestRunner.class)
public class EleTaskTest {

    @Test
    public void aTaskShowsItsFaults() {
        Screen screen = EleSteps.home().tap("维修工单").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_order_num: JD20240505001"));
        // Tapping the order number opens the task's fault list.
        screen.tap("JD20240505001").settle(1000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_system_name: 七道梁隧道 | 通风设施\n#tv_equipment_type: 左洞射流风机01"));
        assertTrue(texts, texts.contains("#tv_fault_content: 故障内容：运转异响"));
    }

    @Test
    public void aTaskIsReleasedFromAPendingFault() {
        // action_text leads to the pending faults; the settle lets that list load before batch
        // mode is turned on.
        Screen screen = EleSteps.home().tap("维修工单").settle(1000).tap("action_text").settle(1000);
        // 批量操作 enables selection, a check_box selects a fault, and btn_release_task opens the
        // release dialog.
        screen.tap("批量操作").tap("check_box").tap("btn_release_task");
        assertTrue(screen.texts(), screen.texts().contains("#ma_tv_release_title: 发布维修任务"));
        screen.tap("btn_release");
        // the released fault leaves the pending ones
        screen.until(() -> !screen.texts().contains("3盏灯不亮"), 5000);
    }
}
