/*
 * Dagger members injector for BridgeDiagnoseActivity. It holds a provider of
 * BridgeDiagnosePresenter, and when it injects an instance it takes a presenter from the provider
 * and stores it through the base activity's presenter injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.diagnose;

import com.calmemex.module_maint.mvp.presenter.BridgeDiagnosePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeDiagnoseActivity_MembersInjector implements MembersInjector<BridgeDiagnoseActivity> {
  private final Provider<BridgeDiagnosePresenter> mPresenterProvider;

  public BridgeDiagnoseActivity_MembersInjector(
      Provider<BridgeDiagnosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgeDiagnoseActivity> create(
      Provider<BridgeDiagnosePresenter> mPresenterProvider) {
    return new BridgeDiagnoseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgeDiagnoseActivity instance) {
    // The provider is asked for a presenter on every injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
