/*
 * Declares an empty model and a view that is told when a permission request succeeds and is asked
 * to send a file by path.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BluetoothShareContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        public void onPermissionGranted(int requestCode);

        void sendFile(String filePath);

    }

}
