/*
 * Dagger component that fills OftenConditionActivity's injected fields from OftenConditionModule,
 * AppComponent and the view passed to the builder.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.OftenConditionModule;
import com.calmemex.module_maint.mvp.contract.OftenConditionContract;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenConditionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OftenConditionModule.class)
public interface OftenConditionComponent {
    void inject(OftenConditionActivity oftenConditionActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OftenConditionContract.View view);
        /**
         * AppComponent is a component dependency, so only the objects it exposes through its own
         * methods are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);
        OftenConditionComponent build();
    }
}
