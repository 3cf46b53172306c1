/*
 * Activity-scoped graph for EleMaintenanceRegisterActivity, combining EleMaintenanceRegisterModule
 * with the view and AppComponent given to the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceRegisterModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceRegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 电子化设备 巡查
 */

@ActivityScope
@Component(modules = EleMaintenanceRegisterModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceRegisterComponent {

    /**
     * Sets the activity's injectable fields, inherited ones included; reading those fields before
     * this call finds them unset.
     */
    void inject(EleMaintenanceRegisterActivity eleMaintenanceRegisterActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceRegisterContract.View view);

        /**
         * Supplies app-wide objects; only those AppComponent exposes as methods can be injected
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        EleMaintenanceRegisterComponent build();
    }
}
