/*
 * Dagger component, scoped to one activity, that injects AcceptCheckActivity from
 * AcceptCheckModule bindings and whatever the required AppComponent exposes.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.AcceptCheckModule;
import com.calmemex.module_maint.mvp.contract.AcceptCheckContract;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptCheckActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AcceptCheckModule.class)
public interface AcceptCheckComponent {
    void inject(AcceptCheckActivity acceptCheckActivity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view into the graph, and build() throws IllegalStateException if view or
         * appComponent was not set.
         */
        @BindsInstance
        Builder view(AcceptCheckContract.View view);
        Builder appComponent(AppComponent appComponent);
        AcceptCheckComponent build();
    }
}
