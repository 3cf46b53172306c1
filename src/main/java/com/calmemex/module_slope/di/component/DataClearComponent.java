/*
 * A fragment-scoped Dagger component that injects a DataClearFragment, drawing on DataClearModule
 * and on the bindings AppComponent exposes.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.DataClearModule;
import com.calmemex.module_slope.mvp.contract.DataClearContract;
import com.calmemex.module_slope.mvp.ui.fragment.DataClearFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataClearModule.class, dependencies = AppComponent.class)
public interface DataClearComponent {
    void inject(DataClearFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DataClearContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataClearComponent build();
    }
}
