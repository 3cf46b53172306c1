/*
 * Declares the Dagger graph that supplies BasicDataFragment, combining the BasicDataModule
 * bindings with what AppComponent exposes.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.BasicDataModule;
import com.calmemex.module_city_bridge.mvp.contract.BasicDataContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.BasicDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasicDataModule.class)
public interface BasicDataComponent {
    void inject(BasicDataFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Places the passed view instance into the graph, so any binding here can depend on
         * BasicDataContract.View.
         */
        @BindsInstance
        Builder view(BasicDataContract.View view);
        Builder appComponent(AppComponent appComponent);
        BasicDataComponent build();
    }
}
