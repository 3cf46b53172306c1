/*
 * Shares the picked bridge as a file and reads it back. With nothing to read, 接收 is refused. 发送
 * then writes one mis_bluetooth_share_ file to the data cache path and sends an ACTION_SEND
 * intent. Copying that file into the external Download folder stands in for its arrival on another
 * device, and a second 接收 reads it.
 */
package com.calmemex.module_bridge;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.commonsdk.utils.FilePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17, a bridge's data handed to another device as a file, and read back from the download folder. */
@RunWith(RobolectricTestRunner.class)
public class BridgeShareTest {

    @Test
    public void aSharedBridgeFileIsReadBack() throws IOException {
        // The adapter is switched on before the share screen opens.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Screen screen = BridgeScreens.picked().tap("al_data_basis").tap("btn_data_share");
        screen.newToasts();
        // The Download folder has no share file yet, so receiving is refused.
        screen.tap("接收").settle(500);
        assertEquals("[没有可读取的文件]", screen.newToasts().toString());

        screen.tap("发送").tap("黄河特大桥").settle(1000);
        // Takes the newest intent the screen sent out.
        Intent sent = screen.sentOut().get(screen.sentOut().size() - 1);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Exactly one file with that prefix must exist in the cache, and it must contain the
        // bridge name.
        File[] made = new File(FilePath.getDataCachePath()).listFiles((dir, name) -> name.startsWith("mis_bluetooth_share_"));
        assertEquals(1, made.length);
        assertTrue(new String(Files.readAllBytes(made[0].toPath()), "UTF-8").contains("黄河特大桥"));

        // mkdirs() makes sure the folder exists before the copy.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        Files.copy(made[0].toPath(), new File(download, made[0].getName()).toPath());
        screen.tap("接收").settle(1000);
        assertEquals("[文件读取成功]", screen.newToasts().toString());
    }
}
