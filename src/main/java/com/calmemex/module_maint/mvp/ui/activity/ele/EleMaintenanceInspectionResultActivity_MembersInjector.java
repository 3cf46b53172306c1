/*
 * Supplies an EleMaintenanceInspectionResultActivity with its presenter: a Provider is held and,
 * on each injectMembers call, one presenter is fetched from it and stored through the BaseActivity
 * injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspectionResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspectionResultActivity_MembersInjector implements MembersInjector<EleMaintenanceInspectionResultActivity> {
  /**
   * Called once per injection, so the presenter's scope decides whether the same instance is
   * returned.
   */
  private final Provider<EleMaintenanceInspectionResultPresenter> mPresenterProvider;

  public EleMaintenanceInspectionResultActivity_MembersInjector(
      Provider<EleMaintenanceInspectionResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceInspectionResultActivity> create(
      Provider<EleMaintenanceInspectionResultPresenter> mPresenterProvider) {
    return new EleMaintenanceInspectionResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspectionResultActivity instance) {
    // Sets the activity's mPresenter field declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
