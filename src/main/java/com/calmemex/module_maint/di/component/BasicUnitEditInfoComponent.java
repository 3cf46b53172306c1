/*
 * Fragment-scoped Dagger component that injects BasicUnitEditInfoFragment, using
 * BasicUnitEditInfoModule and bindings exposed by AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BasicUnitEditInfoModule;
import com.calmemex.module_maint.mvp.contract.BasicUnitEditInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BasicUnitEditInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasicUnitEditInfoModule.class)
public interface BasicUnitEditInfoComponent {
    void inject(BasicUnitEditInfoFragment basicUnitEditInfoFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasicUnitEditInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BasicUnitEditInfoComponent build();
    }
}
