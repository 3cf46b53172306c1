/*
 * Dagger component for BaseInfoFragment under fragment scope, joining BaseInfoModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.BaseInfoModule;
import com.calmemex.module_tunnel.mvp.contract.BaseInfoContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.BaseInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BaseInfoModule.class, dependencies = AppComponent.class)
public interface BaseInfoComponent {
    void inject(BaseInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(BaseInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaseInfoComponent build();
    }
}
