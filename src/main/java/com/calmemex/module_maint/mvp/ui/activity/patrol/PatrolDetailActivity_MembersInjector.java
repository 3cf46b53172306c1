/*
 * Supplies a PatrolDetailActivity with its presenter. create wraps the given provider, and
 * injectMembers asks that provider for a presenter on each call. The presenter is written into the
 * mPresenter field through the base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolDetailActivity_MembersInjector implements MembersInjector<PatrolDetailActivity> {
  private final Provider<PatrolDetailPresenter> mPresenterProvider;

  public PatrolDetailActivity_MembersInjector(Provider<PatrolDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolDetailActivity> create(
      Provider<PatrolDetailPresenter> mPresenterProvider) {
    return new PatrolDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolDetailActivity instance) {
    // The write goes through BaseActivity_MembersInjector because mPresenter is declared on the
    // base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
