/*
 * Dagger component scoped to one fragment that injects BridgeSubInfoFragment from
 * BridgeSubInfoModule plus AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BridgeSubInfoModule;
import com.calmemex.module_maint.mvp.contract.BridgeSubInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BridgeSubInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BridgeSubInfoModule.class)
public interface BridgeSubInfoComponent {
    void inject(BridgeSubInfoFragment bridgeSubInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * Both setters are mandatory, and build() throws IllegalStateException when either is
         * missing.
         */
        @BindsInstance
        Builder view(BridgeSubInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BridgeSubInfoComponent build();
    }
}
