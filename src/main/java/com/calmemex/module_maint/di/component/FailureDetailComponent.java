/*
 * Activity-scoped Dagger graph for FailureDetailActivity, built from FailureDetailModule plus the
 * objects AppComponent exposes, with the contract view supplied at build time.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.FailureDetailModule;
import com.calmemex.module_maint.mvp.contract.FailureDetailContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.FailureDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FailureDetailModule.class, dependencies = AppComponent.class)
public interface FailureDetailComponent {
    void inject(FailureDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FailureDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        FailureDetailComponent build();
    }
}
