/*
 * Dagger graph for RepairNoticeFragment, built from AppComponent, RepairNoticeModule and the
 * fragment's view contract, with its bindings scoped to the fragment.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.RepairNoticeModule;
import com.calmemex.module_maint.mvp.contract.RepairNoticeContract;
import com.calmemex.module_maint.mvp.ui.fragment.repair.RepairNoticeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RepairNoticeModule.class)
public interface RepairNoticeComponent {
    void inject(RepairNoticeFragment repairNoticeFragment);

    @Component.Builder
    interface Builder {
        /**
         * The generated setter rejects null with a NullPointerException, because the parameter is
         * not marked nullable.
         */
        @BindsInstance
        Builder view(RepairNoticeContract.View view);
        Builder appComponent(AppComponent appComponent);
        RepairNoticeComponent build();
    }
}
