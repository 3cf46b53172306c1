/*
 * Gives EstimateActivity its presenter: injectMembers takes an EstimatePresenter from the provider
 * and stores it in the activity's mPresenter through BaseActivity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import com.calmemex.module_maint.mvp.presenter.EstimatePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateActivity_MembersInjector implements MembersInjector<EstimateActivity> {
  private final Provider<EstimatePresenter> mPresenterProvider;

  public EstimateActivity_MembersInjector(Provider<EstimatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EstimateActivity> create(
      Provider<EstimatePresenter> mPresenterProvider) {
    return new EstimateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EstimateActivity instance) {
    // Whether this is a new or shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
