/*
 * Supplies the activity's presenter. Each injectMembers call takes a value from the provider and
 * stores it in the activity's mPresenter through the base-class injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.FailureDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 机电巡检-故障详情
 */
public final class FailureDetailActivity_MembersInjector implements MembersInjector<FailureDetailActivity> {
  private final Provider<FailureDetailPresenter> mPresenterProvider;

  public FailureDetailActivity_MembersInjector(Provider<FailureDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FailureDetailActivity> create(
      Provider<FailureDetailPresenter> mPresenterProvider) {
    return new FailureDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FailureDetailActivity instance) {
    // Provider.get runs on every injection, so the provider's scoping decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
