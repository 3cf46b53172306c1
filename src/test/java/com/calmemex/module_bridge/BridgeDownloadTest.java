/*
 * Checks the data transport screen: downloading the 2024 task and then finding 黄河特大桥 on the pick
 * list, and a 2023 task row showing its disease count and check date.
 */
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
        // downloaded() returns only once 数据下载完成 appears, or after its 20 second wait.
        Screen screen = BridgeScreens.downloaded(BridgeScreens.bridgeHome());
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据下载完成"));
        screen.tap("al_data_pick").tap("tv_item_select").tap("黄河特大桥");
        assertTrue(screen.texts(), screen.texts().contains("#tv_item_select: 黄河特大桥"));
    }

    @Test
    public void aTaskRowCountsTheDiseasesRecordedOnIt() {
        // Each settle lets the task list and then the row details load before the next tap or
        // read.
        Screen screen = BridgeScreens.bridgeHome().tap("al_data_transport").settle(1000).tap("2023年桥梁定期检查").settle(1000);
        // the 2023 check recorded two diseases on 黄河特大桥
        assertTrue(screen.texts(), screen.texts().contains("#tv_disease_count: 病害数量：2\n#tv_check_date: 检测时间：2023-06-12"));
    }
}
