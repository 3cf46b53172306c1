/*
 * Supplies EleMaintenanceAcceptanceActivity with its presenter for Dagger. It holds a presenter
 * provider and, on each injectMembers call, fetches a presenter and stores it in the activity's
 * inherited mPresenter field through the base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceAcceptancePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceAcceptanceActivity_MembersInjector implements MembersInjector<EleMaintenanceAcceptanceActivity> {
  private final Provider<EleMaintenanceAcceptancePresenter> mPresenterProvider;

  public EleMaintenanceAcceptanceActivity_MembersInjector(
      Provider<EleMaintenanceAcceptancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceAcceptanceActivity> create(
      Provider<EleMaintenanceAcceptancePresenter> mPresenterProvider) {
    return new EleMaintenanceAcceptanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceAcceptanceActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
