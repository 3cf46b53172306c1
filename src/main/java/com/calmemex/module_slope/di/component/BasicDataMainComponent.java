/*
 * A Dagger component scoped to one fragment. It combines BasicDataMainModule with the bindings
 * that AppComponent exposes and fills the @Inject members of a BasicDataMainFragment.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.BasicDataMainModule;
import com.calmemex.module_slope.mvp.contract.BasicDataMainContract;
import com.calmemex.module_slope.mvp.ui.fragment.BasicDataMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasicDataMainModule.class, dependencies = AppComponent.class)
public interface BasicDataMainComponent {
    void inject(BasicDataMainFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasicDataMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasicDataMainComponent build();
    }
}
