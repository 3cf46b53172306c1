/*
 * Dagger graph for DataPickFragment, made from DataPickModule and the bindings AppComponent
 * exposes. Each object marked @FragmentScope is made once per component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataPickModule;
import com.calmemex.module_city_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataPickFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataPickModule.class)
public interface DataPickComponent {
    void inject(DataPickFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph for DataPickModule's providers; it must be non-null.
         */
        @BindsInstance
        Builder view(DataPickContract.View view);
        Builder appComponent(AppComponent appComponent);
        DataPickComponent build();
    }
}
