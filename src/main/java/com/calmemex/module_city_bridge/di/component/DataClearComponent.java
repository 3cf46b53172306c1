/*
 * Builds the Dagger graph for DataClearFragment from DataClearModule and the bindings AppComponent
 * exposes. Any object scoped @FragmentScope is shared within one built component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataClearModule;
import com.calmemex.module_city_bridge.mvp.contract.DataClearContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataClearFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataClearModule.class)
public interface DataClearComponent {
    void inject(DataClearFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable by module methods; a null argument is rejected.
         */
        @BindsInstance
        Builder view(DataClearContract.View view);
        Builder appComponent(AppComponent appComponent);
        DataClearComponent build();
    }
}
