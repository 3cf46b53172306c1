/*
 * Activity-scoped Dagger component that injects PatrolRecordEditActivity from
 * PatrolRecordEditModule, AppComponent's exposed objects and the view supplied on its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolRecordEditModule;
import com.calmemex.module_maint.mvp.contract.PatrolRecordEditContract;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolRecordEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolRecordEditModule.class)
public interface PatrolRecordEditComponent {
    void inject(PatrolRecordEditActivity patrolRecordEditActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolRecordEditContract.View view);
        /**
         * Only the objects AppComponent exposes through its own methods become available to this
         * component's graph.
         */
        Builder appComponent(AppComponent appComponent);
        PatrolRecordEditComponent build();
    }
}
