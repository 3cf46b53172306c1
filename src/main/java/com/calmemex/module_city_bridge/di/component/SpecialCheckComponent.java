/*
 * Builds the graph that injects SpecialCheckFragment from SpecialCheckModule plus AppComponent's
 * exposed bindings. Its @FragmentScope objects are shared within one component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.SpecialCheckModule;
import com.calmemex.module_city_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.SpecialCheckFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SpecialCheckModule.class)
public interface SpecialCheckComponent {
    void inject(SpecialCheckFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Adds the view as a binding that SpecialCheckModule can take as a parameter; null fails.
         */
        @BindsInstance
        Builder view(SpecialCheckContract.View view);
        /**
         * App-wide parent graph.
         */
        Builder appComponent(AppComponent appComponent);
        SpecialCheckComponent build();
    }
}
