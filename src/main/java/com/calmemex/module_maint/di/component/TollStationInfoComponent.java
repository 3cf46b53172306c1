/*
 * Dagger component for TollStationInfoFragment that draws on AppComponent's exported bindings,
 * TollStationInfoModule and a view bound when the component is built.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.TollStationInfoModule;
import com.calmemex.module_maint.mvp.contract.TollStationInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.TollStationInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TollStationInfoModule.class)
public interface TollStationInfoComponent {
    void inject(TollStationInfoFragment tollStationInfoFragment);

    /**
     * The generated builder checks both setters in build() and throws IllegalStateException if
     * either was left unset.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TollStationInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        TollStationInfoComponent build();
    }
}
