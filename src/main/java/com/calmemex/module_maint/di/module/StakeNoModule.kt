/*
 * Dagger module that gives the graph the activity's view, passed in when the module is built, and
 * binds StakeNoActivityModel as the contract's Model, so the presenter can be injected with both.
 */
package com.calmemex.module_maint.di.module

import com.calmemex.module_maint.mvp.contract.StakeNoActivityContract
import com.calmemex.module_maint.mvp.model.StakeNoActivityModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class StakeNoModule(private val view: StakeNoActivityContract.View) {
//构建StakeNoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter

    @ActivityScope
    @Provides
    fun provideStakeNoActivityView(): StakeNoActivityContract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideStakeNoActivityModel(model: StakeNoActivityModel): StakeNoActivityContract.Model{
        return model
    }
}
