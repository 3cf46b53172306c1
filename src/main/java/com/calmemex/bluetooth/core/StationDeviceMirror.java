/*
 * Runs an ordered list of commands against a connected instrument. It moves to the next step each
 * time a reply that carries the current step's end flag also contains that step's success flag.
 * runCommands on the mirror checks the connection state and hands the lists to the inherited
 * reader thread. That thread writes the first command and drives the remaining steps from its read
 * loop. Only the last step's reply is published as a BTReadEvent. A fixed timer posts a length-0
 * event if the sequence has not finished, and a read failure posts length -1 plus a disconnect
 * state.
 */
package com.calmemex.bluetooth.core;

import android.bluetooth.BluetoothDevice;

import com.calmemex.bluetooth.Events.BTReadEvent;
import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.Events.BTWriteEvent;
import com.calmemex.bluetooth.common.ConnectState;
import com.calmemex.bluetooth.utils.BtUtil;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Describe: 全站仪设备
 */
public class StationDeviceMirror extends BaseDeviceMirror {

    /**
     * Installs the subclass thread so the casts in runCommands and writeString succeed.
     */
    StationDeviceMirror(BluetoothDevice mDevice) {
        super(mDevice);
        connectedThread = new ConnectedThread();
    }

    /**
     * successFlags and repeatLFlags are indexed in step with executeCommands, so each needs an
     * entry for every command.
     */
    public void runCommands(List<String> executeCommands, List<String> successFlags, List<String> repeatLFlags, String finishLCommand, boolean repeat) {
        ConnectedThread r;
        // Synchronize a copy of the ConnectedThread
        synchronized (this) {
            if (connectState != ConnectState.CONNECT_SUCCESS) {
                EventBus.getDefault().post(new BTWriteEvent(false));
                return;
            }
            r = (ConnectedThread) connectedThread;
        }
        r.runCommands(executeCommands, successFlags, repeatLFlags, finishLCommand, repeat);
    }

    /**
     * Bypasses the sequencing state. The raw string is written with the platform default charset,
     * and any reply that arrives during a running sequence is still matched against the current
     * step.
     */
    @Override
    public void writeString(String data) {
        // Synchronize a copy of the ConnectedThread
        ConnectedThread r;
        synchronized (this) {
            if (connectState != ConnectState.CONNECT_SUCCESS) {
                EventBus.getDefault().post(new BTWriteEvent(false));
                return;
            }
            r = (ConnectedThread) connectedThread;
        }
        // Perform the write unsynchronized
        r.write(data.getBytes());
    }

    /**
     * 实现蓝牙连接的监听线程类
     */
    public class ConnectedThread extends BaseDeviceMirror.BaseConnectedThread {

        private boolean running = false;
        private List<String> mCommands;
        private List<String> mLineEndFlags;//执行完毕判断/非换行结束 标志
        private List<String> mLineSuccessFlags;//执行成功标记
        /**
         * Index of the step awaiting its reply. It selects the command, the end flag and the
         * success flag together.
         */
        private int runIndex = -1; //执行的指令索引 默认-1
        private String finalCommand;//结束后是否需要写的指令
        private boolean retry;//是否重试
        /**
         * Cleared before each step, so at completion it holds only the final step's reply.
         */
        private StringBuilder builder = new StringBuilder();//已缓存的返回数据

        ConnectedThread() {
            super();
        }

