/*
 * Gives the fragment its presenter: create wraps a Provider, and injectMembers gets a presenter
 * from it and passes it to BaseFragment_MembersInjector.injectMPresenter to set as the fragment's
 * presenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import com.calmemex.module_maint.mvp.presenter.BuildRecordDiseasePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildRecordDiseaseFragment_MembersInjector implements MembersInjector<BuildRecordDiseaseFragment> {
  private final Provider<BuildRecordDiseasePresenter> mPresenterProvider;

  public BuildRecordDiseaseFragment_MembersInjector(
      Provider<BuildRecordDiseasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildRecordDiseaseFragment> create(
      Provider<BuildRecordDiseasePresenter> mPresenterProvider) {
    return new BuildRecordDiseaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildRecordDiseaseFragment instance) {
    // Calls the provider on each injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
