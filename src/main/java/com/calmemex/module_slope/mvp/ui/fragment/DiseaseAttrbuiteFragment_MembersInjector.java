/*
 * Members injector for DiseaseAttrbuiteFragment: injectMembers takes a presenter from the provider
 * and passes it, with the fragment, to the base fragment's injector, which sets mPresenter.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DiseaseAttrbuitePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiseaseAttrbuiteFragment_MembersInjector implements MembersInjector<DiseaseAttrbuiteFragment> {
  private final Provider<DiseaseAttrbuitePresenter> mPresenterProvider;

  public DiseaseAttrbuiteFragment_MembersInjector(
      Provider<DiseaseAttrbuitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiseaseAttrbuiteFragment> create(
      Provider<DiseaseAttrbuitePresenter> mPresenterProvider) {
    return new DiseaseAttrbuiteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiseaseAttrbuiteFragment instance) {
    // Provider.get runs at each injection, so the presenter's scoping decides whether the instance
    // is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
