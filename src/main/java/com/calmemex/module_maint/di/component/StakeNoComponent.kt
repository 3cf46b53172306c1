/*
 * Dagger component at activity scope that builds from StakeNoModule and the app-wide AppComponent,
 * and injects the fields of StakeNoActivity.
 */
package com.calmemex.module_maint.di.component

import com.calmemex.module_maint.di.module.StakeNoModule
import com.calmemex.module_maint.mvp.ui.activity.stake.StakeNoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [StakeNoModule::class], dependencies = [AppComponent::class])
interface StakeNoComponent {
    fun inject(activity: StakeNoActivity)
}
