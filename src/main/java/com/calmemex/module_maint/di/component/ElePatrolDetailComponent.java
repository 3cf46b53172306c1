/*
 * Injection component for ElePatrolDetailActivity, combining ElePatrolDetailModule with the view
 * and AppComponent handed to its builder under one activity scope.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.ElePatrolDetailModule;
import com.calmemex.module_maint.mvp.contract.ElePatrolDetailContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.ElePatrolDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElePatrolDetailModule.class, dependencies = AppComponent.class)
public interface ElePatrolDetailComponent {
    void inject(ElePatrolDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any provider in the graph can request the bound view through
         * ElePatrolDetailContract.View.
         */
        @BindsInstance
        Builder view(ElePatrolDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElePatrolDetailComponent build();
    }
}
