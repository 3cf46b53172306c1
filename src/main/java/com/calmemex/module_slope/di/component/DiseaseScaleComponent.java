/*
 * A fragment-scoped Dagger component that fills the @Inject members of a DiseaseScaleFragment from
 * DiseaseScaleModule and the bindings exposed by AppComponent.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.DiseaseScaleModule;
import com.calmemex.module_slope.mvp.contract.DiseaseScaleContract;
import com.calmemex.module_slope.mvp.ui.fragment.DiseaseScaleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DiseaseScaleModule.class, dependencies = AppComponent.class)
public interface DiseaseScaleComponent {
    void inject(DiseaseScaleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DiseaseScaleContract.View view);

        Builder appComponent(AppComponent appComponent);

        DiseaseScaleComponent build();
    }
}
