/*
 * Members injector for DataUploadFragment: injectMembers takes a presenter from the provider and
 * hands it, with the fragment, to the base fragment's injector, which sets mPresenter.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DataUploadPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataUploadFragment_MembersInjector implements MembersInjector<DataUploadFragment> {
  private final Provider<DataUploadPresenter> mPresenterProvider;

  public DataUploadFragment_MembersInjector(Provider<DataUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataUploadFragment> create(
      Provider<DataUploadPresenter> mPresenterProvider) {
    return new DataUploadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataUploadFragment instance) {
    // Provider.get runs at each injection, so the presenter's scoping decides whether the instance
    // is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
