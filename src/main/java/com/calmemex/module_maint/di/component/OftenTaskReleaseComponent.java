/*
 * Activity-scoped Dagger component that supplies OftenTaskReleaseActivity's injected fields from
 * OftenTaskReleaseModule, AppComponent and the view instance passed to its builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenTaskReleaseModule;
import com.calmemex.module_maint.mvp.contract.OftenTaskReleaseContract;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenTaskReleaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OftenTaskReleaseModule.class)
public interface OftenTaskReleaseComponent {
    void inject(OftenTaskReleaseActivity oftenTaskReleaseActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenTaskReleaseContract.View view);
        Builder appComponent(AppComponent appComponent);
        OftenTaskReleaseComponent build();
    }
}
