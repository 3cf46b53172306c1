/*
 * Gives PatrolHistoryActivity its presenter. It keeps a presenter provider, and injectMembers
 * takes one presenter from that provider and stores it in the activity through the base activity's
 * injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolHistoryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolHistoryActivity_MembersInjector implements MembersInjector<PatrolHistoryActivity> {
  private final Provider<PatrolHistoryPresenter> mPresenterProvider;

  public PatrolHistoryActivity_MembersInjector(Provider<PatrolHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolHistoryActivity> create(Provider<PatrolHistoryPresenter> mPresenterProvider) {
    return new PatrolHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolHistoryActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
