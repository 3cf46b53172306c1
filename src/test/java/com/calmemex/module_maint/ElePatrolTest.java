/*
 * Covers the tunnel order lists that follow the day's offline download. In one test the single
 * pending tunnel is signed, its lighting item is marked normal, the plan is viewed, and the day is
 * uploaded until the button reads 已完成. The other test checks that the 经常性工单 and 清杂工单 lists each
 * show the same tunnel pending.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 日常巡检工单 / 经常性工单 / 清杂工单: the day's tunnels after the offline download, sign in, check, upload. */
@RunWith(RobolectricTestRunner.class)
public class ElePatrolTest {

    @Test
    public void aTunnelIsSignedCheckedAndTheDayUploaded() {
        Screen screen = EleSteps.downloaded(EleSteps.home(), "日常巡检工单");
        // The download leaves exactly one tunnel waiting for patrol.
        assertTrue(screen.texts(), screen.texts().contains("（1个待巡查）"));
        screen.tap("btn_continue").tap("btn_confirm").settle(500);
        screen.newToasts();
        screen.tap("btn_normal");
        // btn_normal with no patrol item marked is refused with a toast.
        assertEquals("[请选择巡查项]", screen.newToasts().toString());
        screen.tap("dpt_mark_complete").tap("dpt_mark_result_complete").settle(500);
        // Marking the item and its result complete updates the group title's count to 1 normal and
        // 0 abnormal.
        assertTrue(screen.texts(), screen.texts().contains("#tv_title: 照明设施(1正常,0异常)"));
        screen.tap("查看计划").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("巡检周期：每日一次"));
        // Leaving the plan and confirming twice closes the tunnel's check, and the list's button
        // turns into 上报.
        screen.back().tap("btn_confirm").tap("btn_confirm").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#btn_continue: 上报"));
        screen.tap("btn_continue");
        // The upload is given up to 10 s before the completion text must appear.
        screen.until(() -> screen.texts().contains("数据上传完成"), 10000);
        assertTrue(screen.texts(), screen.texts().contains("#btn_continue: 已完成"));
    }

    @Test
    public void oftenAndCleanListTheTunnelToo() {
        Screen screen = EleSteps.downloaded(EleSteps.home(), "经常性工单");
        assertTrue(screen.texts(), screen.texts().contains("（1个待检查）\n#tv_title: 七道梁隧道"));
        // the day's offline data is already here
        screen.back().back().tap("清杂工单").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("（1个待清洁）\n#tv_title: 七道梁隧道"));
    }
}
