/*
 * Clears a task's data from the basic data tab, starting from the BridgeScreens helpers. One test
 * confirms and expects the success toast and the bridge gone from the screen; the other cancels
 * and expects the bridge still offered once the list is reloaded.
 */
package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 18, clearing a downloaded task's data from the basic data tab. */
@RunWith(RobolectricTestRunner.class)
public class BridgeClearTest {

    @Test
    public void clearingATasksDataSaysItIsDone() {
        Screen screen = BridgeScreens.downloaded(BridgeScreens.bridgeHome());
        screen.tap("al_data_basis").tap("btn_data_delete").settle(500);
        // The trailing newToasts() drains earlier toasts so the next check sees only what
        // btn_confirm produced.
        screen.tap("桥梁名称：黄河特大桥").tap("clear_sure").newToasts();
        screen.tap("btn_confirm").settle(1000);
        assertEquals("[数据清除成功]", screen.newToasts().toString());
        assertFalse(screen.texts(), screen.texts().contains("黄河特大桥"));
    }

    @Test
    public void aCancelledClearKeepsThePickedBridge() {
        Screen screen = BridgeScreens.picked().tap("al_data_basis").tap("btn_data_delete").settle(500);
        screen.tap("桥梁名称：黄河特大桥").tap("clear_sure").tap("btn_cancel");
        // the list is loaded again when the tab is shown again
        screen.tap("btn_bridge_info").tap("btn_data_delete").settle(1000);
        // After the cancel, the reloaded list still offers the bridge as a selectable item.
        assertTrue(screen.texts(), screen.texts().contains("#tv_item_select: 黄河特大桥"));
    }
}
