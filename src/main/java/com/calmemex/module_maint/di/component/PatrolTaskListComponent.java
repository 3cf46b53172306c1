/*
 * Fragment-scoped Dagger component wiring AppComponent's provisions, PatrolTaskListModule and the
 * caller's view into PatrolTaskListFragment.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolTaskListModule;
import com.calmemex.module_maint.mvp.contract.PatrolTaskListContract;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolTaskListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PatrolTaskListModule.class)
public interface PatrolTaskListComponent {
    void inject(PatrolTaskListFragment patrolTaskListFragment);

    /**
     * Call view(...) and appComponent(...) in any order, then build(); the generated build()
     * throws IllegalStateException if either was skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolTaskListContract.View view);
        Builder appComponent(AppComponent appComponent);
        PatrolTaskListComponent build();
    }
}
