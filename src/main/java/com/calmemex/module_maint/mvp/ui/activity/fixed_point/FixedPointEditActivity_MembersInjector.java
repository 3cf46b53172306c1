/*
 * Gives FixedPointEditActivity its presenter: it holds a Provider, and each injectMembers call
 * takes a presenter from the Provider and stores it in the activity's mPresenter field through the
 * base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.fixed_point;

import com.calmemex.module_maint.mvp.presenter.FixedPointEditPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedPointEditActivity_MembersInjector implements MembersInjector<FixedPointEditActivity> {
  private final Provider<FixedPointEditPresenter> mPresenterProvider;

  public FixedPointEditActivity_MembersInjector(
      Provider<FixedPointEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that is equivalent to the constructor.
   */
  public static MembersInjector<FixedPointEditActivity> create(
      Provider<FixedPointEditPresenter> mPresenterProvider) {
    return new FixedPointEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixedPointEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
