/*
 * Fragment-scoped Dagger component that injects BridgeSupperInfoFragment, resolving from
 * BridgeSupperInfoModule and the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BridgeSupperInfoModule;
import com.calmemex.module_maint.mvp.contract.BridgeSupperInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BridgeSupperInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BridgeSupperInfoModule.class)
public interface BridgeSupperInfoComponent {
    void inject(BridgeSupperInfoFragment bridgeSupperInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BridgeSupperInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BridgeSupperInfoComponent build();
    }
}
