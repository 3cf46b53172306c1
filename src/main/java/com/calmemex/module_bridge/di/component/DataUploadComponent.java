/*
 * Declares a fragment-scoped Dagger graph that fills DataUploadFragment's injectable fields using
 * DataUploadModule and AppComponent.
 */
package com.calmemex.module_bridge.di.component;

import com.calmemex.module_bridge.di.module.DataUploadModule;
import com.calmemex.module_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_bridge.mvp.ui.fragment.DataUploadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DataUploadModule.class)
public interface DataUploadComponent {
    void inject(DataUploadFragment fragment);

    /**
     * The contract view is bound as an instance and AppComponent supplies shared objects; build
     * fails if either was not set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DataUploadContract.View view);
        Builder appComponent(AppComponent appComponent);
        DataUploadComponent build();
    }
}
