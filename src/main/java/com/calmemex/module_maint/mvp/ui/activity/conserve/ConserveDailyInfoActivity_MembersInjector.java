/*
 * Gives a ConserveDailyInfoActivity its presenter. injectMembers gets one instance from the held
 * provider and passes it through the base activity injector's injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.conserve;

import com.calmemex.module_maint.mvp.presenter.ConserveDailyInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConserveDailyInfoActivity_MembersInjector
    implements MembersInjector<ConserveDailyInfoActivity> {
  private final Provider<ConserveDailyInfoPresenter> mPresenterProvider;

  public ConserveDailyInfoActivity_MembersInjector(
      Provider<ConserveDailyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConserveDailyInfoActivity> create(
      Provider<ConserveDailyInfoPresenter> mPresenterProvider) {
    return new ConserveDailyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConserveDailyInfoActivity instance) {
    // The provider is called once for each injection, and whatever it returns becomes the
    // activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
