/*
 * Injects OftenDisGatherActivity through a Dagger graph built from OftenDisGatherModule,
 * AppComponent's exposed objects and the contract view given at build time.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenDisGatherModule;
import com.calmemex.module_maint.mvp.contract.OftenDisGatherContract;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenDisGatherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OftenDisGatherModule.class)
public interface OftenDisGatherComponent {
    void inject(OftenDisGatherActivity oftenDisGatherActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance is bound directly, making OftenDisGatherContract.View injectable
         * inside this component without a provider method.
         */
        @BindsInstance
        Builder view(OftenDisGatherContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenDisGatherComponent build();
    }
}
