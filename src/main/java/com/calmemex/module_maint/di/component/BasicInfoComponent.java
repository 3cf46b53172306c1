/*
 * Dagger component for BasicInfoFragment, scoped to the fragment, built from BasicInfoModule and
 * the AppComponent dependency.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.BasicInfoModule;
import com.calmemex.module_maint.mvp.contract.BasicInfoContract;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BasicInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasicInfoModule.class)
public interface BasicInfoComponent {
    void inject(BasicInfoFragment basicInfoFragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view to the graph, and missing either setter makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(BasicInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        BasicInfoComponent build();
    }
}
