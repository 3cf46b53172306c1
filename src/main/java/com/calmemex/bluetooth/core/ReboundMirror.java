/*
 * Runs a single command-and-reply exchange over a connected Bluetooth link. The caller's command
 * is written out, and the inherited reader thread collects incoming text until a chunk carries the
 * end flag, then checks the collected text for the success flag. Results leave only through
 * EventBus: a BTReadEvent with the reply bytes on success, one with length 0 and no data on
 * timeout, one with length -1 plus a disconnect BTStateEvent when reading fails, and
 * BTWriteEvent(false) when the link is not connected. The reader and the timeout callback read and
 * reset the per-command fields while holding the ConnectedThread's monitor.
 */
package com.calmemex.bluetooth.core;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.calmemex.bluetooth.Events.BTReadEvent;
import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.Events.BTWriteEvent;
import com.calmemex.bluetooth.common.ConnectState;

import java.nio.charset.StandardCharsets;

import org.simple.eventbus.EventBus;

public class ReboundMirror extends BaseDeviceMirror {


    /**
     * 创建实例
     *
     * @param mDevice 远端设备
     */
    ReboundMirror(BluetoothDevice mDevice) {
        super(mDevice);
        // Installs the subclass thread so the cast of connectedThread in runCommands succeeds.
        connectedThread = new ConnectedThread();
    }

    /**
     * 执行命令
     *
     * @param executeCommand 执行命令
     * @param successFlag    执行完成标志
     * @param repeatLFlag    数据结束标志
     * @param finishLCommand 执行完成后的指令
     */
    public void runCommands(String executeCommand, String successFlag, String repeatLFlag, String finishLCommand, boolean repeat, int timeOut, boolean isOnce) {
        ConnectedThread r;
        // Synchronize a copy of the ConnectedThread
        synchronized (this) {
            // The state check and the thread reference are taken together under the mirror's lock.
            // The write itself then runs outside it, so a slow send does not hold this monitor.
            if (connectState != ConnectState.CONNECT_SUCCESS) {
                EventBus.getDefault().post(new BTWriteEvent(false));
                return;
            }
            r = (ConnectedThread) connectedThread;
        }
        r.runCommands(executeCommand, successFlag, repeatLFlag, finishLCommand, repeat, timeOut, isOnce);
    }


    /**
     * 实现蓝牙连接的监听线程类
     */
    public class ConnectedThread extends BaseDeviceMirror.BaseConnectedThread {

        /**
         * True while a command awaits its reply; incoming data is discarded whenever it is false.
         */
        private boolean running = false;
        private String mCommand; //执行命令
        private boolean repeat;//是否重试
        private String finalCommand;//结束后是否需要写的指令
        private String mLineEndFlag;//执行完毕判断/非换行结束 标志
        private String mLineSuccessFlag;//执行成功标记
        /**
         * When false, a success leaves running set, so later replies keep being matched against
         * the same flags until the timeout resets them.
         */
        private boolean isOnce = true;//是否只执行命令一次完成
        /**
         * Holds partial text across reads until a chunk with the end flag arrives; on each reset
         * it is replaced, not cleared.
         */
        private StringBuilder builder = new StringBuilder();//已缓存的返回数据

        ConnectedThread() {
            super();
        }

