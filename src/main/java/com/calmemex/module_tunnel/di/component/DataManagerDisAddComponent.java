/*
 * Dagger component for DataManagerDisAddFragment under fragment scope, joining
 * DataManagerDisAddModule with what AppComponent exposes; set view and appComponent on the
 * builder, call build(), then inject the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataManagerDisAddModule;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisAddContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisAddFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataManagerDisAddModule.class, dependencies = AppComponent.class)
public interface DataManagerDisAddComponent {
    void inject(DataManagerDisAddFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataManagerDisAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() fails when appComponent was not given.
         */
        DataManagerDisAddComponent build();
    }
}
