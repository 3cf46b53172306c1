/*
 * Supplies a PileLocationListActivity with its presenter. The constructor stores a provider, and
 * injectMembers takes one PileLocationListPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns mPresenter on the activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import com.calmemex.module_maint.mvp.presenter.PileLocationListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PileLocationListActivity_MembersInjector implements MembersInjector<PileLocationListActivity> {
  private final Provider<PileLocationListPresenter> mPresenterProvider;

  public PileLocationListActivity_MembersInjector(
      Provider<PileLocationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PileLocationListActivity> create(
      Provider<PileLocationListPresenter> mPresenterProvider) {
    return new PileLocationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PileLocationListActivity instance) {
    // The provider is queried on every injection, so its scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