        public void runCommands(String executeCommand, String successFlag, String repeatLFlag, String finishLCommand, boolean repeat, int timeOut, boolean isOnce) {
            // A null or empty command returns without writing and without posting any event. A
            // call while running is not refused: it overwrites the pending command.
            if (TextUtils.isEmpty(executeCommand)) return;
            mCommand = executeCommand;
            mLineSuccessFlag = successFlag;
            mLineEndFlag = repeatLFlag;
            this.finalCommand = finishLCommand;
            this.repeat = repeat;
            this.isOnce = isOnce;
            running = true;
            //延时多少毫秒 返回得到的结果就是没有
            handler.removeCallbacksAndMessages(null);
            // Earlier timeouts are cancelled first, so only the latest command's timer can fire.
            // If the command is still running after timeOut milliseconds, the state is reset and a
            // read event with length 0 and null data is posted.
            handler.postDelayed(() -> {
                synchronized (ConnectedThread.this) {
                    if (running) {
                        running = false;
                        mCommand = null;
                        mLineSuccessFlag = null;
                        builder = new StringBuilder();
                        //发送消息
                        EventBus.getDefault().post(new BTReadEvent(uniqueSymbol, 0, null));
                    }
                }
            }, timeOut);
            // ISO-8859-1 maps each char up to 255 to one byte, matching how replies are decoded
            // below.
            write(executeCommand.getBytes(StandardCharsets.ISO_8859_1));
        }

        @Override
        public void run() {
            // 初始化一个buffer缓冲区
            byte[] buffer = new byte[1024 * 128];
            // bytes returned from read()
            int bytes;
            // Keep listening to the InputStream while connected
            while (true) {
                try {
                    // 通过inputstream read 获取输入字符， 从 buffer[0]开始到缓冲区buffer的长度字节为止。
                    bytes = mmInStream.read(buffer);
                    // 真实拿到的字节流
                    byte[] intentData = new byte[bytes];
                    // read reports how many bytes it filled in this call, and copying only that
                    // many keeps stale bytes from longer earlier reads out of the chunk. A -1
                    // end-of-stream result makes the array allocation throw, which lands in the
                    // catch below.
                    System.arraycopy(buffer, 0, intentData, 0, bytes);
                    synchronized (ConnectedThread.this) {
                    if (running) {
                        String chunk = new String(intentData, StandardCharsets.ISO_8859_1);
                        // Only the newest chunk is searched for the end flag. Example with end
                        // flag "\r\n": chunks "AB" then "C\r\n" leave builder holding "ABC\r\n",
                        // which is then checked for the success flag.
                        if (chunk.contains(mLineEndFlag)) {
                            builder.append(chunk);
                            if (!TextUtils.isEmpty(mCommand)) {
                                //开始判断是否成功  注意有些命令多条才能搞定
                                if (builder.toString().contains(mLineSuccessFlag)) {
                                    String response = builder.toString();
                                    EventBus.getDefault().post(new BTReadEvent(uniqueSymbol, response.length(), response.getBytes(StandardCharsets.ISO_8859_1)));
                                    //清空一下
                                    builder = new StringBuilder();
                                    //判断是否写入结束命令
                                    if (finalCommand != null) {
                                        // The follow-up command is sent after the success event
                                        // and before any reset.
                                        write(finalCommand.getBytes(StandardCharsets.ISO_8859_1));
                                    }
                                    //结束后的操作  单个命令完成就结束
                                    if (isOnce) {
                                        // A one-shot command clears its state and cancels the
                                        // timer, so no length-0 event follows the success.
                                        mCommand = null;
                                        running = false;
                                        //完成后吧其他相关的也置为null
                                        finalCommand = null;
                                        mLineEndFlag = null;
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                } else {
                                    // The end flag arrived without the success flag. The reply is
                                    // dropped and, with repeat set, the same command is resent
                                    // each time, until the timeout clears running.
                                    builder = new StringBuilder();
                                    //失败后重试一下
                                    if (repeat) {
                                        write(mCommand.getBytes(StandardCharsets.ISO_8859_1));
                                    }
                                }
                            }
                        } else {
                            builder.append(chunk);
                        }
                    }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop: the state becomes disconnected, and a length -1
                    // read event plus a disconnect state event are posted.
                    setConnectState(ConnectState.CONNECT_DISCONNECT);
                    //本次读的都结束了  吧缓冲区清空
                    EventBus.getDefault().post(new BTReadEvent(uniqueSymbol, -1, null));
                    EventBus.getDefault().post(new BTStateEvent(ConnectState.CONNECT_DISCONNECT, uniqueSymbol));
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

}
