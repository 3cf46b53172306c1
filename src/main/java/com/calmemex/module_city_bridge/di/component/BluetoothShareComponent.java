/*
 * Declares the Dagger graph for BluetoothShareFragment, drawing on BluetoothShareModule and the
 * dependencies exposed by AppComponent.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.BluetoothShareModule;
import com.calmemex.module_city_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.BluetoothShareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = BluetoothShareModule.class)
public interface BluetoothShareComponent {
    void inject(BluetoothShareFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view object directly, making BluetoothShareContract.View available to
         * every binding in this component.
         */
        @BindsInstance
        Builder view(BluetoothShareContract.View view);
        Builder appComponent(AppComponent appComponent);
        BluetoothShareComponent build();
    }
}
