/*
 * Dagger component for EleMaintenanceAcceptanceActivity. Its builder collects the activity's view
 * and AppComponent, and the resulting graph supplies that activity's injected members through
 * EleMaintenanceAcceptanceModule.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceAcceptanceModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceAcceptanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: 电子化设备-设备报修-验收文件
 */
@ActivityScope
@Component(modules = EleMaintenanceAcceptanceModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceAcceptanceComponent {
    void inject(EleMaintenanceAcceptanceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceAcceptanceContract.View view);

        /**
         * Only bindings that AppComponent exposes through its own methods are visible here;
         * anything else the module needs must be provided within this graph.
         */
        Builder appComponent(AppComponent appComponent);

        EleMaintenanceAcceptanceComponent build();
    }
}
