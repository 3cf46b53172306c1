/*
 * Activity-scoped Dagger component that merges AppComponent's exported bindings, PatrolSignModule
 * and the supplied view to inject PatrolSignActivity.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolSignModule;
import com.calmemex.module_maint.mvp.contract.PatrolSignContract;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolSignActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolSignModule.class)
public interface PatrolSignComponent {
    void inject(PatrolSignActivity patrolSignActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolSignContract.View view);
        Builder appComponent(AppComponent appComponent);
        PatrolSignComponent build();
    }
}
