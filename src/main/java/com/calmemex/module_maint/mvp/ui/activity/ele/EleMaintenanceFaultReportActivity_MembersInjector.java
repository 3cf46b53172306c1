/*
 * Supplies the activity with its presenter. Each injectMembers call takes one presenter from the
 * provider and stores it in the base activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultReportPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultReportActivity_MembersInjector implements MembersInjector<EleMaintenanceFaultReportActivity> {
  /**
   * Source of presenters; whether it returns a new instance or a shared one is decided by whoever
   * supplies it.
   */
  private final Provider<EleMaintenanceFaultReportPresenter> mPresenterProvider;

  public EleMaintenanceFaultReportActivity_MembersInjector(
      Provider<EleMaintenanceFaultReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<EleMaintenanceFaultReportActivity> create(
      Provider<EleMaintenanceFaultReportPresenter> mPresenterProvider) {
    return new EleMaintenanceFaultReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceFaultReportActivity instance) {
    // Must run before the activity touches mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
