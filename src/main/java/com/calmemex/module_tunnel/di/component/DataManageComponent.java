/*
 * Dagger component for DataManageFragment under fragment scope, joining DataManageModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataManageModule;
import com.calmemex.module_tunnel.mvp.contract.DataManageContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataManageModule.class, dependencies = AppComponent.class)
public interface DataManageComponent {
    void inject(DataManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataManageComponent build();
    }
}
