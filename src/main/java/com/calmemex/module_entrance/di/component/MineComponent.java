/*
 * Builds the injection graph for MineFragment. MineModule binds the model, AppComponent lends
 * app-wide objects, and the builder's view serves as MineContract.View.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.MineModule;
import com.calmemex.module_entrance.mvp.contract.MineContract;
import com.calmemex.module_entrance.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的: fragment-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        /**
         * AppComponent is a dependency here, so only objects it exposes through its methods can be
         * injected.
         */
        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
