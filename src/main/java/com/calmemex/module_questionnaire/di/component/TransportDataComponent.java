/*
 * Fragment-scoped Dagger component that builds the transport data fragment's dependencies from
 * TransportDataModule plus bindings exported by the app-wide AppComponent.
 */
package com.calmemex.module_questionnaire.di.component;

import com.calmemex.module_questionnaire.di.module.TransportDataModule;
import com.calmemex.module_questionnaire.mvp.contract.TransportDataContract;
import com.calmemex.module_questionnaire.mvp.ui.fragment.TransportDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TransportDataModule.class, dependencies = AppComponent.class)
public interface TransportDataComponent {
    /**
     * Fills the fragment's injected fields once the component is built.
     */
    void inject(TransportDataFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view must be supplied here, with appComponent, before build.
         */
        @BindsInstance
        Builder view(TransportDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        TransportDataComponent build();
    }
}
