/*
 * Builds the injection graph for WeatherFragment. WeatherModule binds the model, AppComponent
 * lends app-wide objects, and the builder's view is bound as WeatherContract.View.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.WeatherModule;
import com.calmemex.module_entrance.mvp.contract.WeatherContract;
import com.calmemex.module_entrance.mvp.ui.fragment.WeatherFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 天气: fragment-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@FragmentScope
@Component(modules = WeatherModule.class, dependencies = AppComponent.class)
public interface WeatherComponent {
    void inject(WeatherFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherComponent build();
    }
}
