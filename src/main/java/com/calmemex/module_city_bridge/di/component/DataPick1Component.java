/*
 * Builds the graph that injects DataPick1Fragment from DataPick1Module and AppComponent's exposed
 * bindings. Each @FragmentScope object is reused within one component instance.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataPick1Module;
import com.calmemex.module_city_bridge.mvp.contract.DataPick1Contract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataPick1Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataPick1Module.class)
public interface DataPick1Component {
    void inject(DataPick1Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable by DataPick1Module; a null argument fails at this call.
         */
        @BindsInstance
        Builder view(DataPick1Contract.View view);
        Builder appComponent(AppComponent appComponent);
        DataPick1Component build();
    }
}
