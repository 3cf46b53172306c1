/*
 * Activity-scoped Dagger component that supplies PatrolTaskReleaseActivity's injected members from
 * AppComponent, PatrolTaskReleaseModule and the view handed to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolTaskReleaseModule;
import com.calmemex.module_maint.mvp.contract.PatrolTaskReleaseContract;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolTaskReleaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolTaskReleaseModule.class)
public interface PatrolTaskReleaseComponent {
    void inject(PatrolTaskReleaseActivity patrolTaskReleaseActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolTaskReleaseContract.View view);
        /**
         * Only bindings that AppComponent exposes through its own provision methods are visible
         * here, and anything it holds internally stays unreachable.
         */
        Builder appComponent(AppComponent appComponent);
        PatrolTaskReleaseComponent build();
    }
}
