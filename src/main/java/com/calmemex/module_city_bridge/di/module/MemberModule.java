/*
 * Dagger module that supplies MemberModel wherever MemberContract.Model is requested, so no
 * hand-written factory is needed.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.MemberContract;
import com.calmemex.module_city_bridge.mvp.model.MemberModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MemberModule {

	@Binds
    abstract MemberContract.Model bindMemberModel(MemberModel model);
    
}
