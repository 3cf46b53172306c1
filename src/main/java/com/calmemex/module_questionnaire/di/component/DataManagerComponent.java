/*
 * Activity-scoped Dagger component that builds the data manager screen's dependencies from
 * DataManagerModule plus bindings exported by the app-wide AppComponent.
 */
package com.calmemex.module_questionnaire.di.component;

import com.calmemex.module_questionnaire.di.module.DataManagerModule;
import com.calmemex.module_questionnaire.mvp.contract.DataManagerContract;
import com.calmemex.module_questionnaire.mvp.ui.activity.DataManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DataManagerModule.class, dependencies = AppComponent.class)
public interface DataManagerComponent {
    /**
     * Fills the activity's injected fields once the component is built.
     */
    void inject(DataManagerActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view must be supplied here, with appComponent, before build.
         */
        @BindsInstance
        Builder view(DataManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        DataManagerComponent build();
    }
}
