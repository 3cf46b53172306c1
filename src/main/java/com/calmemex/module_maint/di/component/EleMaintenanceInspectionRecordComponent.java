/*
 * Injects the fragment EleMaintenanceInspectionRecordFragment from
 * EleMaintenanceInspectionRecordModule, the bound view and AppComponent. Under its activity scope
 * annotation, scoped objects are created once per built component.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceInspectionRecordModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionRecordContract;
import com.calmemex.module_maint.mvp.ui.fragment.ele.EleMaintenanceInspectionRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 电子化设备 巡查记录
 */

@ActivityScope
@Component(modules = EleMaintenanceInspectionRecordModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceInspectionRecordComponent {

    /**
     * Only fields marked for injection on the fragment and its supertypes are filled;
     * constructor-injected types reach the fragment through those fields.
     */
    void inject(EleMaintenanceInspectionRecordFragment eleMaintenanceInspectionRecordFragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        EleMaintenanceInspectionRecordComponent.Builder view(EleMaintenanceInspectionRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceInspectionRecordComponent build();
    }

}
