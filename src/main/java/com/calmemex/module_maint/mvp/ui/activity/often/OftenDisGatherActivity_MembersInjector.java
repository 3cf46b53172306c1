/*
 * Supplies the disease screen's presenter on injection: each injectMembers call takes one instance
 * from the provider and stores it in the activity through the base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import com.calmemex.module_maint.mvp.presenter.OftenDisGatherPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenDisGatherActivity_MembersInjector implements MembersInjector<OftenDisGatherActivity> {
  private final Provider<OftenDisGatherPresenter> mPresenterProvider;

  public OftenDisGatherActivity_MembersInjector(
      Provider<OftenDisGatherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenDisGatherActivity> create(
      Provider<OftenDisGatherPresenter> mPresenterProvider) {
    return new OftenDisGatherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenDisGatherActivity instance) {
    // The provider is asked on every call, so whether the same presenter is reused depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
