/*
 * Fragment-scoped component that injects EleMaintenanceFaultListFragment. The fragment's view and
 * AppComponent go in through the builder, and EleMaintenanceFaultListModule supplies the remaining
 * bindings. Scoped bindings in that module must carry the same scope annotation, or Dagger will
 * not compile the graph.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleMaintenanceFaultListModule;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultListContract;
import com.calmemex.module_maint.mvp.ui.fragment.ele.EleMaintenanceFaultListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 报修列表
 */

@FragmentScope
@Component(modules = EleMaintenanceFaultListModule.class, dependencies = AppComponent.class)
public interface EleMaintenanceFaultListComponent {
    void inject(EleMaintenanceFaultListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleMaintenanceFaultListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either builder method was skipped.
         */
        EleMaintenanceFaultListComponent build();
    }
}
