/*
 * Activity-scoped Dagger component that injects EleOftenActivity from EleOftenModule, the view
 * bound in its builder and AppComponent's exposed bindings.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleOftenModule;
import com.calmemex.module_maint.mvp.contract.EleOftenContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.EleOftenActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleOftenModule.class, dependencies = AppComponent.class)
public interface EleOftenComponent {
    void inject(EleOftenActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleOftenContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent to have been set, or throws IllegalStateException.
         */
        EleOftenComponent build();
    }
}
