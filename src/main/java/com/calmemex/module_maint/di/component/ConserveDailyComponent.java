/*
 * Dagger component for ConserveDailyActivity, scoped to the activity, built from
 * ConserveDailyModule and the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.ConserveDailyModule;
import com.calmemex.module_maint.mvp.contract.ConserveDailyContract;
import com.calmemex.module_maint.mvp.ui.activity.conserve.ConserveDailyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConserveDailyModule.class)
public interface ConserveDailyComponent {
    void inject(ConserveDailyActivity conserveDailyActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for injection, and build() fails unless view and appComponent were both
         * supplied.
         */
        @BindsInstance
        Builder view(ConserveDailyContract.View view);
        Builder appComponent(AppComponent appComponent);
        ConserveDailyComponent build();
    }
}
