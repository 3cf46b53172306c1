/*
 * Binds GeometricLineModel as the object Dagger injects for GeometricLineContract.Model;
 * GeometricLineModel must implement that interface.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_bridge.mvp.model.GeometricLineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GeometricLineModule {

    @Binds
    abstract GeometricLineContract.Model bindGeometricLineModel(GeometricLineModel model);

}
