/*
 * Dagger graph for IssueNoticeActivity, combining IssueNoticeModule, AppComponent's exposed
 * objects and the contract view provided when the component is built.
 */
package com.calmemex.module_maint.di.component;

import com.calmemex.module_maint.di.module.IssueNoticeModule;
import com.calmemex.module_maint.mvp.contract.IssueNoticeContract;
import com.calmemex.module_maint.mvp.ui.activity.repair.IssueNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IssueNoticeModule.class)
public interface IssueNoticeComponent {
    void inject(IssueNoticeActivity issueNoticeActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(IssueNoticeContract.View view);
        Builder appComponent(AppComponent appComponent);
        IssueNoticeComponent build();
    }
}
