/*
 * Dagger component for DataPickFragment under fragment scope, joining DataPickModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.DataPickModule;
import com.calmemex.module_tunnel.mvp.contract.DataPickContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataPickFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataPickModule.class, dependencies = AppComponent.class)
public interface DataPickComponent {
    void inject(DataPickFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(DataPickContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataPickComponent build();
    }
}
