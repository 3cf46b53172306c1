/*
 * Dagger component for BaseRemarkFragment under fragment scope, joining BaseRemarkModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.BaseRemarkModule;
import com.calmemex.module_tunnel.mvp.contract.BaseRemarkContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.BaseRemarkFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BaseRemarkModule.class, dependencies = AppComponent.class)
public interface BaseRemarkComponent {
    void inject(BaseRemarkFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(BaseRemarkContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaseRemarkComponent build();
    }
}
