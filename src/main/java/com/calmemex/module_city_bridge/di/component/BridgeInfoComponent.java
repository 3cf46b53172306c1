/*
 * Declares the Dagger graph for BridgeInfoFragment, built from BridgeInfoModule together with what
 * AppComponent exposes.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.BridgeInfoModule;
import com.calmemex.module_city_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.BridgeInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = BridgeInfoModule.class)
public interface BridgeInfoComponent {
    void inject(BridgeInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view instance injectable wherever BridgeInfoContract.View is requested
         * in this graph.
         */
        @BindsInstance
        Builder view(BridgeInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BridgeInfoComponent build();
    }
}
