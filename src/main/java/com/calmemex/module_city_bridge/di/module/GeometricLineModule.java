/*
 * Dagger module that supplies GeometricLineModel wherever GeometricLineContract.Model is injected,
 * as one binding with no setup code of its own.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_city_bridge.mvp.model.GeometricLineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GeometricLineModule {

	@Binds
    abstract GeometricLineContract.Model bindGeometricLineModel(GeometricLineModel model);
    
}
