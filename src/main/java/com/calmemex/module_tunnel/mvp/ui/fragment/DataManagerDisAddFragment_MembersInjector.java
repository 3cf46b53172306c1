/*
 * Injects `DataManagerDisAddFragment` with a presenter. Each `injectMembers` call fetches one
 * presenter from the provider and stores it in the fragment's inherited presenter field through
 * the base fragment's injector.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisAddPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisAddFragment_MembersInjector implements MembersInjector<DataManagerDisAddFragment> {
  private final Provider<DataManagerDisAddPresenter> mPresenterProvider;

  public DataManagerDisAddFragment_MembersInjector(
      Provider<DataManagerDisAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataManagerDisAddFragment> create(
      Provider<DataManagerDisAddPresenter> mPresenterProvider) {
    return new DataManagerDisAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataManagerDisAddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
