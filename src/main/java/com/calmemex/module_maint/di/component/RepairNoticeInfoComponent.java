/*
 * Activity-scoped Dagger component that resolves RepairNoticeInfoActivity's dependencies from
 * AppComponent, RepairNoticeInfoModule and the view bound at build time.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.RepairNoticeInfoModule;
import com.calmemex.module_maint.mvp.contract.RepairNoticeInfoContract;
import com.calmemex.module_maint.mvp.ui.activity.repair.RepairNoticeInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RepairNoticeInfoModule.class)
public interface RepairNoticeInfoComponent {
    void inject(RepairNoticeInfoActivity repairNoticeInfoActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairNoticeInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        RepairNoticeInfoComponent build();
    }
}
