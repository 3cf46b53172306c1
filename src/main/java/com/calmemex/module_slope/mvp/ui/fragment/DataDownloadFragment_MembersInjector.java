/*
 * Fills the mPresenter field of a DataDownloadFragment with a presenter taken from the given
 * provider, through the shared BaseFragment injector helper.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DataDownloadPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDownloadFragment_MembersInjector implements MembersInjector<DataDownloadFragment> {
  private final Provider<DataDownloadPresenter> mPresenterProvider;

  public DataDownloadFragment_MembersInjector(Provider<DataDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataDownloadFragment> create(
      Provider<DataDownloadPresenter> mPresenterProvider) {
    return new DataDownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataDownloadFragment instance) {
    // The provider is asked again on each injection; whether that gives a fresh or a shared
    // presenter depends on how the presenter is scoped in the component.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
