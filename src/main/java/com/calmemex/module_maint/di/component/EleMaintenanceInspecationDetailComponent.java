/*
 * Wires EleMaintenanceInspecationDetailActivity to its dependencies. The builder takes the detail
 * view and AppComponent, and the built component injects the activity from
 * EleMaintenanceInspecationDetailModule.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceInspecationDetailModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationDetailContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspecationDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 电子化设备 巡查
 */

@ActivityScope
@Component(modules = EleMaintenanceInspecationDetailModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceInspecationDetailComponent {

    /**
     * Repeated calls on one component instance reuse that instance's activity-scoped objects; a
     * separate component per activity keeps them from being shared between screens.
     */
    void inject(EleMaintenanceInspecationDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceInspecationDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceInspecationDetailComponent build();
    }
}
