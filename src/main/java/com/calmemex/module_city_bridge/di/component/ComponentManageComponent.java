/*
 * Declares the Dagger graph used by ComponentManageFragment, built from ComponentManageModule plus
 * the objects AppComponent exposes.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.ComponentManageModule;
import com.calmemex.module_city_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.ComponentManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ComponentManageModule.class)
public interface ComponentManageComponent {
    void inject(ComponentManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance handed to the builder, so anything in this component needing
         * ComponentManageContract.View receives it.
         */
        @BindsInstance
        Builder view(ComponentManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        ComponentManageComponent build();
    }
}
