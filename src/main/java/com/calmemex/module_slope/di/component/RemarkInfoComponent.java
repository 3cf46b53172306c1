/*
 * A fragment-scoped Dagger component that wires RemarkInfoModule and the bindings exposed by
 * AppComponent into a RemarkInfoFragment through inject.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.RemarkInfoModule;
import com.calmemex.module_slope.mvp.contract.RemarkInfoContract;
import com.calmemex.module_slope.mvp.ui.fragment.RemarkInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RemarkInfoModule.class, dependencies = AppComponent.class)
public interface RemarkInfoComponent {
    void inject(RemarkInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The RemarkInfoContract.View passed here becomes injectable. build throws if it or the
         * AppComponent was never supplied.
         */
        @BindsInstance
        Builder view(RemarkInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        RemarkInfoComponent build();
    }
}
