/*
 * Builds the injection graph for MainActivity from MainModule, AppComponent and the view supplied
 * to the builder. inject fills the activity's @Inject members.
 */
package com.calmemex.module_entrance.di.component;

import com.calmemex.module_entrance.di.module.MainModule;
import com.calmemex.module_entrance.mvp.contract.MainContract;
import com.calmemex.module_entrance.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 主界面: activity-scoped graph built on AppComponent. build() fails unless both view() and
 * appComponent() were called first.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever in the graph needs MainContract.View receives this very object, without a
         * provider method for it.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
