/*
 * Fragment-scoped Dagger component that combines AppComponent, StructureListModule and the
 * fragment's view to populate StructureListFragment's injected members.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.StructureListModule;
import com.calmemex.module_maint.mvp.contract.StructureListContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.StructureListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StructureListModule.class)
public interface StructureListComponent {
    void inject(StructureListFragment structureListFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StructureListContract.View view);
        Builder appComponent(AppComponent appComponent);
        StructureListComponent build();
    }
}
