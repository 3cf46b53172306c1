/*
 * Empty model; the view handles a granted permission by request code and sends a file given its
 * path.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 描述：蓝牙传输
 */
public interface BluetoothShareContract {
    interface Model extends IModel{

    }

    interface View extends IView{
        void onPermissionGranted(int requestCode);
        void sendFile(String path);
    }
}
