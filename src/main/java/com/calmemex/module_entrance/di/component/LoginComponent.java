/*
 * Builds the injection graph for LoginActivity. LoginModule binds the model, AppComponent lends
 * app-wide objects, and the builder's view becomes the LoginContract.View binding.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.LoginModule;
import com.calmemex.module_entrance.mvp.contract.LoginContract;
import com.calmemex.module_entrance.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
