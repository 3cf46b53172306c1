/*
 * Dagger component for DataDownloadFragment under fragment scope, joining DataDownloadModule with
 * what AppComponent exposes; set view and appComponent on the builder, call build(), then inject
 * the fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataDownloadModule;
import com.calmemex.module_tunnel.mvp.contract.DataDownloadContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataDownloadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataDownloadModule.class, dependencies = AppComponent.class)
public interface DataDownloadComponent {
    void inject(DataDownloadFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataDownloadContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails when appComponent was not given.
         */
        DataDownloadComponent build();
    }
}
