/*
 * Declares the fragment-scoped graph that supplies SpecialCheckFragment's injectable fields from
 * SpecialCheckModule, the contract view and AppComponent.
 */
package com.calmemex.module_bridge.di.component;

import com.calmemex.module_bridge.di.module.SpecialCheckModule;
import com.calmemex.module_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_bridge.mvp.ui.fragment.SpecialCheckFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SpecialCheckModule.class)
public interface SpecialCheckComponent {
    void inject(SpecialCheckFragment fragment);

    /**
     * The view is bound as an instance and AppComponent is the parent dependency; both must be set
     * before build succeeds.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SpecialCheckContract.View view);
        Builder appComponent(AppComponent appComponent);
        SpecialCheckComponent build();
    }
}
