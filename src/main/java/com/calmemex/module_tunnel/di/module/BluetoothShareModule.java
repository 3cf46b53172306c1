/*
 * Dagger module for Bluetooth transfer that binds BluetoothShareContract.Model to
 * BluetoothShareModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.BluetoothShareContract;
import com.calmemex.module_tunnel.mvp.model.BluetoothShareModel;

import dagger.Binds;

/**
 * 描述：蓝牙传输-》binding view and model
 */
@dagger.Module
public abstract class BluetoothShareModule {
    /**
     * An abstract binding method, so Dagger builds the concrete model itself.
     */
    @Binds
    abstract BluetoothShareContract.Model bindBluetoothShareModel(BluetoothShareModel model);
}
