/*
 * Fills a DataDownloadFragment's presenter field during injection. create wraps a presenter
 * Provider, and injectMembers asks it for an instance and hands that to the base fragment's
 * injector, which assigns it.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.DataDownloadPresenter;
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
    // A presenter is fetched from the provider on every injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
