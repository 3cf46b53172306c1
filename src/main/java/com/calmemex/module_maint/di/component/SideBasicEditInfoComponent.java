/*
 * Fragment-scoped Dagger component that injects SideBasicEditInfoFragment with bindings from
 * AppComponent, SideBasicEditInfoModule and the supplied SideBasicEditInfoContract.View.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.SideBasicEditInfoModule;
import com.calmemex.module_maint.mvp.contract.SideBasicEditInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.SideBasicEditInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SideBasicEditInfoModule.class)
public interface SideBasicEditInfoComponent {
    void inject(SideBasicEditInfoFragment sideBasicEditInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SideBasicEditInfoContract.View view);
        /**
         * AppComponent is a component dependency, so only its exposed provision methods feed this
         * graph, and build() fails with IllegalStateException if it was never set.
         */
        Builder appComponent(AppComponent appComponent);
        SideBasicEditInfoComponent build();
    }
}
