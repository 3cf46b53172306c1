/*
 * Dagger member injector that sets the fault list activity's presenter field from a provider.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceAcceptanceFaultListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceAcceptanceFaultListActivity_MembersInjector implements MembersInjector<EleMaintenanceAcceptanceFaultListActivity> {
  private final Provider<EleMaintenanceAcceptanceFaultListPresenter> mPresenterProvider;

  public EleMaintenanceAcceptanceFaultListActivity_MembersInjector(Provider<EleMaintenanceAcceptanceFaultListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceAcceptanceFaultListActivity> create(Provider<EleMaintenanceAcceptanceFaultListPresenter> mPresenterProvider) {
    return new EleMaintenanceAcceptanceFaultListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceAcceptanceFaultListActivity instance) {
    // Each call takes a presenter from the provider and passes it to BaseActivity's injector,
    // which assigns mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
