/*
 * Supplies an EleMaintenanceMeasurementActivity with its presenter: each injectMembers call takes
 * one presenter from the held Provider and stores it through the BaseActivity injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceMeasurementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceMeasurementActivity_MembersInjector implements MembersInjector<EleMaintenanceMeasurementActivity> {
  /**
   * Called once per injection, so whether instances are shared depends on the presenter's scope.
   */
  private final Provider<EleMaintenanceMeasurementPresenter> mPresenterProvider;

  public EleMaintenanceMeasurementActivity_MembersInjector(
      Provider<EleMaintenanceMeasurementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceMeasurementActivity> create(
      Provider<EleMaintenanceMeasurementPresenter> mPresenterProvider) {
    return new EleMaintenanceMeasurementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceMeasurementActivity instance) {
    // Writes the activity's mPresenter field declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
