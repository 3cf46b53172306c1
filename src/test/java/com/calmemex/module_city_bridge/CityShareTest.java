package com.calmemex.module_city_bridge;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 17, sharing a city bridge's data as a file through the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class CityShareTest {

    @Test
    public void aBridgeIsSentAsItsShareFile() {
        Screen screen = CityScreens.downloaded();
        CityScreens.tapShown(screen, "al_data_basis");
        CityScreens.tapShown(screen, "btn_data_share").tap("发送数据");
        // the app asks to turn Bluetooth on; the person does, and sends again
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, screen.sentOut().get(screen.sentOut().size() - 1).getAction());
        BluetoothAdapter.getDefaultAdapter().enable();
        screen.settle(1000).tap("发送数据").tap("解放路立交桥").settle(1000);
        Intent sent = screen.sentOut().get(screen.sentOut().size() - 1);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri file = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(file), file.getPath().endsWith(".txt"));
    }
}
