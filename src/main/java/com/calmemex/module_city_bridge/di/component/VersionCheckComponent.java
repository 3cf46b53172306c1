/*
 * Dagger graph for VersionCheckFragment, built from VersionCheckModule and the bindings
 * AppComponent exposes. Each object scoped @FragmentScope is made once per built component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.VersionCheckModule;
import com.calmemex.module_city_bridge.mvp.contract.VersionCheckContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.VersionCheckFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = VersionCheckModule.class)
public interface VersionCheckComponent {
    void inject(VersionCheckFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view instance joins the graph so providers can receive it; it must be non-null.
         */
        @BindsInstance
        Builder view(VersionCheckContract.View view);
        Builder appComponent(AppComponent appComponent);
        VersionCheckComponent build();
    }
}
