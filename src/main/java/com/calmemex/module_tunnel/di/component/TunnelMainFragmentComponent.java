/*
 * Dagger component for TunnelMainFragment under fragment scope, joining TunnelMainFragmentModule
 * with what AppComponent exposes; set view and appComponent on the builder, call build(), then
 * inject the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.TunnelMainFragmentModule;
import com.calmemex.module_tunnel.mvp.contract.TunnelMainFragmentContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.TunnelMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TunnelMainFragmentModule.class, dependencies = AppComponent.class)
public interface TunnelMainFragmentComponent {
    void inject(TunnelMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(TunnelMainFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() fails when appComponent was not given.
         */
        TunnelMainFragmentComponent build();
    }
}
