/*
 * Fragment-scoped Dagger component that injects OftenTunnelDisInfoFragment from
 * OftenTunnelDisInfoModule, AppComponent's exposed objects and the OftenTunnelDisInfoContract.View
 * given to the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenTunnelDisInfoModule;
import com.calmemex.module_maint.mvp.contract.OftenTunnelDisInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTunnelDisInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings in the module live exactly as long as the component instance built for
 * this fragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OftenTunnelDisInfoModule.class)
public interface OftenTunnelDisInfoComponent {
    void inject(OftenTunnelDisInfoFragment oftenTunnelDisInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenTunnelDisInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenTunnelDisInfoComponent build();
    }
}
