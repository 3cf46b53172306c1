/*
 * Supplies the activity's presenter during injection. The Provider given at construction is kept,
 * and each injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity's mPresenter. That presenter is
 * what onRefresh and the rework button call.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import com.calmemex.module_maint.mvp.presenter.BuildRecordSingleDiseasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildRecordSingleDiseaseActivity_MembersInjector implements MembersInjector<BuildRecordSingleDiseaseActivity> {
  private final Provider<BuildRecordSingleDiseasePresenter> mPresenterProvider;

  public BuildRecordSingleDiseaseActivity_MembersInjector(
      Provider<BuildRecordSingleDiseasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildRecordSingleDiseaseActivity> create(
      Provider<BuildRecordSingleDiseasePresenter> mPresenterProvider) {
    return new BuildRecordSingleDiseaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildRecordSingleDiseaseActivity instance) {
    // Whether this yields a new or a shared presenter depends on the scope of the provider handed
    // to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
