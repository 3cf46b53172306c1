/*
 * Declares the fragment-scoped graph that supplies DataManageFragment's injectable fields from
 * DataManageModule and from AppComponent's exposed objects.
 */
package com.calmemex.module_bridge.di.component;

import com.calmemex.module_bridge.di.module.DataManageModule;
import com.calmemex.module_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_bridge.mvp.ui.fragment.DataManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataManageModule.class)
public interface DataManageComponent {
    void inject(DataManageFragment fragment);

    /**
     * build needs both values; the DataManageContract.View instance is bound as given, and
     * AppComponent supplies the shared objects.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DataManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        DataManageComponent build();
    }
}
