package com.calmemex.bluetooth.common;

/**
 * State of the serial link to one Bluetooth device.
 */
public enum ConnectState {
    CONNECT_INIT,       //未连接
    CONNECT_PROCESS,    //连接中
    CONNECT_SUCCESS,    //已连接
    CONNECT_FAILURE,    //连接失败
    CONNECT_DISCONNECT  //已断开
}
