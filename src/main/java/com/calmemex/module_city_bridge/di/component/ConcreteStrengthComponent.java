/*
 * Declares the Dagger graph for ConcreteStrengthFragment, which draws on ConcreteStrengthModule
 * and on the dependencies AppComponent provides.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.ConcreteStrengthModule;
import com.calmemex.module_city_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.ConcreteStrengthFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConcreteStrengthModule.class)
public interface ConcreteStrengthComponent {
    void inject(ConcreteStrengthFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view object into the graph as the single ConcreteStrengthContract.View
         * instance, available to every binding that requests that type.
         */
        @BindsInstance
        Builder view(ConcreteStrengthContract.View view);
        Builder appComponent(AppComponent appComponent);
        ConcreteStrengthComponent build();
    }
}
