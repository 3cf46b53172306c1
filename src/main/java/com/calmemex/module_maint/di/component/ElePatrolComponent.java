/*
 * Dagger graph for ElePatrolActivity, built from ElePatrolModule, the view and AppComponent.
 * Scoped objects live as long as the component instance.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.ElePatrolModule;
import com.calmemex.module_maint.mvp.contract.ElePatrolContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.ElePatrolActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElePatrolModule.class, dependencies = AppComponent.class)
public interface ElePatrolComponent {
    /**
     * Fills the activity's injectable fields, inherited ones included.
     */
    void inject(ElePatrolActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElePatrolContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElePatrolComponent build();
    }
}
