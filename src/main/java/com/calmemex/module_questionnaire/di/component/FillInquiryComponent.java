/*
 * Activity-scoped Dagger component that builds the inquiry-filling screen's dependencies from
 * FillInquiryModule plus bindings exported by the app-wide AppComponent.
 */
package com.calmemex.module_questionnaire.di.component;

import com.calmemex.module_questionnaire.di.module.FillInquiryModule;
import com.calmemex.module_questionnaire.mvp.contract.FillInquiryContract;
import com.calmemex.module_questionnaire.mvp.ui.activity.FillInquiryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FillInquiryModule.class, dependencies = AppComponent.class)
public interface FillInquiryComponent {
    /**
     * Fills the activity's injected fields once the component is built.
     */
    void inject(FillInquiryActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view must be supplied here, with appComponent, before build.
         */
        @BindsInstance
        Builder view(FillInquiryContract.View view);

        Builder appComponent(AppComponent appComponent);

        FillInquiryComponent build();
    }
}
