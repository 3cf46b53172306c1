/*
 * Gives an EleMaintenanceInspectionActivity its presenter through Dagger. Each injectMembers call
 * takes a presenter from the stored Provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspectionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspectionActivity_MembersInjector implements MembersInjector<EleMaintenanceInspectionActivity> {
  private final Provider<EleMaintenanceInspectionPresenter> mPresenterProvider;

  public EleMaintenanceInspectionActivity_MembersInjector(Provider<EleMaintenanceInspectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceInspectionActivity> create(
      Provider<EleMaintenanceInspectionPresenter> mPresenterProvider) {
    return new EleMaintenanceInspectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspectionActivity instance) {
    // The Provider is asked again on every injection; its scoping decides whether the instance is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
