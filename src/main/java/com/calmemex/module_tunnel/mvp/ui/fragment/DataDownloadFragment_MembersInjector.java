/*
 * Supplies a DataDownloadFragment with its presenter. create wraps a provider, and each
 * injectMembers call takes a presenter from it and passes it to the base fragment injector, which
 * stores it in the fragment's presenter field.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataDownloadPresenter;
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
    // The provider is asked once for each injected fragment, so sharing depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
