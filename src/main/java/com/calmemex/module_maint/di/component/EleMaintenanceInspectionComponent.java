/*
 * Dagger graph for EleMaintenanceInspectionActivity, assembled from EleMaintenanceInspectionModule
 * plus the view and AppComponent handed to the builder. inject() then sets the activity's
 * annotated fields.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceInspectionModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspectionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 电子化设备 巡查
 */

@ActivityScope
@Component(modules = EleMaintenanceInspectionModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceInspectionComponent {

    void inject(EleMaintenanceInspectionActivity eleMaintenanceInspectionActivity);

    @Component.Builder
    interface Builder {
        /**
         * The builder methods may be called in any order, but both must be called before build()
         * succeeds.
         */
        @BindsInstance
        EleMaintenanceInspectionComponent.Builder view(EleMaintenanceInspectionContract.View view);

        EleMaintenanceInspectionComponent.Builder appComponent(AppComponent appComponent);

        EleMaintenanceInspectionComponent build();
    }
}
