/*
 * Builds the dependency graph for EleMaintenanceTaskDetailActivity from
 * EleMaintenanceTaskDetailActivityModule, the view bound through the builder and AppComponent,
 * then injects that activity's annotated fields.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceTaskDetailActivityModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskDetailActivityContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceTaskDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 设备养护-工单详情
 */
@ActivityScope
@Component(modules = EleMaintenanceTaskDetailActivityModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceTaskDetailActivityComponent {
    void inject(EleMaintenanceTaskDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The binding key is the contract type alone, so the parameter name viewe plays no part in
         * resolution.
         */
        @BindsInstance
        Builder view(EleMaintenanceTaskDetailActivityContract.View viewe);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceTaskDetailActivityComponent build();
    }
}
