/*
 * Dagger component for DataManager1Fragment that joins DataManager1Module with the bindings
 * AppComponent exposes. Its scoped objects live as long as the built component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataManager1Module;
import com.calmemex.module_city_bridge.mvp.contract.DataManager1Contract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataManager1Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataManager1Module.class)
public interface DataManager1Component {
    void inject(DataManager1Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Adds the view to the graph so providers can receive it; it may not be null.
         */
        @BindsInstance
        Builder view(DataManager1Contract.View view);
        Builder appComponent(AppComponent appComponent);
        DataManager1Component build();
    }
}
