/*
 * Dagger members injector for EleMaintenanceRegisterFaultListActivity, whose only job is to supply
 * the activity's presenter from a provider when the component calls inject.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceRegisterFaultListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceRegisterFaultListActivity_MembersInjector
    implements MembersInjector<EleMaintenanceRegisterFaultListActivity> {
  /**
   * Source of the presenter; what kind of instance it returns depends on how the component binds
   * it.
   */
  private final Provider<EleMaintenanceRegisterFaultListPresenter> mPresenterProvider;

  public EleMaintenanceRegisterFaultListActivity_MembersInjector(
      Provider<EleMaintenanceRegisterFaultListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceRegisterFaultListActivity> create(
      Provider<EleMaintenanceRegisterFaultListPresenter> mPresenterProvider) {
    return new EleMaintenanceRegisterFaultListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceRegisterFaultListActivity instance) {
    // Asks the provider for a presenter and hands it to BaseActivity's injector, which assigns the
    // mPresenter field that the activity's initData later calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
