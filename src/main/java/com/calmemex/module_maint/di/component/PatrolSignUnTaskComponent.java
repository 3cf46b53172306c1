/*
 * Builds the dependency graph for PatrolSignUnTaskActivity: AppComponent supplies shared objects,
 * PatrolSignUnTaskModule supplies screen bindings, and the view is bound as given.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolSignUnTaskModule;
import com.calmemex.module_maint.mvp.contract.PatrolSignUnTaskContract;
import com.calmemex.module_maint.mvp.ui.activity.PatrolSignUnTaskActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolSignUnTaskModule.class)
public interface PatrolSignUnTaskComponent {
    void inject(PatrolSignUnTaskActivity patrolSignUnTaskActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolSignUnTaskContract.View view);
        Builder appComponent(AppComponent appComponent);
        PatrolSignUnTaskComponent build();
    }
}
