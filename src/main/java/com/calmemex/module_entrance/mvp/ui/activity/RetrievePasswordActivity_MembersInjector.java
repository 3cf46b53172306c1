/*
 * Supplies RetrievePasswordActivity with its presenter: it holds a presenter provider and, on
 * injectMembers, takes one instance from it and stores it through the base activity's injector.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import com.calmemex.module_entrance.mvp.presenter.RetrievePasswordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePasswordActivity_MembersInjector implements MembersInjector<RetrievePasswordActivity> {
  /**
   * Asked for a presenter on each injectMembers call; whether that is new or shared depends on how
   * the provider is bound.
   */
  private final Provider<RetrievePasswordPresenter> mPresenterProvider;

  public RetrievePasswordActivity_MembersInjector(Provider<RetrievePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetrievePasswordActivity> create(
      Provider<RetrievePasswordPresenter> mPresenterProvider) {
    return new RetrievePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordActivity instance) {
    // Writes the instance into the activity's mPresenter field, which the activity then reads for
    // every request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
