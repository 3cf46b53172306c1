/*
 * Builds the Dagger graph for FixedPointActivity, joining FixedPointModule with AppComponent's
 * exposed objects and the FixedPointContract.View passed in.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.FixedPointModule;
import com.calmemex.module_maint.mvp.contract.FixedPointContract;
import com.calmemex.module_maint.mvp.ui.activity.fixed_point.FixedPointActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FixedPointModule.class)
public interface FixedPointComponent {
    void inject(FixedPointActivity fixedPointActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FixedPointContract.View view);
        /**
         * AppComponent is a declared dependency, so build() fails if this setter was never called.
         */
        Builder appComponent(AppComponent appComponent);
        FixedPointComponent build();
    }
}
