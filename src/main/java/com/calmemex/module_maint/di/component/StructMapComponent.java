/*
 * Activity-scoped Dagger component that injects StructMapActivity from AppComponent's provisions,
 * StructMapModule and the view given to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.StructMapModule;
import com.calmemex.module_maint.mvp.contract.StructMapContract;
import com.calmemex.module_maint.mvp.ui.activity.basic.StructMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StructMapModule.class)
public interface StructMapComponent {
    void inject(StructMapActivity structMapActivity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph that asks for StructMapContract.View receives exactly this
         * instance.
         */
        @BindsInstance
        Builder view(StructMapContract.View view);
        Builder appComponent(AppComponent appComponent);
        StructMapComponent build();
    }
}
