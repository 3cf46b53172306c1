/*
 * Activity-scoped Dagger component that injects DecisionActionActivity from DecisionActionModule
 * and the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.DecisionActionModule;
import com.calmemex.module_maint.mvp.contract.DecisionActionContract;
import com.calmemex.module_maint.mvp.ui.activity.decision.DecisionActionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DecisionActionModule.class)
public interface DecisionActionComponent {
    void inject(DecisionActionActivity decisionActionActivity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph, and both setters must be called or build() throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(DecisionActionContract.View view);
        Builder appComponent(AppComponent appComponent);
        DecisionActionComponent build();
    }
}
