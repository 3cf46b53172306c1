/*
 * Tells Dagger that PlayerVideoContract.Model resolves to PlayerVideoModel, so injection points
 * typed by the contract receive that implementation.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PlayerVideoContract;
import com.calmemex.module_maint.mvp.model.PlayerVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlayerVideoModule {

    @Binds
    abstract PlayerVideoContract.Model bindPlayerVideoModel(PlayerVideoModel model);

}
