/*
 * Dagger component injecting OftenManageFragment with bindings from OftenManageModule,
 * AppComponent and the contract view passed in at build time.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenManageModule;
import com.calmemex.module_maint.mvp.contract.OftenManageContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenManageModule.class)
public interface OftenManageComponent {
    void inject(OftenManageFragment oftenManageFragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment passes itself here, so OftenManageModule's providers can receive
         * OftenManageContract.View.
         */
        @BindsInstance
        Builder view(OftenManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenManageComponent build();
    }
}
