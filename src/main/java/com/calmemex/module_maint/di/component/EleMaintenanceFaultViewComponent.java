/*
 * Injection component for EleMaintenanceFaultViewActivity. It draws on
 * EleMaintenanceFaultViewModule, the view instance bound in its builder and the bindings
 * AppComponent makes public.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceFaultViewModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultViewContract;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleMaintenanceFaultViewModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceFaultViewComponent {
    void inject(EleMaintenanceFaultViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here fails at once, because bound instances must be non-null unless the
         * parameter is marked nullable.
         */
        @BindsInstance
        Builder view(EleMaintenanceFaultViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleMaintenanceFaultViewComponent build();
    }
}
