/*
 * Injects the list activity's presenter. injectMembers takes a fresh value from the provider and
 * passes it to the base activity's injector, which stores it in mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultReportListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultReportListActivity_MembersInjector implements MembersInjector<EleMaintenanceFaultReportListActivity> {
  private final Provider<EleMaintenanceFaultReportListPresenter> mPresenterProvider;

  public EleMaintenanceFaultReportListActivity_MembersInjector(Provider<EleMaintenanceFaultReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<EleMaintenanceFaultReportListActivity> create(Provider<EleMaintenanceFaultReportListPresenter> mPresenterProvider) {
    return new EleMaintenanceFaultReportListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceFaultReportListActivity instance) {
    // Calls provider.get() once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
