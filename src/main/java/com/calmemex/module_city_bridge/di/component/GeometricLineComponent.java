/*
 * Dagger component that injects GeometricLineFragment by combining GeometricLineModule with what
 * AppComponent exposes. Its @FragmentScope objects last as long as the component.
 */
package com.calmemex.module_city_bridge.di.component;

import com.calmemex.module_city_bridge.di.module.GeometricLineModule;
import com.calmemex.module_city_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_city_bridge.mvp.ui.fragment.GeometricLineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph over AppComponent; build() needs both view() and appComponent().
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = GeometricLineModule.class)
public interface GeometricLineComponent {
    void inject(GeometricLineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so GeometricLineModule can depend on it; null is not accepted.
         */
        @BindsInstance
        Builder view(GeometricLineContract.View view);
        /**
         * App-level graph it draws from.
         */
        Builder appComponent(AppComponent appComponent);
        GeometricLineComponent build();
    }
}
