/*
 * Injects a ProtectFaciltiesFragment using bindings from ProtectFaciltiesModule and from
 * AppComponent, all under one fragment-scoped graph per built component.
 */
package com.calmemex.module_slope.di.component;

import com.calmemex.module_slope.di.module.ProtectFaciltiesModule;
import com.calmemex.module_slope.mvp.contract.ProtectFaciltiesContract;
import com.calmemex.module_slope.mvp.ui.fragment.ProtectFaciltiesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProtectFaciltiesModule.class, dependencies = AppComponent.class)
public interface ProtectFaciltiesComponent {
    void inject(ProtectFaciltiesFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given ProtectFaciltiesContract.View so the module's providers can receive it.
         * Both builder calls are needed before build.
         */
        @BindsInstance
        Builder view(ProtectFaciltiesContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProtectFaciltiesComponent build();
    }
}
