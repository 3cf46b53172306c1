/*
 * Fragment-scoped Dagger component that injects BasicBridgeInfoFragment, resolving dependencies
 * from BasicBridgeInfoModule and the AppComponent it depends on.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BasicBridgeInfoModule;
import com.calmemex.module_maint.mvp.contract.BasicBridgeInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BasicBridgeInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasicBridgeInfoModule.class)
public interface BasicBridgeInfoComponent {
    void inject(BasicBridgeInfoFragment basicBridgeInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is required, since build() throws IllegalStateException without it or
         * without appComponent.
         */
        @BindsInstance
        Builder view(BasicBridgeInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BasicBridgeInfoComponent build();
    }
}
