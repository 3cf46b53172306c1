/*
 * Supplies PatrolSignUnTaskActivity with its PatrolSignUnTaskPresenter through Dagger's
 * MembersInjector contract. The Provider is fixed at construction. injectMembers asks it for a
 * presenter on every call and passes that to BaseActivity_MembersInjector, which assigns
 * mPresenter. This must happen before initData, which requires mPresenter to be non-null.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import com.calmemex.module_maint.mvp.presenter.PatrolSignUnTaskPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolSignUnTaskActivity_MembersInjector implements MembersInjector<PatrolSignUnTaskActivity> {
  private final Provider<PatrolSignUnTaskPresenter> mPresenterProvider;

  public PatrolSignUnTaskActivity_MembersInjector(
      Provider<PatrolSignUnTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolSignUnTaskActivity> create(
      Provider<PatrolSignUnTaskPresenter> mPresenterProvider) {
    return new PatrolSignUnTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolSignUnTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
