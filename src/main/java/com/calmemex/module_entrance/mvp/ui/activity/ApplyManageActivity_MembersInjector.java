/*
 * Injects ApplyManageActivity's presenter: injectMembers takes one instance from the Dagger
 * Provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import com.calmemex.module_entrance.mvp.presenter.ApplyManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyManageActivity_MembersInjector implements MembersInjector<ApplyManageActivity> {
  /**
   * Source of the presenter; get is called again on every injectMembers call.
   */
  private final Provider<ApplyManagePresenter> mPresenterProvider;

  public ApplyManageActivity_MembersInjector(Provider<ApplyManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyManageActivity> create(
      Provider<ApplyManagePresenter> mPresenterProvider) {
    return new ApplyManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyManageActivity instance) {
    // The presenter field lives on the base activity, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
