/*
 * Supplies UserInfoActivity with its presenter: it holds a presenter provider and, on
 * injectMembers, takes one instance from it and stores it through the base activity's injector.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import com.calmemex.module_entrance.mvp.presenter.UserInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  /**
   * Asked for a presenter on each injectMembers call; new or shared depends on the provider's
   * binding.
   */
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Fills the activity's mPresenter field, which initData reads right away to request the
    // profile.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
