package com.calmemex.bluetooth.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.Events.BTWriteEvent;
import com.calmemex.bluetooth.common.ConnectState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.simple.eventbus.EventBus;

/**
 * The serial (SPP) link to one paired device. connect() opens an RFCOMM socket on a background
 * thread; once it is open the subclass's connected thread reads the device's answers. State
 * changes are posted as BTStateEvent with the device address as uniqueSymbol.
 */
public abstract class BaseDeviceMirror {

    /**
     * Serial Port Profile
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * 设备类型：全站仪，其余按回弹仪
     */
    public static final String TYPE_STATION = "全站仪";

    protected final BluetoothDevice mDevice;
    protected final String uniqueSymbol;
    protected volatile ConnectState connectState = ConnectState.CONNECT_INIT;
    protected BaseConnectedThread connectedThread;
    /**
     * Runs the command timeouts on the main thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothSocket mSocket;

    BaseDeviceMirror(BluetoothDevice mDevice) {
        this.mDevice = mDevice;
        this.uniqueSymbol = mDevice.getAddress();
    }

    /**
     * The mirror for a device of the given type (see TYPE_STATION).
     */
    public static BaseDeviceMirror newMirror(BluetoothDevice device, String deviceType) {
        if (TYPE_STATION.equals(deviceType)) {
            return new StationDeviceMirror(device);
        }
        return new ReboundMirror(device);
    }

    public ConnectState getConnectState() {
        return connectState;
    }

    protected void setConnectState(ConnectState state) {
        connectState = state;
    }

    /**
     * Opens the link; the outcome arrives as a BTStateEvent (CONNECT_SUCCESS or CONNECT_FAILURE).
     */
    public synchronized void connect() {
        if (connectState != ConnectState.CONNECT_INIT) return;
        setConnectState(ConnectState.CONNECT_PROCESS);
        new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    // discovery slows a connection down
                    adapter.cancelDiscovery();
                }
                socket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                synchronized (BaseDeviceMirror.this) {
                    if (connectState != ConnectState.CONNECT_PROCESS) {
                        // disconnected while connecting
                        socket.close();
                        return;
                    }
                    mSocket = socket;
                    connectedThread.setStreams(socket.getInputStream(), socket.getOutputStream());
                    setConnectState(ConnectState.CONNECT_SUCCESS);
                }
                connectedThread.start();
                EventBus.getDefault().post(new BTStateEvent(ConnectState.CONNECT_SUCCESS, uniqueSymbol));
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                closeQuietly(socket);
                setConnectState(ConnectState.CONNECT_FAILURE);
                EventBus.getDefault().post(new BTStateEvent(ConnectState.CONNECT_FAILURE, uniqueSymbol));
            }
        }, "bt-connect-" + uniqueSymbol).start();
    }

    /**
     * Closes the link. The connected thread's read then fails and posts the disconnect.
     */
    public synchronized void disconnect() {
        handler.removeCallbacksAndMessages(null);
        setConnectState(ConnectState.CONNECT_DISCONNECT);
        closeQuietly(mSocket);
        mSocket = null;
    }

    /**
     * Writes text to the device, one byte per char.
     */
    public void writeString(String data) {
        BaseConnectedThread r;
        synchronized (this) {
            if (connectState != ConnectState.CONNECT_SUCCESS) {
                EventBus.getDefault().post(new BTWriteEvent(false));
                return;
            }
            r = connectedThread;
        }
        r.write(data.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the device's answers while the link is open; subclasses implement run().
     */
    public abstract class BaseConnectedThread extends Thread {

        protected InputStream mmInStream;
        protected OutputStream mmOutStream;

        protected BaseConnectedThread() {
            super("bt-read-" + uniqueSymbol);
            // a blocked read must not keep the process alive
            setDaemon(true);
        }

        void setStreams(InputStream in, OutputStream out) {
            mmInStream = in;
            mmOutStream = out;
        }

        /**
         * Writes to the device; a failed write is posted as BTWriteEvent(false).
         */
        public void write(byte[] buffer) {
            try {
                mmOutStream.write(buffer);
                mmOutStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new BTWriteEvent(false));
            }
        }
    }
}
