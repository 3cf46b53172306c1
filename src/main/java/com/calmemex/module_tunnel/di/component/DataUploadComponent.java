/*
 * Dagger component for DataUploadFragment under fragment scope, joining DataUploadModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataUploadModule;
import com.calmemex.module_tunnel.mvp.contract.DataUploadContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataUploadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataUploadModule.class, dependencies = AppComponent.class)
public interface DataUploadComponent {
    void inject(DataUploadFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataUploadContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataUploadComponent build();
    }
}
