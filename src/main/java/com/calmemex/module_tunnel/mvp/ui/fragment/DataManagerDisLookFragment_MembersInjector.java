/*
 * Injects `DataManagerDisLookFragment` with a presenter. Each `injectMembers` call gets one
 * presenter from the provider and stores it in the fragment's inherited presenter field through
 * the base fragment's injector.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisLookPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisLookFragment_MembersInjector implements MembersInjector<DataManagerDisLookFragment> {
  private final Provider<DataManagerDisLookPresenter> mPresenterProvider;

  public DataManagerDisLookFragment_MembersInjector(
      Provider<DataManagerDisLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataManagerDisLookFragment> create(
      Provider<DataManagerDisLookPresenter> mPresenterProvider) {
    return new DataManagerDisLookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataManagerDisLookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
