/*
 * Builds the Dagger graph for DataDownloadFragment by combining DataDownloadModule with what
 * AppComponent exposes. Each built instance keeps its own @FragmentScope objects.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.DataDownloadModule;
import com.calmemex.module_city_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.DataDownloadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataDownloadModule.class)
public interface DataDownloadComponent {
    void inject(DataDownloadFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding that modules can take as a parameter; it must not be null.
         */
        @BindsInstance
        Builder view(DataDownloadContract.View view);
        Builder appComponent(AppComponent appComponent);
        DataDownloadComponent build();
    }
}
