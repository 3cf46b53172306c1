/*
 * Clears one downloaded city bridge: confirming with none checked is refused, then 滨河路人行桥 is
 * checked, cleared and gone from the list.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 18, clearing a downloaded city bridge from the device. */
@RunWith(RobolectricTestRunner.class)
public class CityClearTest {

    @Test
    public void onlyTheCheckedBridgeIsCleared() {
        Screen screen = CityScreens.downloaded();
        CityScreens.tapShown(screen, "al_data_basis");
        CityScreens.tapShown(screen, "btn_data_delete").settle(500).newToasts();
        screen.tap("clear_sure");
        // Confirming before checking a bridge is refused.
        assertEquals("[请勾选要清除的数据]", screen.newToasts().toString());
        // Checking the row, confirming and accepting the dialog clears it.
        screen.tap("桥梁名称：滨河路人行桥").tap("clear_sure").tap("btn_confirm").settle(1000);
        assertEquals("[数据清除成功]", screen.newToasts().toString());
        assertFalse(screen.texts(), screen.texts().contains("滨河路人行桥"));
    }
}
