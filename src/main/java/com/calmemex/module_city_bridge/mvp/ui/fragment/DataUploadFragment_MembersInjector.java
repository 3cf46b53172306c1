/*
 * Supplies the fragment's presenter. create wraps a Provider, and each injectMembers call takes
 * one presenter from it and stores it through the base fragment's presenter injector.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.DataUploadPresenter;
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
    // A presenter is obtained from the provider on every call, not cached here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
