/*
 * Builds the injection graph for HomeFragment from HomeModule, AppComponent and the view given to
 * the builder. inject fills the fragment's @Inject members.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.HomeModule;
import com.calmemex.module_entrance.mvp.contract.HomeContract;
import com.calmemex.module_entrance.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 首页: fragment-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
