/*
 * Fragment-scoped Dagger component that fills RepairDiseaseTabFragment's injected members from
 * AppComponent's exported bindings, RepairDiseaseTabModule and the view passed to the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.RepairDiseaseTabModule;
import com.calmemex.module_maint.mvp.contract.RepairDiseaseTabContract;
import com.calmemex.module_maint.mvp.ui.fragment.repair.RepairDiseaseTabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RepairDiseaseTabModule.class)
public interface RepairDiseaseTabComponent {
    /**
     * Member injection follows the declared parameter type, so a subclass of
     * RepairDiseaseTabFragment would get only the fields declared in this class and its
     * superclasses.
     */
    void inject(RepairDiseaseTabFragment repairDiseaseTabFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RepairDiseaseTabContract.View view);
        Builder appComponent(AppComponent appComponent);
        RepairDiseaseTabComponent build();
    }
}
