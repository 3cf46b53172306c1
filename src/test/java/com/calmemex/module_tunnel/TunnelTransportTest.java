package com.calmemex.module_tunnel;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tunnel T2 download, T1 pick and T3 upload, from the home menu against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunnelTransportTest {

    @Test
    public void theTunnelIsDownloadedAndPickedInTheTopBar() {
        Screen screen = TunnelSteps.transport();
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#text: 2024年隧道定期检查"));
        assertTrue(texts, texts.contains("#tv_tunnel_name: 隧道名称：七道梁隧道"));
        // Drains the toasts raised so far, so the next assertEquals sees only the one from the
        // following tap.
        screen.newToasts();
        screen.tap("btn_download");
        assertEquals("[请勾选要下载的数据]", screen.newToasts().toString());
        // With nothing downloaded and no tunnel picked, the hole picker refuses before listing
        // anything.
        screen.tap("tv_item_select_hole");
        assertEquals("[请选择隧道]", screen.newToasts().toString());

        screen.tap("check_box").tap("check_box_system_params").tap("btn_download");
        // The download runs in the background; until waits up to 15000 ms for the dialog text.
        screen.until(() -> screen.texts().contains("数据下载完成"), 15000);
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据下载完成"));
        screen.back().tap("tv_item_select_project").tap("七道梁隧道");
        assertTrue(screen.texts(), screen.texts().contains("#text: 左洞\n#tv_sequence: 2\n#text: 右洞"));
        screen.tap("左洞");
        assertTrue(screen.texts(), screen.texts().contains("#text: 1号人行横通道(ZK28+500)"));
        screen.tap("主洞");
        assertTrue(screen.texts(), screen.texts().contains(
                "#marque_text: 七道梁隧道(2024年隧道定期检查)\n#marque_text: 左洞\n#marque_text: 主洞"));
    }

    @Test
    public void aRecordedDiseaseIsUploaded() {
        Screen screen = TunnelSteps.recordDisease(TunnelSteps.chosen());
        screen.tap("al_data_transport").tap("rb_upload").settle(500);
        // Exactly one, since recordDisease saves a single disease on top of chosen().
        assertTrue(screen.texts(), screen.texts().contains("#tv_check_num: 病害数量：1"));
        screen.newToasts();
        screen.tap("btn_update");
        assertEquals("[请勾选要上传的数据]", screen.newToasts().toString());

        // the row ticks itself with its photo and note boxes
        screen.tap("隧道名称：七道梁隧道").tap("btn_update");
        screen.until(() -> screen.texts().contains("数据上传成功"), 15000);
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据上传成功"));
        // the download list dates the tunnel by its uploaded check
        screen.back().tap("rb_download").tap("2024年隧道定期检查").settle(1000);
        // The expected check date comes from the test machine's clock in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(screen.texts(), screen.texts().contains("#tv_check_date: 检查时间：" + today));
        screen.tap("al_data_manage").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_load_tag: 已上传"));
    }
}
