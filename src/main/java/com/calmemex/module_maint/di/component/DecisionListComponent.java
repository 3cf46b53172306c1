/*
 * Fragment-scoped Dagger component for DecisionListFragment, built from DecisionListModule
 * together with bindings from AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.DecisionListModule;
import com.calmemex.module_maint.mvp.contract.DecisionListContract;
import com.calmemex.module_maint.mvp.ui.fragment.decision.DecisionListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DecisionListModule.class)
public interface DecisionListComponent {
    void inject(DecisionListFragment decisionListFragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view by instance, and leaving out it or appComponent makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(DecisionListContract.View view);
        Builder appComponent(AppComponent appComponent);
        DecisionListComponent build();
    }
}
