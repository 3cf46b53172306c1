/*
 * Dagger component for BaseHoleFragment under fragment scope, joining BaseHoleModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.BaseHoleModule;
import com.calmemex.module_tunnel.mvp.contract.BaseHoleContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.BaseHoleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BaseHoleModule.class, dependencies = AppComponent.class)
public interface BaseHoleComponent {
    void inject(BaseHoleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(BaseHoleContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaseHoleComponent build();
    }
}
