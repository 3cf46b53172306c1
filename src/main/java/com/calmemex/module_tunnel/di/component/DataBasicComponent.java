/*
 * Dagger component for DataBasicFragment under fragment scope, joining DataBasicModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataBasicModule;
import com.calmemex.module_tunnel.mvp.contract.DataBasicContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataBasicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataBasicModule.class, dependencies = AppComponent.class)
public interface DataBasicComponent {
    void inject(DataBasicFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataBasicContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataBasicComponent build();
    }
}
