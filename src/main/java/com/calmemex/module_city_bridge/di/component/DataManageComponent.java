/*
 * Dagger component for DataManageFragment that joins DataManageModule with AppComponent's exposed
 * bindings. Each @FragmentScope object is created once per built component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataManageModule;
import com.calmemex.module_city_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataManageModule.class)
public interface DataManageComponent {
    void inject(DataManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view as a graph binding for DataManageModule's providers; null is refused.
         */
        @BindsInstance
        Builder view(DataManageContract.View view);
        /**
         * Source of the app-wide bindings.
         */
        Builder appComponent(AppComponent appComponent);
        DataManageComponent build();
    }
}
