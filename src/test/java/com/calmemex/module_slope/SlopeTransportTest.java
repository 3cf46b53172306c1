/*
 * Checks the slope task transfer from the home menu. Download lists the seed task and its slope,
 * and once it is downloaded with the system parameters, the slope appears in the top bar's
 * chooser. Upload lists the slopes, searches them and sends the recorded diseases.
 */
package com.calmemex.module_slope;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Slope S2 download and S3 upload, from the home menu against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SlopeTransportTest {

    @Test
    public void theTaskAndItsSlopesAreDownloaded() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("边坡调查").tap("数据传输");
        // Waits up to 5000 ms for the task rows to load before their texts are read.
        screen.until(() -> screen.find("cb_checked_item") != null, 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#text: 2024年边坡调查"));
        assertTrue(texts, texts.contains("#tv_peg_start: 起始桩号：K22+050"));
        screen.tap("check_system").tap("check_item_all").tap("btn_download").settle(3000);
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据下载完成"));
        // the downloaded slope is offered in the top bar's chooser
        screen.tap("点击选择边坡");
        // The chooser shows the slope's end stake, side and type as they were downloaded.
        assertTrue(screen.texts(), screen.texts().contains("#slope_peg_end: K22+180\n#slope_site: 右侧\n#slope_type: 路堑"));
    }

    @Test
    public void theUploadListIsSearchedByStake() {
        Screen screen = SlopeSteps.downloaded().tap("数据上传").settle(500);
        // The search takes the stake digits without K and +, so 22050 finds K22+050.
        screen.type("et_search", "22050").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_peg_start: 起始桩号：K22+050"));
    }

    @Test
    public void recordedDiseasesAreUploadedOnceASlopeIsTicked() {
        Screen screen = SlopeSteps.recordDisease(SlopeSteps.chosen());
        screen.tap("数据传输").tap("数据上传").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_disease_count: 病害数量：1"));
        screen.newToasts();
        screen.tap("btn_update");
        // Uploading with no slope ticked is refused. Once the ticked slope is sent, its disease
        // count drops from 1 to 0, and the record shows as uploaded in 数据管理.
        assertEquals("[请至少选择一个边坡]", screen.newToasts().toString());

        screen.tap("check_item_all").tap("btn_update").settle(3000);
        assertTrue(screen.newToasts().contains("上传成功"));
        assertTrue(screen.texts(), screen.texts().contains("#tv_disease_count: 病害数量：0"));
        screen.tap("数据管理").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#data_manager_upload_status: 已上传"));
    }
}
