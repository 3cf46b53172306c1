/*
 * Activity-scoped component feeding EleMaintenanceInspecationReportActivity.
 * EleMaintenanceInspecationReportModule provides its bindings, the view is bound through the
 * builder, and AppComponent contributes the app-wide objects it exposes.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceInspecationReportModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationReportContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspecationReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 电子化设备 巡查上报
 */

@ActivityScope
@Component(modules = EleMaintenanceInspecationReportModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceInspecationReportComponent {

    void inject(EleMaintenanceInspecationReportActivity eleMaintenanceInspecationReportActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceInspecationReportContract.View view);

        /**
         * AppComponent is a component dependency rather than a parent, so only its provision
         * methods are reachable, not its modules.
         */
        Builder appComponent(AppComponent appComponent);

        EleMaintenanceInspecationReportComponent build();
    }
}
