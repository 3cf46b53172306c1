/*
 * Builds the injection graph for RetrievePasswordActivity. RetrievePasswordModule binds the model,
 * AppComponent lends app-wide objects, and the view passed to the builder is bound as
 * RetrievePasswordContract.View.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.RetrievePasswordModule;
import com.calmemex.module_entrance.mvp.contract.RetrievePasswordContract;
import com.calmemex.module_entrance.mvp.ui.activity.RetrievePasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 找回密码: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = RetrievePasswordModule.class, dependencies = AppComponent.class)
public interface RetrievePasswordComponent {
    void inject(RetrievePasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any injection point asking for RetrievePasswordContract.View in this graph receives
         * exactly this object.
         */
        @BindsInstance
        Builder view(RetrievePasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        RetrievePasswordComponent build();
    }
}
