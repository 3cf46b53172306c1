/*
 * Wires EleOftenDetailActivity. The builder gets the view and AppComponent, build() merges them
 * with EleOftenDetailModule, and inject() writes the resulting objects into the activity.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleOftenDetailModule;
import com.calmemex.module_maint.mvp.contract.EleOftenDetailContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.EleOftenDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleOftenDetailModule.class, dependencies = AppComponent.class)
public interface EleOftenDetailComponent {
    void inject(EleOftenDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EleOftenDetailContract.View view);

        /**
         * Only AppComponent's provision methods, not its modules, are reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        EleOftenDetailComponent build();
    }
}
