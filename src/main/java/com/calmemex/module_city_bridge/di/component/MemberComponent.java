/*
 * Builds the Dagger graph for MemberFragment from MemberModule and AppComponent's exposed
 * bindings. Each @FragmentScope object is created once per component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.MemberModule;
import com.calmemex.module_city_bridge.mvp.contract.MemberContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.MemberFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MemberModule.class)
public interface MemberComponent {
    /**
     * Injects the fragment's members from this graph.
     */
    void inject(MemberFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding for MemberModule's providers; it must not be null.
         */
        @BindsInstance
        Builder view(MemberContract.View view);
        Builder appComponent(AppComponent appComponent);
        MemberComponent build();
    }
}
