/*
 * Dagger members injector for the activity: it holds a presenter provider and, when injectMembers
 * runs, takes a presenter from it and assigns it through the base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolRecordEditPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolRecordEditActivity_MembersInjector implements MembersInjector<PatrolRecordEditActivity> {
  private final Provider<PatrolRecordEditPresenter> mPresenterProvider;

  public PatrolRecordEditActivity_MembersInjector(
      Provider<PatrolRecordEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolRecordEditActivity> create(
      Provider<PatrolRecordEditPresenter> mPresenterProvider) {
    return new PatrolRecordEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolRecordEditActivity instance) {
    // Each injection calls get() on the provider, so the scope configured for that provider
    // decides whether the instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
