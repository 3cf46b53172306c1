/*
 * Activity-scoped Dagger component that gives PlanBuildActivity its injected members, drawn from
 * AppComponent, PlanBuildModule and the supplied view.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PlanBuildModule;
import com.calmemex.module_maint.mvp.contract.PlanBuildContract;
import com.calmemex.module_maint.mvp.ui.activity.decision.PlanBuildActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlanBuildModule.class)
public interface PlanBuildComponent {
    void inject(PlanBuildActivity planBuildActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PlanBuildContract.View view);
        /**
         * This setter is required; if it is skipped, the generated build() throws
         * IllegalStateException instead of returning a component.
         */
        Builder appComponent(AppComponent appComponent);
        PlanBuildComponent build();
    }
}
