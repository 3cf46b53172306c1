/*
 * Dagger member injector for the task release screen: each injectMembers call takes a presenter
 * from the provider and stores it into the activity's mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import com.calmemex.module_maint.mvp.presenter.OftenTaskReleasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenTaskReleaseActivity_MembersInjector implements MembersInjector<OftenTaskReleaseActivity> {
  private final Provider<OftenTaskReleasePresenter> mPresenterProvider;

  public OftenTaskReleaseActivity_MembersInjector(
      Provider<OftenTaskReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenTaskReleaseActivity> create(
      Provider<OftenTaskReleasePresenter> mPresenterProvider) {
    return new OftenTaskReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenTaskReleaseActivity instance) {
    // The field is set through the base activity's injector, so a presenter exists before initData
    // reads mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
