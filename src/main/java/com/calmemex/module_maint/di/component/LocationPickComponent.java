/*
 * Dagger component injecting LocationPickActivity; its graph is LocationPickModule plus
 * AppComponent's exposed objects plus the view bound on the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.LocationPickModule;
import com.calmemex.module_maint.mvp.contract.LocationPickContract;
import com.calmemex.module_maint.mvp.ui.activity.LocationPickActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocationPickModule.class)
public interface LocationPickComponent {
    void inject(LocationPickActivity locationPickActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LocationPickContract.View view);
        Builder appComponent(AppComponent appComponent);
        LocationPickComponent build();
    }
}
