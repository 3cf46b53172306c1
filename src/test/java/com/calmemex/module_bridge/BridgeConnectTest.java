/*
 * Drives the Bluetooth connect screen of a picked bridge under Robolectric, with the default
 * adapter switched on through its shadow. The test first checks the two refusals (no device type,
 * then no bonded device), then bonds one device named TS-06 and picks it. The Instrument shadow
 * keeps the RFCOMM socket the app opens, and answer() uses it to play the instrument: it reads the
 * app's requests from the socket's output sink and writes replies into its input feeder. answer()
 * runs only inside the screen.until condition, so requests are answered while that wait polls. The
 * test ends when the device line names the GeoCOM protocol and the MAC.
 */
package com.calmemex.module_bridge;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16, linking a paired total station: the app tries the instruments' protocols until one answers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgeConnectTest.Instrument.class)
public class BridgeConnectTest {

    /** The paired instrument: keeps the serial socket the app opens to it. */
    @Implements(BluetoothDevice.class)
    public static class Instrument extends ShadowBluetoothDevice {
        /**
         * Static so answer() can reach the socket without holding the shadow instance; it stays
         * null until the app opens a socket.
         */
        static BluetoothSocket socket;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // The superclass builds the shadow socket; keeping it gives the test both ends of its
            // streams.
            socket = super.createRfcommSocketToServiceRecord(uuid);
            return socket;
        }
    }

    @Test
    public void aTotalStationAnsweringGeoComIsSaved() {
        Screen screen = BridgeScreens.picked().tap("al_data_basis").tap("btn_connect");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Drains the toasts left by earlier taps, so the next assertion sees only the toast from
        // tv_lymc.
        screen.tap("btn_add_bt").newToasts();
        screen.tap("tv_lymc");
        // With no device type chosen, the type check comes first; the bonded-device check is
        // reached only after 全站仪 is picked.
        assertEquals("[请选择设备类型]", screen.newToasts().toString());
        screen.tap("tv_sblx").tap("全站仪").tap("tv_lymc");
        assertEquals("[暂无配对蓝牙设备]", screen.newToasts().toString());

        // The device is bonded only after the empty-list toast was checked, so both refusals are
        // seen.
        BluetoothDevice station = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(station).setName("TS-06");
        shadowOf(adapter).setBondedDevices(Collections.singleton(station));
        // Tapping TS-06 starts the connect; no request gets an answer until the until() below
        // starts polling answer().
        screen.tap("tv_lymc").tap("TS-06");
        // the instrument answers the measuring and the coordinate request of Leica's GeoCOM
        screen.until(() -> answer() && screen.texts().contains("蓝牙已连接，请检查是否为目标仪器？"), 20000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_msg: 蓝牙已连接，请检查是否为目标仪器？"));
        screen.tap("btn_close").settle(500);
        // The device line pairs the protocol the instrument answered to with the MAC given to
        // getRemoteDevice.
        assertTrue(screen.texts(), screen.texts().contains("#tv_device_name: 蓝牙名称：TS-06\n#tv_device_mac: 徕卡GeoCOM[00:11:22:33:44:55]"));
    }

    /** Reads a request the app wrote to the instrument, if there is one, and answers it; always true. */
    private static boolean answer() {
        try {
            // Until the app opens a socket there is nothing to read, so the poll simply goes on.
            if (Instrument.socket == null) {
                return true;
            }
            InputStream in = shadowOf(Instrument.socket).getOutputStreamSink();
            // Returning on an empty sink keeps read() below from blocking the polling loop.
            if (in.available() == 0) {
                return true;
            }
            StringBuilder line = new StringBuilder();
            // Reads one char per byte until CRLF, so each call answers at most one request.
            while (!line.toString().endsWith("\r\n")) {
                line.append((char) in.read());
            }
            // A request starting with "%R1Q,2082" gets a reply carrying three numeric fields after
            // "0,0:0"; every other request gets the bare "%R1P,0,0:0".
            String reply = line.toString().startsWith("%R1Q,2082") ? "%R1P,0,0:0,501234.567,3801234.890,1523.456\r\n" : "%R1P,0,0:0\r\n";
            // ISO_8859_1 writes one byte per char, matching the char-per-byte read above.
            shadowOf(Instrument.socket).getInputStreamFeeder().write(reply.getBytes(StandardCharsets.ISO_8859_1));
            return true;
        } catch (IOException e) {
            // Wrapped unchecked because the until() lambda cannot throw IOException.
            throw new IllegalStateException(e);
        }
    }
}
