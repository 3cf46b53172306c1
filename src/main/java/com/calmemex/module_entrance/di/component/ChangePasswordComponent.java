/*
 * Builds the injection graph for ChangePasswordActivity from ChangePasswordModule, AppComponent
 * and the view handed to the builder. inject then fills the activity's @Inject members.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.ChangePasswordModule;
import com.calmemex.module_entrance.mvp.contract.ChangePasswordContract;
import com.calmemex.module_entrance.mvp.ui.activity.ChangePasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 修改密码: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = ChangePasswordModule.class, dependencies = AppComponent.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangePasswordContract.View view);

        /**
         * As a component dependency, AppComponent lends only what its own provision methods
         * expose. Other bindings of the app are not reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ChangePasswordComponent build();
    }
}
