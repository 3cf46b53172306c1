/*
 * Fragment-scoped Dagger component for BridgeFloorInfoFragment, combining BridgeFloorInfoModule
 * with bindings from the required AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BridgeFloorInfoModule;
import com.calmemex.module_maint.mvp.contract.BridgeFloorInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BridgeFloorInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BridgeFloorInfoModule.class)
public interface BridgeFloorInfoComponent {
    void inject(BridgeFloorInfoFragment bridgeFloorInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * Module providers can request this view, and a null argument fails immediately with
         * NullPointerException.
         */
        @BindsInstance
        Builder view(BridgeFloorInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BridgeFloorInfoComponent build();
    }
}
