/*
 * Dagger graph for PatrolTaskManageFragment, joining the application-wide AppComponent,
 * PatrolTaskManageModule and the fragment's view contract.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolTaskManageModule;
import com.calmemex.module_maint.mvp.contract.PatrolTaskManageContract;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolTaskManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PatrolTaskManageModule.class)
public interface PatrolTaskManageComponent {
    void inject(PatrolTaskManageFragment patrolTaskManageFragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here satisfies every request for PatrolTaskManageContract.View in
         * this graph, so nothing else has to provide the view.
         */
        @BindsInstance
        Builder view(PatrolTaskManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        PatrolTaskManageComponent build();
    }
}
