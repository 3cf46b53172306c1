/*
 * Fragment-scoped Dagger component pairing BasicEditInfoModule with AppComponent, whose only
 * injection target is BasicTunnelEditInfoFragment.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BasicEditInfoModule;
import com.calmemex.module_maint.mvp.contract.BasicEditInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BasicTunnelEditInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasicEditInfoModule.class)
public interface BasicEditInfoComponent {
    void inject(BasicTunnelEditInfoFragment basicBridgeEditInfoFragment);
    @Component.Builder
    interface Builder {
        /**
         * Providers in the module can take this view as a parameter, and both setters must be
         * called before build().
         */
        @BindsInstance
        Builder view(BasicEditInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BasicEditInfoComponent build();
    }
}
