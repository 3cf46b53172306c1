/*
 * Fragment-scoped Dagger component for OftenDisInfoFragment, joining OftenDisInfoModule with
 * AppComponent's exposed objects and the fragment's contract view.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenDisInfoModule;
import com.calmemex.module_maint.mvp.contract.OftenDisInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenDisInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings carrying FragmentScope are created once per built component and shared among
 * everything injected from it.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenDisInfoModule.class)
public interface OftenDisInfoComponent {
    void inject(OftenDisInfoFragment oftenDisInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenDisInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenDisInfoComponent build();
    }
}
