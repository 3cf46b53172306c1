/*
 * A Dagger component for LocationAttrFragmFragment. LocationAttrFragmModule and the AppComponent
 * dependency provide what inject writes into the fragment, with one scoped graph per built
 * component.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.LocationAttrFragmModule;
import com.calmemex.module_slope.mvp.contract.LocationAttrFragmContract;
import com.calmemex.module_slope.mvp.ui.fragment.LocationAttrFragmFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LocationAttrFragmModule.class, dependencies = AppComponent.class)
public interface LocationAttrFragmComponent {
    void inject(LocationAttrFragmFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied LocationAttrFragmContract.View is bound as an instance. build throws unless
         * both this view and appComponent have been given.
         */
        @BindsInstance
        Builder view(LocationAttrFragmContract.View view);

        Builder appComponent(AppComponent appComponent);

        LocationAttrFragmComponent build();
    }
}
