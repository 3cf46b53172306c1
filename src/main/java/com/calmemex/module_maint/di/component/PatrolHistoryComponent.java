/*
 * Activity-scoped Dagger component injecting PatrolHistoryActivity from PatrolHistoryModule,
 * AppComponent's exposed objects and the bound PatrolHistoryContract.View.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolHistoryModule;
import com.calmemex.module_maint.mvp.contract.PatrolHistoryContract;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PatrolHistoryModule.class)
public interface PatrolHistoryComponent {
    void inject(PatrolHistoryActivity patrolHistoryActivity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as an instance, so it is injectable without any provider method
         * in the module.
         */
        @BindsInstance
        Builder view(PatrolHistoryContract.View view);
        Builder appComponent(AppComponent appComponent);
        PatrolHistoryComponent build();
    }
}
