/*
 * Activity-scoped Dagger component that builds the questionnaire home screen's dependencies from
 * QuestionHomeModule plus bindings exported by the app-wide AppComponent.
 */
package com.calmemex.module_questionnaire.di.component;

import com.calmemex.module_questionnaire.di.module.QuestionHomeModule;
import com.calmemex.module_questionnaire.mvp.contract.QuestionHomeContract;
import com.calmemex.module_questionnaire.mvp.ui.activity.QuestionHomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QuestionHomeModule.class, dependencies = AppComponent.class)
public interface QuestionHomeComponent {
    /**
     * Fills the activity's injected fields once the component is built.
     */
    void inject(QuestionHomeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view must be supplied here, with appComponent, before build.
         */
        @BindsInstance
        Builder view(QuestionHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        QuestionHomeComponent build();
    }
}
