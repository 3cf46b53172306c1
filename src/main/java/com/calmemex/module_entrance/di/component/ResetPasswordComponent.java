/*
 * Builds the injection graph for ResetPasswordActivity from ResetPasswordModule, AppComponent and
 * the view handed to the builder. inject then fills the activity's @Inject members.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.ResetPasswordModule;
import com.calmemex.module_entrance.mvp.contract.ResetPasswordContract;
import com.calmemex.module_entrance.mvp.ui.activity.ResetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 重置密码: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = ResetPasswordModule.class, dependencies = AppComponent.class)
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ResetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResetPasswordComponent build();
    }
}
