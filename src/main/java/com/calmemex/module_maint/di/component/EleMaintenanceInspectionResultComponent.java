/*
 * Supplies EleMaintenanceInspectionResultActivity with its dependencies by joining
 * EleMaintenanceInspectionResultModule, the result view bound in the builder and AppComponent's
 * exposed bindings under one activity scope.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceInspectionResultModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionResultContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspectionResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: 电子化设备-设备养护-巡查结果
 */
@ActivityScope
@Component(modules = EleMaintenanceInspectionResultModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceInspectionResultComponent {
    void inject(EleMaintenanceInspectionResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every provider in this graph can take the view by its contract type,
         * EleMaintenanceInspectionResultContract.View.
         */
        @BindsInstance
        Builder view(EleMaintenanceInspectionResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceInspectionResultComponent build();
    }
}
