/*
 * Gives a ConserveDailyActivity its presenter. The activity's injection code calls injectMembers,
 * which takes one instance from the held provider and passes it to the base activity injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.conserve;

import com.calmemex.module_maint.mvp.presenter.ConserveDailyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConserveDailyActivity_MembersInjector implements MembersInjector<ConserveDailyActivity> {
  private final Provider<ConserveDailyPresenter> mPresenterProvider;

  public ConserveDailyActivity_MembersInjector(Provider<ConserveDailyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConserveDailyActivity> create(
      Provider<ConserveDailyPresenter> mPresenterProvider) {
    return new ConserveDailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConserveDailyActivity instance) {
    // The provider is asked again on every call, so it alone decides whether a new or a shared
    // presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
