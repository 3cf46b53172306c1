/*
 * Dagger component behind EleMaintenanceMeasurementActivity. The builder collects the view and
 * AppComponent, and the built graph uses EleMaintenanceMeasurementModule to fill the activity's
 * injected fields.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceMeasurementModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceMeasurementContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceMeasurementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 电子化设备 巡查记录 - 设备测量
 */

@ActivityScope
@Component(modules = EleMaintenanceMeasurementModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceMeasurementComponent {

    void inject(EleMaintenanceMeasurementActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        EleMaintenanceMeasurementComponent.Builder view(EleMaintenanceMeasurementContract.View view);

        /**
         * Required even if the module uses nothing from AppComponent, because the dependency is
         * declared on the component.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was never supplied.
         */
        EleMaintenanceMeasurementComponent build();
    }
}
