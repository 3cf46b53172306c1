/*
 * Supplies the fragment's presenter through Dagger members injection: the provider given to create
 * or the constructor is stored, and each injectMembers call takes a presenter from it and hands it
 * to the base fragment's presenter injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import com.calmemex.module_maint.mvp.presenter.BuildDiseaseTabPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildDiseaseTabFragment_MembersInjector implements MembersInjector<BuildDiseaseTabFragment> {
  private final Provider<BuildDiseaseTabPresenter> mPresenterProvider;

  public BuildDiseaseTabFragment_MembersInjector(Provider<BuildDiseaseTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildDiseaseTabFragment> create(
      Provider<BuildDiseaseTabPresenter> mPresenterProvider) {
    return new BuildDiseaseTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildDiseaseTabFragment instance) {
    // get() runs once per injection, so each fragment instance receives whatever the provider
    // yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
