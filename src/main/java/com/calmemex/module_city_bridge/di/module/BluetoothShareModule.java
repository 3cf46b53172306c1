/*
 * Dagger module that supplies BluetoothShareModel wherever BluetoothShareContract.Model is
 * injected, as one binding with no setup code.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_city_bridge.mvp.model.BluetoothShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BluetoothShareModule {

	@Binds
    abstract BluetoothShareContract.Model bindBluetoothShareModel(BluetoothShareModel model);
    
}
