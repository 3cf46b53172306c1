/*
 * Maps QueryPileContract.Model onto QueryPileModel so Dagger injects that implementation wherever
 * the contract type appears.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.QueryPileContract;
import com.calmemex.module_maint.mvp.model.QueryPileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QueryPileModule {

    @Binds
    abstract QueryPileContract.Model bindQueryPileModel(QueryPileModel model);

}
