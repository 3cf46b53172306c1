/*
 * Injects the presenter into the fragment: each injectMembers call takes a value from the provider
 * and stores it through the base fragment's injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.DataUploadPresenter;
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
    // The base injector writes the fragment's mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
