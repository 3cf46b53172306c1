/*
 * Dagger module that supplies DataManager1Model wherever DataManager1Contract.Model is injected,
 * as one binding with no setup code of its own.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataManager1Contract;
import com.calmemex.module_city_bridge.mvp.model.DataManager1Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataManager1Module {

    @Binds
    abstract DataManager1Contract.Model bindDataManager1Model(DataManager1Model model);

}
