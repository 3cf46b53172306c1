/*
 * Dagger members injector that gives a NewRecordBuildActivity its presenter: create wraps a
 * presenter provider, and injectMembers takes a value from that provider and stores it through
 * BaseActivity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import com.calmemex.module_maint.mvp.presenter.NewRecordBuildPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecordBuildActivity_MembersInjector implements MembersInjector<NewRecordBuildActivity> {
  private final Provider<NewRecordBuildPresenter> mPresenterProvider;

  public NewRecordBuildActivity_MembersInjector(
      Provider<NewRecordBuildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecordBuildActivity> create(
      Provider<NewRecordBuildPresenter> mPresenterProvider) {
    return new NewRecordBuildActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecordBuildActivity instance) {
    // A value is requested from the provider on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
