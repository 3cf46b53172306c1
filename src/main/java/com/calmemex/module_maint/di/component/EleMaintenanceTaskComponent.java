/*
 * Dagger component for EleMaintenanceTaskActivity. Its builder takes the view and AppComponent,
 * and the result injects the activity through EleMaintenanceTaskModule.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceTaskModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceTaskActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的工单-工单列表
 */

@ActivityScope
@Component(modules = EleMaintenanceTaskModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceTaskComponent {
    void inject(EleMaintenanceTaskActivity eleMaintenanceTaskActivity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected here with a NullPointerException, since the parameter is not
         * marked nullable.
         */
        @BindsInstance
        Builder view(EleMaintenanceTaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceTaskComponent build();
    }
}
