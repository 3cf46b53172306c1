/*
 * Dagger members injector for PlanBuildActivity. It holds a provider of PlanBuildPresenter and, on
 * each injectMembers call, takes a presenter from that provider and stores it in the activity
 * through the base activity's injector helper.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import com.calmemex.module_maint.mvp.presenter.PlanBuildPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanBuildActivity_MembersInjector implements MembersInjector<PlanBuildActivity> {
  private final Provider<PlanBuildPresenter> mPresenterProvider;

  public PlanBuildActivity_MembersInjector(Provider<PlanBuildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanBuildActivity> create(
      Provider<PlanBuildPresenter> mPresenterProvider) {
    return new PlanBuildActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanBuildActivity instance) {
    // Calls get() once per injection, so whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
