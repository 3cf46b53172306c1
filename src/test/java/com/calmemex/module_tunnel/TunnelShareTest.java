package com.calmemex.module_tunnel;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.commonsdk.utils.FilePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tunnel T11 share a tunnel's data as a file and read one back, from the home menu against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunnelShareTest {

    @Test
    public void theTunnelIsSharedAsAFileAndReadBack() throws Exception {
        Screen screen = TunnelSteps.downloaded().tap("al_data_basis").tap("btn_data_share");
        screen.newToasts();
        screen.tap("v_read_layout");
        boolean[] told = {false};
        screen.until(() -> told[0] |= screen.newToasts().contains("没有可读取的文件"), 3000);
        assertTrue(told[0]);

        // Bluetooth is on, as the person switches it on before sending
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        screen.settle(1000).tap("v_send_layout").tap("七道梁隧道  ( 2024年隧道定期检查 )");
        screen.until(() -> !screen.sentOut().isEmpty(), 15000);
        assertFalse(screen.show(), screen.sentOut().isEmpty());
        Intent sent = screen.sentOut().get(screen.sentOut().size() - 1);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri file = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.toString(), file.toString().endsWith("BLUETOOTH_PRE_FILE_NAME_TUNNELts-tn1.txt"));

        // the other device receives it into its Download folder, then reads it
        File received = new File(Environment.getExternalStorageDirectory(), "Download/BLUETOOTH_PRE_FILE_NAME_TUNNELts-tn1.txt");
        received.getParentFile().mkdirs();
        Files.copy(new File(FilePath.getDataCachePath(), received.getName()).toPath(), received.toPath());
        screen.settle(1000).tap("v_read_layout");
        boolean[] read = {false};
        screen.until(() -> read[0] |= screen.newToasts().contains("文件读取成功"), 5000);
        assertTrue(read[0]);
    }
}
