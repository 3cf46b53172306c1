/*
 * Dagger component that supplies FixedPointEditActivity's injected fields from
 * FixedPointEditModule, AppComponent and the view instance given to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.FixedPointEditModule;
import com.calmemex.module_maint.mvp.contract.FixedPointEditContract;
import com.calmemex.module_maint.mvp.ui.activity.fixed_point.FixedPointEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in the module that carry the same ActivityScope get one instance per built component,
 * shared by everything injected from it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FixedPointEditModule.class)
public interface FixedPointEditComponent {
    void inject(FixedPointEditActivity fixedPointEditActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FixedPointEditContract.View view);
        Builder appComponent(AppComponent appComponent);
        FixedPointEditComponent build();
    }
}
