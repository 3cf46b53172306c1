/*
 * Injects the presenter into a StakeNoActivity through the base activity's presenter setter,
 * taking the value from the provider. create is a static factory that gives the same result as the
 * constructor.
 */
package com.calmemex.module_maint.mvp.ui.activity.stake;

import com.calmemex.module_maint.mvp.presenter.StakeNoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StakeNoActivity_MembersInjector implements MembersInjector<StakeNoActivity> {
  private final Provider<StakeNoPresenter> mPresenterProvider;

  public StakeNoActivity_MembersInjector(Provider<StakeNoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StakeNoActivity> create(
      Provider<StakeNoPresenter> mPresenterProvider) {
    return new StakeNoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StakeNoActivity instance) {
    // Provider.get runs on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
