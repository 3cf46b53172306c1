/*
 * Dagger component that injects EstimateActivity from three sources: EstimateModule's bindings,
 * the view handed to the builder, and whatever AppComponent exposes.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EstimateModule;
import com.calmemex.module_maint.mvp.contract.EstimateContract;
import com.calmemex.module_maint.mvp.ui.activity.repair.EstimateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EstimateModule.class)
public interface EstimateComponent {
    void inject(EstimateActivity estimateActivity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view straight into the graph, so providers in EstimateModule can request
         * EstimateContract.View.
         */
        @BindsInstance
        Builder view(EstimateContract.View view);
        Builder appComponent(AppComponent appComponent);
        EstimateComponent build();
    }
}
