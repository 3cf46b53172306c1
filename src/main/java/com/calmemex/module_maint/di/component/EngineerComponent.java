/*
 * Activity-scoped component that injects EngineerActivity using EngineerModule, with the view and
 * AppComponent supplied through the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EngineerModule;
import com.calmemex.module_maint.mvp.contract.EngineerContract;
import com.calmemex.module_maint.mvp.ui.activity.construction.EngineerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EngineerModule.class, dependencies = AppComponent.class)
public interface EngineerComponent {
    void inject(EngineerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EngineerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either builder method was skipped; the two may be called
         * in any order.
         */
        EngineerComponent build();
    }
}
