/*
 * Builds the injection graph for UserInfoActivity from UserInfoModule, AppComponent and the view
 * given to the builder. inject fills the activity's @Inject members from that graph.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.UserInfoModule;
import com.calmemex.module_entrance.mvp.contract.UserInfoContract;
import com.calmemex.module_entrance.mvp.ui.activity.UserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 用户信息: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = UserInfoModule.class, dependencies = AppComponent.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserInfoContract.View view);

        /**
         * As a dependency, AppComponent contributes only what its own methods expose to this
         * graph.
         */
        Builder appComponent(AppComponent appComponent);

        UserInfoComponent build();
    }
}
