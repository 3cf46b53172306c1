/*
 * Fragment-scoped Dagger component that injects CulvertBasicEditInfoFragment, using
 * CulvertBasicEditInfoModule along with the required AppComponent.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.CulvertBasicEditInfoModule;
import com.calmemex.module_maint.mvp.contract.CulvertBasicEditInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.CulvertBasicEditInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CulvertBasicEditInfoModule.class)
public interface CulvertBasicEditInfoComponent {
    void inject(CulvertBasicEditInfoFragment culvertBasicEditInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is required, so build() throws IllegalStateException unless it and
         * appComponent were both set beforehand.
         */
        @BindsInstance
        Builder view(CulvertBasicEditInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        CulvertBasicEditInfoComponent build();
    }
}
