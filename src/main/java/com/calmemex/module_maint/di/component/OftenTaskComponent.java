/*
 * Fragment-scoped Dagger component for OftenTaskFragment, combining OftenTaskModule,
 * AppComponent's exposed objects and the bound contract view.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenTaskModule;
import com.calmemex.module_maint.mvp.contract.OftenTaskContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTaskFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenTaskModule.class)
public interface OftenTaskComponent {
    void inject(OftenTaskFragment oftenTaskFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenTaskContract.View view);
        /**
         * Required because AppComponent is listed as a dependency; build() rejects a builder
         * without it.
         */
        Builder appComponent(AppComponent appComponent);
        OftenTaskComponent build();
    }
}
