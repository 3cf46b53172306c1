/*
 * Dagger component that injects EleCleanActivity from EleCleanModule, the bound view and the
 * bindings AppComponent exposes. Each built instance keeps its own activity-scoped objects.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleCleanModule;
import com.calmemex.module_maint.mvp.contract.EleCleanContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.EleCleanActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleCleanModule.class, dependencies = AppComponent.class)
public interface EleCleanComponent {
    void inject(EleCleanActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleCleanContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * build() throws IllegalStateException if view or appComponent was never set.
         */
        EleCleanComponent build();
    }
}
