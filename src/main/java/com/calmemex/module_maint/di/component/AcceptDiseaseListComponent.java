/*
 * Dagger component for AcceptDiseaseListActivity, scoped to the activity, that draws on
 * AcceptDiseaseListModule and the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.AcceptDiseaseListModule;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseListContract;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptDiseaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AcceptDiseaseListModule.class)
public interface AcceptDiseaseListComponent {
    void inject(AcceptDiseaseListActivity acceptDiseaseListActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AcceptDiseaseListContract.View view);
        Builder appComponent(AppComponent appComponent);
        AcceptDiseaseListComponent build();
    }
}
