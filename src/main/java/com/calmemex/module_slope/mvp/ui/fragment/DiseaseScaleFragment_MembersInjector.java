/*
 * Injects a presenter, taken from the given provider, into the presenter field that
 * DiseaseScaleFragment inherits from BaseFragment.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DiseaseScalePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiseaseScaleFragment_MembersInjector implements MembersInjector<DiseaseScaleFragment> {
  private final Provider<DiseaseScalePresenter> mPresenterProvider;

  public DiseaseScaleFragment_MembersInjector(Provider<DiseaseScalePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiseaseScaleFragment> create(
      Provider<DiseaseScalePresenter> mPresenterProvider) {
    return new DiseaseScaleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiseaseScaleFragment instance) {
    // The provider is asked on every call, so its scope decides whether a shared or a new
    // presenter is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
