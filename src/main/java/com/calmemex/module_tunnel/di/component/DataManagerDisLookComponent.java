/*
 * Dagger component for DataManagerDisLookFragment under fragment scope, joining
 * DataManagerDisLookModule with what AppComponent exposes; set view and appComponent on the
 * builder, call build(), then inject the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataManagerDisLookModule;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisLookContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisLookFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataManagerDisLookModule.class, dependencies = AppComponent.class)
public interface DataManagerDisLookComponent {
    void inject(DataManagerDisLookFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataManagerDisLookContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() fails when appComponent was not given.
         */
        DataManagerDisLookComponent build();
    }
}
