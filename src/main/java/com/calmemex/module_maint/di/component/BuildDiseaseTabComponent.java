/*
 * Fragment-scoped Dagger component for BuildDiseaseTabFragment, built from BuildDiseaseTabModule
 * together with the required AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BuildDiseaseTabModule;
import com.calmemex.module_maint.mvp.contract.BuildDiseaseTabContract;
import com.calmemex.module_maint.mvp.ui.fragment.construction.BuildDiseaseTabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BuildDiseaseTabModule.class)
public interface BuildDiseaseTabComponent {
    void inject(BuildDiseaseTabFragment buildDiseaseTabFragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for module providers, and build() throws IllegalStateException unless
         * this and appComponent were set.
         */
        @BindsInstance
        Builder view(BuildDiseaseTabContract.View view);
        Builder appComponent(AppComponent appComponent);
        BuildDiseaseTabComponent build();
    }
}
