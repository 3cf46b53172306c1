/*
 * Sets the detail activity's presenter. create wraps the presenter provider, and injectMembers
 * asks that provider for a presenter on each call and sets it through the base activity's
 * injector. This has to happen before initData, which uses the presenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceTaskDetailActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceTaskDetailActivity_MembersInjector
    implements MembersInjector<EleMaintenanceTaskDetailActivity> {
  private final Provider<EleMaintenanceTaskDetailActivityPresenter> mPresenterProvider;

  public EleMaintenanceTaskDetailActivity_MembersInjector(
      Provider<EleMaintenanceTaskDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceTaskDetailActivity> create(
      Provider<EleMaintenanceTaskDetailActivityPresenter> mPresenterProvider) {
    return new EleMaintenanceTaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceTaskDetailActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope, not on this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
