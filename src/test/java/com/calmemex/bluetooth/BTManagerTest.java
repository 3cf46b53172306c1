/*
 * Under Robolectric, one shadow device is bonded and the test plays the instrument over the socket
 * BTManager opens: it reads the command line the app writes and feeds back a reply line. The two
 * subscribers put every state and read event from the default EventBus into one list, which await
 * polls while idling the main looper. Setup launches the app, enables the adapter, bonds the
 * device and registers; teardown unregisters and has BTManager remove the device mirror for the
 * address, so each test connects afresh.
 */
package com.calmemex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.calmemex.bluetooth.Events.BTReadEvent;
import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.beans.ENHData;
import com.calmemex.bluetooth.common.ConnectState;
import com.calmemex.bluetooth.utils.EquipmentUtil;
import com.calmemex.bluetooth.utils.ParserUtil;
import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C6 Bluetooth instruments: BTManager links to a paired total station over SPP (Robolectric's Bluetooth
 * shadows are the device: the test reads what the app writes and answers as the instrument does), and the
 * reading posted to the subscribers comes out of ParserUtil as ENH coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BTManagerTest.PairedInstrument.class)
public class BTManagerTest {
    private static final String ADDRESS = "00:11:22:33:44:55";

    /** The paired instrument: keeps the serial socket the app opens to it. */
    @Implements(BluetoothDevice.class)
    public static class PairedInstrument extends ShadowBluetoothDevice {
        /**
         * Static because Robolectric, not the test, creates the shadow; the tests reach the last
         * socket the app opened through the class.
         */
        static BluetoothSocket socket;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // The shadow socket returned here is the one whose output sink and input feeder the
            // tests use as the instrument's side of the link.
            socket = super.createRfcommSocketToServiceRecord(uuid);
            return socket;
        }
    }

    /**
     * Filled by the subscribers and drained by await; events of a type not asked for stay in it.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscriber
    public void onState(BTStateEvent event) {
        events.add(event);
    }

    @Subscriber
    public void onRead(BTReadEvent event) {
        events.add(event);
    }

    @Before
    public void pairTheInstrument() {
        Screen.launch();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(ADDRESS)));
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        BTManager.getInstance().removeDeviceMirror(ADDRESS);
    }

    /**
     * Up to 200 rounds of looper idle plus a 20 ms sleep, about four seconds, before failing with
     * the events seen. Removing inside the for-each is fine only because the method returns
     * straight after.
     */
    private <T> T await(Class<T> type) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object event : events) {
                if (type.isInstance(event)) {
                    events.remove(event);
                    return type.cast(event);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + events);
    }

    /**
     * Reads one byte at a time, each taken as a char, until the line ends in CRLF, so exactly one
     * command line is consumed.
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        while (!line.toString().endsWith("\r\n")) {
            line.append((char) in.read());
        }
        return line.toString();
    }

    @Test
    public void aTotalStationReadingComesOutAsCoordinates() throws IOException {
        BTManager.getInstance().connectBluetooth(ADDRESS, "全站仪");
        assertEquals(ConnectState.CONNECT_SUCCESS, await(BTStateEvent.class).getNewState());
        assertTrue(BTManager.getInstance().isConnect(ADDRESS));

        BTManager.getInstance().targetENH(EquipmentUtil.COMMAND_SOKKIA_1, ADDRESS);
        assertEquals("NEZ\r\n", readLine(shadowOf(PairedInstrument.socket).getOutputStreamSink()));
        // The reply is one CRLF-ended line, encoded byte for byte as ISO-8859-1.
        shadowOf(PairedInstrument.socket).getInputStreamFeeder()
                .write("0001,00,0.000,90.0000,501234.567,3801234.89,1523.456\r\n".getBytes(StandardCharsets.ISO_8859_1));

        BTReadEvent reading = await(BTReadEvent.class);
        ENHData enh = ParserUtil.parerENH(EquipmentUtil.COMMAND_SOKKIA_1, new String(reading.getBuffer()));
        // to four decimals, as the code keeps every reading
        assertEquals("501234.5670", enh.getE());
        assertEquals("3801234.8900", enh.getN());
        assertEquals("1523.4560", enh.getH());
    }

    @Test
    public void anInstrumentThatDoesNotAnswerGivesAnEmptyReading() throws IOException {
        BTManager.getInstance().connectBluetooth(ADDRESS, "全站仪");
        assertEquals(ConnectState.CONNECT_SUCCESS, await(BTStateEvent.class).getNewState());
        BTManager.getInstance().targetENH(EquipmentUtil.COMMAND_SOKKIA_1, ADDRESS);
        // The command is read and discarded and nothing is fed back, so the instrument stays
        // silent.
        readLine(shadowOf(PairedInstrument.socket).getOutputStreamSink());
        // Moves the looper clock 21 seconds ahead without real waiting, so delayed work BTManager
        // posted for up to that long runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(0, await(BTReadEvent.class).getBytes());
    }
}
