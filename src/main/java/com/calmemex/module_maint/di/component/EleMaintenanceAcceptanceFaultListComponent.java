/*
 * Builds the injection graph for EleMaintenanceAcceptanceFaultListActivity from
 * EleMaintenanceAcceptanceFaultListModule, the contract view and AppComponent. Objects under the
 * activity scope are created once per component instance.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceAcceptanceFaultListModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceFaultListContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceAcceptanceFaultListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: 电子化设备-设备报修-验收-故障列表
 */
@ActivityScope
@Component(modules = EleMaintenanceAcceptanceFaultListModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceAcceptanceFaultListComponent {
    /**
     * Injection follows the declared parameter type, so for a subclass instance only fields of
     * this activity type and its supertypes are filled.
     */
    void inject(EleMaintenanceAcceptanceFaultListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceAcceptanceFaultListContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceAcceptanceFaultListComponent build();
    }
}
