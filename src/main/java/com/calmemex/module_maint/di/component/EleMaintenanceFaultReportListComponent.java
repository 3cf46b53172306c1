/*
 * Holds the activity-scoped graph for EleMaintenanceFaultReportListActivity. The builder receives
 * the list view and AppComponent, build() combines them with EleMaintenanceFaultReportListModule,
 * and inject() writes the resulting objects into the activity.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceFaultReportListModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportListContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultReportListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: 电子化设备-设备报修-故障上报列表
 */
@ActivityScope
@Component(modules = EleMaintenanceFaultReportListModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceFaultReportListComponent {
    void inject(EleMaintenanceFaultReportListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceFaultReportListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent has not been set beforehand.
         */
        EleMaintenanceFaultReportListComponent build();
    }
}
