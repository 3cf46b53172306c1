/*
 * Wires EleCleanDetailActivity to its dependencies. The builder takes the activity's view and the
 * shared AppComponent, and build() yields a component whose inject call sets the activity's
 * injectable fields using EleCleanDetailModule.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.EleCleanDetailModule;
import com.calmemex.module_maint.mvp.contract.EleCleanDetailContract;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.EleCleanDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EleCleanDetailModule.class, dependencies = AppComponent.class)
public interface EleCleanDetailComponent {
    void inject(EleCleanDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view can be injected anywhere in the graph, so module providers can ask for it
         * by its contract type.
         */
        @BindsInstance
        Builder view(EleCleanDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        EleCleanDetailComponent build();
    }
}
