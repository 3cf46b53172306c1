/*
 * Dagger members injector for EleMaintenanceTaskActivity that fills the activity's presenter from
 * a provider when the component calls inject.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceTaskPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceTaskActivity_MembersInjector
    implements MembersInjector<EleMaintenanceTaskActivity> {
  private final Provider<EleMaintenanceTaskPresenter> mPresenterProvider;

  public EleMaintenanceTaskActivity_MembersInjector(
      Provider<EleMaintenanceTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceTaskActivity> create(
      Provider<EleMaintenanceTaskPresenter> mPresenterProvider) {
    return new EleMaintenanceTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceTaskActivity instance) {
    // Gets a presenter from the provider and assigns it to BaseActivity's mPresenter, which
    // initData uses right away.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
