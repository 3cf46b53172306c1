/*
 * Dagger component for ProtectiveProtectiveFragment that merges ProtectiveProtectiveModule with
 * the bindings AppComponent exposes. Its scoped objects are kept per component instance.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.ProtectiveProtectiveModule;
import com.calmemex.module_city_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.ProtectiveProtectiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProtectiveProtectiveModule.class)
public interface ProtectiveProtectiveComponent {
    void inject(ProtectiveProtectiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable by ProtectiveProtectiveModule's providers; a null view is
         * refused.
         */
        @BindsInstance
        Builder view(ProtectiveProtectiveContract.View view);
        /**
         * Supplies the app-wide bindings.
         */
        Builder appComponent(AppComponent appComponent);
        ProtectiveProtectiveComponent build();
    }
}
