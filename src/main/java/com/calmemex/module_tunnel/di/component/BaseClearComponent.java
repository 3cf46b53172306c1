/*
 * Dagger component for BaseClearFragment under fragment scope, joining BaseClearModule with what
 * AppComponent exposes; set view and appComponent on the builder, call build(), then inject the
 * fragment.
 */
package com.calmemex.module_tunnel.di.component;

import com.calmemex.module_tunnel.di.module.BaseClearModule;
import com.calmemex.module_tunnel.mvp.contract.BaseClearContract;
import com.calmemex.module_tunnel.mvp.ui.fragment.BaseClearFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BaseClearModule.class, dependencies = AppComponent.class)
public interface BaseClearComponent {
    void inject(BaseClearFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view object itself, so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(BaseClearContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaseClearComponent build();
    }
}
