/*
 * Fragment-scoped Dagger component that injects GreeningInfoFragment from GreeningInfoModule, the
 * objects AppComponent exposes and the view bound through the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.GreeningInfoModule;
import com.calmemex.module_maint.mvp.contract.GreeningInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.GreeningInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GreeningInfoModule.class)
public interface GreeningInfoComponent {
    void inject(GreeningInfoFragment greeningInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment view passed here becomes injectable as GreeningInfoContract.View for
         * anything in GreeningInfoModule.
         */
        @BindsInstance
        Builder view(GreeningInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        GreeningInfoComponent build();
    }
}
