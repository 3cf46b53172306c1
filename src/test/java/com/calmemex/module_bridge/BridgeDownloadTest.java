package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 2, downloading a task's bridges, which job 1 then offers for picking. */
@RunWith(RobolectricTestRunner.class)
public class BridgeDownloadTest {

    @Test
    public void downloadedBridgesCanBePicked() {
        Screen screen = BridgeScreens.downloaded(BridgeScreens.bridgeHome());
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据下载完成"));
        screen.tap("al_data_pick").tap("tv_item_select").tap("黄河特大桥");
        assertTrue(screen.texts(), screen.texts().contains("#tv_item_select: 黄河特大桥"));
    }
}
