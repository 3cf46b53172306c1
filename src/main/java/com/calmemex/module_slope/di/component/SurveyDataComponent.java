/*
 * A Dagger component for SurveyDataFragment that combines SurveyDataModule with the bindings
 * exposed by AppComponent and fills the fragment's @Inject fields.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.SurveyDataModule;
import com.calmemex.module_slope.mvp.contract.SurveyDataContract;
import com.calmemex.module_slope.mvp.ui.fragment.SurveyDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SurveyDataModule.class, dependencies = AppComponent.class)
public interface SurveyDataComponent {
    void inject(SurveyDataFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SurveyDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        SurveyDataComponent build();
    }
}
