/*
 * Dagger component for DataManagerDisTypeAddFragment under fragment scope, joining
 * DataManagerDisTypeAddModule with what AppComponent exposes; set view and appComponent on the
 * builder, call build(), then inject the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataManagerDisTypeAddModule;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeAddContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisTypeAddFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataManagerDisTypeAddModule.class, dependencies = AppComponent.class)
public interface DataManagerDisTypeAddComponent {
    void inject(DataManagerDisTypeAddFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataManagerDisTypeAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() fails when appComponent was not given.
         */
        DataManagerDisTypeAddComponent build();
    }
}
