/*
 * Activity-scoped Dagger graph for EleDiseaseRecordActivity, built from EleDiseaseRecodModule plus
 * the view and AppComponent passed to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleDiseaseRecodModule;
import com.calmemex.module_maint.mvp.contract.EleDiseaseRecodContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.EleDiseaseRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleDiseaseRecodModule.class, dependencies = AppComponent.class)
public interface EleDiseaseRecodComponent {
    /**
     * Fills the activity's injectable fields, including those declared in its superclasses; those
     * fields stay unset until this call has run.
     */
    void inject(EleDiseaseRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleDiseaseRecodContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleDiseaseRecodComponent build();
    }
}
