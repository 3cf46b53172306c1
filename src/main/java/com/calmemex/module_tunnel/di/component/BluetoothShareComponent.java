/*
 * Dagger component for BluetoothShareFragment under fragment scope, joining BluetoothShareModule
 * with what AppComponent exposes; set view and appComponent on the builder, call build(), then
 * inject the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.BluetoothShareModule;
import com.calmemex.module_tunnel.mvp.contract.BluetoothShareContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.BluetoothShareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BluetoothShareModule.class, dependencies = AppComponent.class)
public interface BluetoothShareComponent {
    void inject(BluetoothShareFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(BluetoothShareContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() fails when appComponent was not given.
         */
        BluetoothShareComponent build();
    }
}
