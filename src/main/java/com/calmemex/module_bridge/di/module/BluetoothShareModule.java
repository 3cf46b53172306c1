/*
 * Tells Dagger to supply BluetoothShareModel wherever BluetoothShareContract.Model is injected;
 * @Binds needs no body because Dagger generates the delegation.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_bridge.mvp.model.BluetoothShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BluetoothShareModule {
    @Binds
    abstract BluetoothShareContract.Model bindBluetoothShareModel(BluetoothShareModel model);
}
