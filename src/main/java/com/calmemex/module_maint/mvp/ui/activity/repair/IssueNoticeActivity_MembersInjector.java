/*
 * Dagger members injector for IssueNoticeActivity. It holds a presenter provider and, on each
 * injectMembers call, gets a presenter from it and passes it to the BaseActivity injection helper,
 * which sets the activity's mPresenter field.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import com.calmemex.module_maint.mvp.presenter.IssueNoticePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueNoticeActivity_MembersInjector implements MembersInjector<IssueNoticeActivity> {
    private final Provider<IssueNoticePresenter> mPresenterProvider;

    public IssueNoticeActivity_MembersInjector(Provider<IssueNoticePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IssueNoticeActivity> create(
            Provider<IssueNoticePresenter> mPresenterProvider) {
        return new IssueNoticeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IssueNoticeActivity instance) {
        // Each call asks the provider again, so the provider decides whether instances are shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
