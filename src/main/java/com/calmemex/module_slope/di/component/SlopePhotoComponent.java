/*
 * A fragment-scoped component that injects a SlopePhotoFragment from SlopePhotoModule and the
 * bindings exposed by AppComponent.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.SlopePhotoModule;
import com.calmemex.module_slope.mvp.contract.SlopePhotoContract;
import com.calmemex.module_slope.mvp.ui.fragment.SlopePhotoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SlopePhotoModule.class, dependencies = AppComponent.class)
public interface SlopePhotoComponent {
    void inject(SlopePhotoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given SlopePhotoContract.View available to the graph. build requires both this
         * view and appComponent, otherwise it throws.
         */
        @BindsInstance
        Builder view(SlopePhotoContract.View view);

        Builder appComponent(AppComponent appComponent);

        SlopePhotoComponent build();
    }
}
