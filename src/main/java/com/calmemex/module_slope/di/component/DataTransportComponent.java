/*
 * A Dagger component for DataTransportFragment. It joins DataTransportModule with the bindings
 * exposed by AppComponent, and inject writes them into the fragment's @Inject fields.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.DataTransportModule;
import com.calmemex.module_slope.mvp.contract.DataTransportContract;
import com.calmemex.module_slope.mvp.ui.fragment.DataTransportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DataTransportModule.class, dependencies = AppComponent.class)
public interface DataTransportComponent {
    void inject(DataTransportFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied DataTransportContract.View available to the graph. build throws if it
         * or the AppComponent is left unset.
         */
        @BindsInstance
        Builder view(DataTransportContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataTransportComponent build();
    }
}
