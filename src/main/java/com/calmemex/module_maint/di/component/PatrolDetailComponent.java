/*
 * Dagger component for PatrolDetailActivity whose graph combines PatrolDetailModule, the objects
 * AppComponent exposes and the view handed to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolDetailModule;
import com.calmemex.module_maint.mvp.contract.PatrolDetailContract;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolDetailModule.class)
public interface PatrolDetailComponent {
    void inject(PatrolDetailActivity patrolDetailActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder checks here that both the view and appComponent were supplied
         * before creating the component.
         */
        PatrolDetailComponent build();
    }
}
