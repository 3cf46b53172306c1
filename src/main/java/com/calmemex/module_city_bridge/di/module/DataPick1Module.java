/*
 * Dagger module that supplies DataPick1Model wherever DataPick1Contract.Model is requested, so no
 * hand-written factory is needed for it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataPick1Contract;
import com.calmemex.module_city_bridge.mvp.model.DataPick1Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataPick1Module {

	@Binds
    abstract DataPick1Contract.Model bindDataPick1Model(DataPick1Model model);
    
}
