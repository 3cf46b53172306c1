/*
 * Builds the Dagger graph for DataUploadFragment from DataUploadModule and AppComponent's exposed
 * bindings. It shares @FragmentScope objects within one built instance.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataUploadModule;
import com.calmemex.module_city_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataUploadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataUploadModule.class)
public interface DataUploadComponent {
    void inject(DataUploadFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Lets modules receive this view as a parameter; a null view is rejected.
         */
        @BindsInstance
        Builder view(DataUploadContract.View view);
        /**
         * Parent of the app-wide bindings.
         */
        Builder appComponent(AppComponent appComponent);
        DataUploadComponent build();
    }
}
