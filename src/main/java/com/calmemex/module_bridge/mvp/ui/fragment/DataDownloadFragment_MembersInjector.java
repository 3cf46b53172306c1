/*
 * Injects a DataDownloadPresenter into DataDownloadFragment. It takes a presenter from the
 * provider and sets the fragment's mPresenter through the base fragment's injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.DataDownloadPresenter;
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
    // get() is called once for each injection. Whether it returns a shared presenter or a new one
    // depends on the binding's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
