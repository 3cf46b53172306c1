/*
 * Fragment-scoped Dagger component that supplies TrafficSafetyInfoFragment's injected members from
 * AppComponent, TrafficSafetyInfoModule and the given TrafficSafetyInfoContract.View.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.TrafficSafetyInfoModule;
import com.calmemex.module_maint.mvp.contract.TrafficSafetyInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.TrafficSafetyInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TrafficSafetyInfoModule.class)
public interface TrafficSafetyInfoComponent {
    /**
     * Fills only members reachable from the declared TrafficSafetyInfoFragment type, so fields
     * added in a subclass are not touched by this method.
     */
    void inject(TrafficSafetyInfoFragment trafficSafetyInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TrafficSafetyInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        TrafficSafetyInfoComponent build();
    }
}
