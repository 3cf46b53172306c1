/*
 * Dagger members injector for EleDiseaseRecordActivity. It keeps the presenter provider passed in
 * at creation, and on each injectMembers call it takes one presenter from it and passes it to
 * BaseActivity's injector, which sets mPresenter on the activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.EleDiseaseRecodPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleDiseaseRecordActivity_MembersInjector implements MembersInjector<EleDiseaseRecordActivity> {
  private final Provider<EleDiseaseRecodPresenter> mPresenterProvider;

  public EleDiseaseRecordActivity_MembersInjector(
      Provider<EleDiseaseRecodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleDiseaseRecordActivity> create(
      Provider<EleDiseaseRecodPresenter> mPresenterProvider) {
    return new EleDiseaseRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleDiseaseRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
