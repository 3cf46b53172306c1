/*
 * Activity-scoped Dagger component that injects ConserveDailyInfoActivity from
 * ConserveDailyInfoModule plus the bindings AppComponent exposes.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.ConserveDailyInfoModule;
import com.calmemex.module_maint.mvp.contract.ConserveDailyInfoContract;
import com.calmemex.module_maint.mvp.ui.activity.conserve.ConserveDailyInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConserveDailyInfoModule.class)
public interface ConserveDailyInfoComponent {
    void inject(ConserveDailyInfoActivity conserveDailyInfoActivity);

    @Component.Builder
    interface Builder {
        /**
         * Module providers can take this view, and build() throws IllegalStateException when it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(ConserveDailyInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        ConserveDailyInfoComponent build();
    }
}