        public void runCommands(List<String> executeCommands, List<String> successFlags, List<String> repeatLFlags, String finishLCommand, boolean repeat) {
            // An empty list, or a call while a sequence is running, returns silently without
            // writing or posting any event.
            if (BtUtil.isEmptyList(executeCommands)) return;
            if (running) return;//只有指令在处理中返回
            mCommands = executeCommands;
            mLineSuccessFlags = successFlags;
            mLineEndFlags = repeatLFlags;
            finalCommand = finishLCommand;
            retry = repeat;
            runIndex = 0;
            running = true;
            //延时多少毫秒 返回得到的结果就是没有
            handler.postDelayed(() -> {
                synchronized (ConnectedThread.this) {
                    if (running) {
                        running = false;
                        runIndex = -1;
                        mCommands = null;
                        mLineSuccessFlags = null;
                        builder = new StringBuilder();
                        //发送消息
                        EventBus.getDefault().post(new BTReadEvent(uniqueSymbol, 0, null));
                    }
                }
            }, 1000 * 20);
            //开始执行
            write(executeCommands.get(runIndex).getBytes(StandardCharsets.ISO_8859_1));
        }

        @Override
        public void run() {
            // 初始化一个buffer缓冲区
            byte[] buffer = new byte[1024 * 128];
            // Keep listening to the InputStream while connected
            while (true) {
                try {
                    // 通过inputstream read 获取输入字符， 从 buffer[0]开始到缓冲区buffer的长度字节为止。
                    int bytes = mmInStream.read(buffer);
                    // 真实拿到的字节流
                    byte[] intentData = new byte[bytes];
                    System.arraycopy(buffer, 0, intentData, 0, bytes);
                    // Here this is the ConnectedThread, the same monitor the timeout callback
                    // locks.
                    synchronized (this) {
                    if (running) {
                        // Decoded with the platform default charset, while sequence commands are
                        // written as ISO-8859-1.
                        String chunk = new String(intentData);
                        //判断当前指令的数据是否结束
                        if (chunk.contains(mLineEndFlags.get(runIndex))) {
                            //追加
                            builder.append(chunk);
                            boolean success = false;
                            //成功与否判断
                            if (!BtUtil.isEmptyList(mCommands)) {
                                // Success is judged on the accumulated text of the current step
                                // only.
                                if (builder.toString().contains(mLineSuccessFlags.get(runIndex))) {
                                    success = true;
                                } else {
                                    // A failed step discards its reply and, with retry set,
                                    // resends the same step; the index does not move.
                                    builder = new StringBuilder();
                                    //失败后重试
                                    if (retry) {
                                        write(mCommands.get(runIndex).getBytes(StandardCharsets.ISO_8859_1));
                                    }
                                }
                            }
                            if (success) {
                                // Example with three commands: success at index 0 sends command 1,
                                // success at 1 sends command 2, and at 2 the check 2 + 1 < 3
                                // fails, so the sequence completes.
                                if (!BtUtil.isEmptyList(mCommands)
                                        && runIndex + 1 < mCommands.size()) {
                                    builder = new StringBuilder();
                                    runIndex++;
                                    write(mCommands.get(runIndex).getBytes(StandardCharsets.ISO_8859_1));
                                } else {
                                    //完成
                                    if (runIndex != -1) {
                                        // Completion clears the state, posts the final reply and
                                        // cancels the timer, then writes the optional final
                                        // command in the default charset.
                                        runIndex = -1;
                                        mCommands = null;
                                        running = false;
                                        String response = builder.toString();
                                        EventBus.getDefault().post(new BTReadEvent(uniqueSymbol, response.length(), response.getBytes()));
                                        builder = new StringBuilder();
                                        handler.removeCallbacksAndMessages(null);
                                        //判断是否写入结束命令
                                        if (finalCommand != null) {
                                            write(finalCommand.getBytes());
                                        }
                                        //完成后吧其他相关的也置为null
                                        finalCommand = null;
                                        mLineEndFlags = null;
                                    }
                                }
                            }
                        } else {
                            builder.append(chunk);
                        }
                    }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop and is reported as a disconnect. This includes a
                    // -1 from read that makes the array allocation throw.
                    setConnectState(ConnectState.CONNECT_DISCONNECT);
                    EventBus.getDefault().post(new BTReadEvent(uniqueSymbol, -1, null));
                    EventBus.getDefault().post(new BTStateEvent(ConnectState.CONNECT_DISCONNECT, uniqueSymbol));
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

}
