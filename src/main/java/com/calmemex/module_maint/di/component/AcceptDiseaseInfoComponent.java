/*
 * Activity-scoped Dagger graph that injects AcceptDiseaseInfoActivity, combining
 * AcceptDiseaseInfoModule with bindings from the AppComponent it depends on.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.AcceptDiseaseInfoModule;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseInfoContract;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptDiseaseInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AcceptDiseaseInfoModule.class)
public interface AcceptDiseaseInfoComponent {
    void inject(AcceptDiseaseInfoActivity acceptDiseaseInfoActivity);

    @Component.Builder
    interface Builder {
        /**
         * Both builder setters are required before build(), which throws IllegalStateException if
         * either was skipped.
         */
        @BindsInstance
        Builder view(AcceptDiseaseInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        AcceptDiseaseInfoComponent build();
    }
}
