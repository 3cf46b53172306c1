package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 1, picking the bridge to inspect, before any bridge is on the device. */
@RunWith(RobolectricTestRunner.class)
public class BridgePickTest {

    @Test
    public void pickingABridgeBeforeAnyDownloadSaysWhereToGetOne() {
        Screen screen = BridgeScreens.bridgeHome();
        screen.newToasts();
        screen.tap("tv_item_select");
        assertEquals("[无桥梁可选，请到数据传输下载桥梁]", screen.newToasts().toString());
    }
}
