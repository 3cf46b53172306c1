/*
 * Activity-scoped Dagger component that injects BuildRecordSingleDiseaseActivity, combining
 * BuildRecordSingleDiseaseModule with bindings exposed by the required AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BuildRecordSingleDiseaseModule;
import com.calmemex.module_maint.mvp.contract.BuildRecordSingleDiseaseContract;
import com.calmemex.module_maint.mvp.ui.activity.construction.BuildRecordSingleDiseaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuildRecordSingleDiseaseModule.class)
public interface BuildRecordSingleDiseaseComponent {
    void inject(BuildRecordSingleDiseaseActivity buildRecordSingleDiseaseActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound by instance, so passing null throws NullPointerException, and build()
         * throws IllegalStateException if either setter was skipped.
         */
        @BindsInstance
        Builder view(BuildRecordSingleDiseaseContract.View view);
        Builder appComponent(AppComponent appComponent);
        BuildRecordSingleDiseaseComponent build();
    }
}
