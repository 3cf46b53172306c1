/*
 * Supplies the condition screen's presenter on injection: each injectMembers call takes one
 * instance from the provider and stores it in the activity through the base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import com.calmemex.module_maint.mvp.presenter.OftenConditionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenConditionActivity_MembersInjector implements MembersInjector<OftenConditionActivity> {
  private final Provider<OftenConditionPresenter> mPresenterProvider;

  public OftenConditionActivity_MembersInjector(
      Provider<OftenConditionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenConditionActivity> create(
      Provider<OftenConditionPresenter> mPresenterProvider) {
    return new OftenConditionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenConditionActivity instance) {
    // The provider is asked on every call, so whether the same presenter is reused depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
