/*
 * Injection component for EleMaintenanceRegisterFaultListActivity, backed by
 * EleMaintenanceRegisterFaultListModule, the view and AppComponent. Each built instance owns its
 * own activity-scoped objects.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceRegisterFaultListModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterFaultListContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceRegisterFaultListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleMaintenanceRegisterFaultListModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceRegisterFaultListComponent {

    void inject(EleMaintenanceRegisterFaultListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceRegisterFaultListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that both the view and AppComponent were supplied, and throws
         * IllegalStateException otherwise.
         */
        EleMaintenanceRegisterFaultListComponent build();
    }
}
