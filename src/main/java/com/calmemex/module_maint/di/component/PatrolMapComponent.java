/*
 * Builds the Dagger graph that injects PatrolMapActivity from PatrolMapModule, AppComponent and
 * the contract view passed in.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolMapModule;
import com.calmemex.module_maint.mvp.contract.PatrolMapContract;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolMapModule.class)
public interface PatrolMapComponent {
    void inject(PatrolMapActivity patrolMapActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolMapContract.View view);
        Builder appComponent(AppComponent appComponent);
        PatrolMapComponent build();
    }
}
