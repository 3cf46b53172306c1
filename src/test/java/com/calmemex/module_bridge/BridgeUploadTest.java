/*
 * Downloads the 2024 task, switches to upload, checks 黄河特大桥 and uploads it, waiting up to 20
 * seconds for 数据上传完成.
 */
package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 3, uploading a downloaded bridge's data. */
@RunWith(RobolectricTestRunner.class)
public class BridgeUploadTest {

    @Test
    public void aDownloadedBridgeIsUploaded() {
        Screen screen = BridgeScreens.downloaded(BridgeScreens.bridgeHome());
        // rb_upload swaps the transport list to the upload side, where the task is opened again.
        screen.tap("rb_upload").settle(1000).tap("2024年桥梁定期检查").settle(1000);
        screen.tap("桥梁名称：黄河特大桥").tap("btn_upload");
        screen.until(() -> screen.texts().contains("数据上传完成"), 20000);
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据上传完成"));
    }
}
