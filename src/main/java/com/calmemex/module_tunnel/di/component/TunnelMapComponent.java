/*
 * Dagger component that injects a TunnelMapFragment in fragment scope, taking the model binding
 * from TunnelMapModule and app-wide objects from AppComponent.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.TunnelMapModule;
import com.calmemex.module_tunnel.mvp.contract.TunnelMapContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.TunnelMapFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TunnelMapModule.class, dependencies = AppComponent.class)
public interface TunnelMapComponent {
    void inject(TunnelMapFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TunnelMapContract.View view);

        /**
         * The appComponent dependency must be set before build(), or Dagger's builder fails when
         * building.
         */
        Builder appComponent(AppComponent appComponent);

        TunnelMapComponent build();
    }
}
