/*
 * Declares the fragment-scoped Dagger graph that injects DataClearFragment, built from
 * DataClearModule, the contract view and AppComponent.
 */
package com.calmemex.module_bridge.di.component;

import com.calmemex.module_bridge.di.module.DataClearModule;
import com.calmemex.module_bridge.mvp.contract.DataClearContract;
import com.calmemex.module_bridge.mvp.ui.fragment.DataClearFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataClearModule.class)
public interface DataClearComponent {
    void inject(DataClearFragment fragment);

    /**
     * The contract view is bound as an instance and AppComponent is the dependency; build rejects
     * a builder missing either one.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DataClearContract.View view);
        Builder appComponent(AppComponent appComponent);
        DataClearComponent build();
    }
}
