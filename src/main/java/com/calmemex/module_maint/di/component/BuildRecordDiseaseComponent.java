/*
 * Fragment-scoped Dagger component that injects BuildRecordDiseaseFragment, drawing on
 * BuildRecordDiseaseModule and the AppComponent it depends on.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BuildRecordDiseaseModule;
import com.calmemex.module_maint.mvp.contract.BuildRecordDiseaseContract;
import com.calmemex.module_maint.mvp.ui.fragment.construction.BuildRecordDiseaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BuildRecordDiseaseModule.class)
public interface BuildRecordDiseaseComponent {
    void inject(BuildRecordDiseaseFragment buildRecordDiseaseFragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view to module providers, and a missing view or appComponent makes build()
         * throw IllegalStateException.
         */
        @BindsInstance
        Builder view(BuildRecordDiseaseContract.View view);
        Builder appComponent(AppComponent appComponent);
        BuildRecordDiseaseComponent build();
    }
}
