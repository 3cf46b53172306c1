/*
 * Dagger component, scoped to one fragment, that combines the bindings exported by AppComponent
 * with PatrolRecordInfoModule and the caller's view to fill PatrolRecordInfoFragment's injected
 * members.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.PatrolRecordInfoModule;
import com.calmemex.module_maint.mvp.contract.PatrolRecordInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolRecordInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PatrolRecordInfoModule.class)
public interface PatrolRecordInfoComponent {
    void inject(PatrolRecordInfoFragment patrolRecordInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PatrolRecordInfoContract.View view);
        /**
         * Both setters must run before build(); the generated build() rejects a missing
         * AppComponent, and view() rejects a null view because the parameter is not marked
         * nullable.
         */
        Builder appComponent(AppComponent appComponent);
        PatrolRecordInfoComponent build();
    }
}
