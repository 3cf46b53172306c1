/*
 * Dagger component for DataManagerDisTypeLookFragment under fragment scope, joining
 * DataManagerDisTypeLookModule with what AppComponent exposes; set view and appComponent on the
 * builder, call build(), then inject the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataManagerDisTypeLookModule;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeLookContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisTypeLookFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataManagerDisTypeLookModule.class, dependencies = AppComponent.class)
public interface DataManagerDisTypeLookComponent {
    void inject(DataManagerDisTypeLookFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataManagerDisTypeLookContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() fails when appComponent was not given.
         */
        DataManagerDisTypeLookComponent build();
    }
}
