/*
 * Dagger component that injects EleMaintenanceFaultReportActivity using
 * EleMaintenanceFaultReportModule. The view and AppComponent are supplied through the builder
 * before build() is called.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceFaultReportModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 添加报修记录
 */
@ActivityScope
@Component(modules = EleMaintenanceFaultReportModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceFaultReportComponent {

    void inject(EleMaintenanceFaultReportActivity eleMaintenanceFaultReportActivity);

    @Component.Builder
    interface Builder{
        /**
         * Binding the view as an instance lets providers in EleMaintenanceFaultReportModule take
         * it as a parameter, without the module holding it as a constructor argument.
         */
        @BindsInstance
        EleMaintenanceFaultReportComponent.Builder view(EleMaintenanceFaultReportContract.View view);

        EleMaintenanceFaultReportComponent.Builder appComponent(AppComponent appComponent);

        EleMaintenanceFaultReportComponent build();
    }

}
