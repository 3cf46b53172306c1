/*
 * Supplies RepairNoticeInfoActivity with its presenter: create wraps a Provider of
 * RepairNoticeInfoPresenter, and injectMembers takes a presenter from that provider and hands it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import com.calmemex.module_maint.mvp.presenter.RepairNoticeInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairNoticeInfoActivity_MembersInjector implements MembersInjector<RepairNoticeInfoActivity> {
  private final Provider<RepairNoticeInfoPresenter> mPresenterProvider;

  public RepairNoticeInfoActivity_MembersInjector(
      Provider<RepairNoticeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairNoticeInfoActivity> create(
      Provider<RepairNoticeInfoPresenter> mPresenterProvider) {
    return new RepairNoticeInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairNoticeInfoActivity instance) {
    // Runs get() on every injection, so whatever the provider's scope yields becomes the presenter
    // that initData relies on.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
