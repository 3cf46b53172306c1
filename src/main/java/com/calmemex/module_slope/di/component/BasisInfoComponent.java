/*
 * Builds the per-fragment Dagger graph for BasisInfoFragment from BasisInfoModule plus the
 * bindings exposed by AppComponent, then writes into the fragment's @Inject members through
 * inject.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.BasisInfoModule;
import com.calmemex.module_slope.mvp.contract.BasisInfoContract;
import com.calmemex.module_slope.mvp.ui.fragment.BasisInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasisInfoModule.class, dependencies = AppComponent.class)
public interface BasisInfoComponent {
    void inject(BasisInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied BasisInfoContract.View into the graph. Both it and appComponent must
         * be set before build, which otherwise throws.
         */
        @BindsInstance
        Builder view(BasisInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasisInfoComponent build();
    }
}
