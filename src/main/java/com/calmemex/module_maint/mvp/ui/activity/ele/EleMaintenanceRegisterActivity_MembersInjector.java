/*
 * Supplies this activity's presenter for Dagger: each injectMembers call takes a presenter from
 * the provider and hands it to the base activity's injector, which stores it in mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceRegisterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceRegisterActivity_MembersInjector implements MembersInjector<EleMaintenanceRegisterActivity> {
  private final Provider<EleMaintenanceRegisterPresenter> mPresenterProvider;

  public EleMaintenanceRegisterActivity_MembersInjector(
      Provider<EleMaintenanceRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceRegisterActivity> create(
      Provider<EleMaintenanceRegisterPresenter> mPresenterProvider) {
    return new EleMaintenanceRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceRegisterActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
