/*
 * Declares the Dagger graph for BridgePhotoFragment, merging BridgePhotoModule bindings with those
 * exported by AppComponent.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.BridgePhotoModule;
import com.calmemex.module_city_bridge.mvp.contract.BridgePhotoContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.BridgePhotoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = BridgePhotoModule.class)
public interface BridgePhotoComponent {
    void inject(BridgePhotoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Adds the caller's view object to the graph, so bindings that require
         * BridgePhotoContract.View receive that exact instance.
         */
        @BindsInstance
        Builder view(BridgePhotoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BridgePhotoComponent build();
    }
}
