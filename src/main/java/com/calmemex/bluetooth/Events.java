package com.calmemex.bluetooth;

import com.calmemex.bluetooth.common.ConnectState;

/**
 * Events the device mirrors post on the event bus.
 */
public class Events {

    /**
     * What a device sent back for a command. bytes is the length of buffer; 0 means the command
     * timed out without an answer and -1 that the link broke, both with a null buffer.
     */
    public static class BTReadEvent {
        private final String address;
        private final int bytes;
        private final byte[] buffer;

        public BTReadEvent(String address, int bytes, byte[] buffer) {
            this.address = address;
            this.bytes = bytes;
            this.buffer = buffer;
        }

        public String getAddress() {
            return address;
        }

        public int getBytes() {
            return bytes;
        }

        public byte[] getBuffer() {
            return buffer;
        }
    }

    /**
     * Posted when a command could not be written because the device is not connected.
     */
    public static class BTWriteEvent {
        private final boolean success;

        public BTWriteEvent(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * The link to the device at address changed to newState.
     */
    public static class BTStateEvent {
        private final ConnectState newState;
        private final String address;

        public BTStateEvent(ConnectState newState, String address) {
            this.newState = newState;
            this.address = address;
        }

        public ConnectState getNewState() {
            return newState;
        }

        public String getAddress() {
            return address;
        }
    }
}
