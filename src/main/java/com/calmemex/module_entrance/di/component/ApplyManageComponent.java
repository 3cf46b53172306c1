/*
 * Builds the injection graph for ApplyManageActivity. ApplyManageModule supplies the model
 * binding, AppComponent supplies app-wide objects, and inject fills the activity's @Inject members
 * from that graph.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.ApplyManageModule;
import com.calmemex.module_entrance.mvp.contract.ApplyManageContract;
import com.calmemex.module_entrance.mvp.ui.activity.ApplyManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 管理我的应用: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = ApplyManageModule.class, dependencies = AppComponent.class)
public interface ApplyManageComponent {
    void inject(ApplyManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Anything in this graph that asks for ApplyManageContract.View receives the exact object
         * passed here.
         */
        @BindsInstance
        Builder view(ApplyManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyManageComponent build();
    }
}
