/*
 * Gives an EleMaintenanceInspecationReportActivity its presenter through Dagger. Each
 * injectMembers call takes one presenter from the Provider held since construction and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspecationReportPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspecationReportActivity_MembersInjector implements MembersInjector<EleMaintenanceInspecationReportActivity> {
  /**
   * Supplies the presenter. Whether each call gets a new or a shared instance depends on how the
   * Provider is scoped, not on this class.
   */
  private final Provider<EleMaintenanceInspecationReportPresenter> mPresenterProvider;

  public EleMaintenanceInspecationReportActivity_MembersInjector(Provider<EleMaintenanceInspecationReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceInspecationReportActivity> create(
      Provider<EleMaintenanceInspecationReportPresenter> mPresenterProvider) {
    return new EleMaintenanceInspecationReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspecationReportActivity instance) {
    // get() runs on every injection, so injecting two activities asks the Provider twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
