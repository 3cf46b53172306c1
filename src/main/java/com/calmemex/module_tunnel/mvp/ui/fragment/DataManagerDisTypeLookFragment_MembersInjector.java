/*
 * Puts a presenter into a DataManagerDisTypeLookFragment through the shared base-fragment
 * injector. create and the constructor both just keep the provider, and each injectMembers call
 * asks it for a presenter.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisTypeLookPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisTypeLookFragment_MembersInjector implements MembersInjector<DataManagerDisTypeLookFragment> {
  /**
   * The only state; it is not used until a fragment is injected.
   */
  private final Provider<DataManagerDisTypeLookPresenter> mPresenterProvider;

  public DataManagerDisTypeLookFragment_MembersInjector(
      Provider<DataManagerDisTypeLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataManagerDisTypeLookFragment> create(
      Provider<DataManagerDisTypeLookPresenter> mPresenterProvider) {
    return new DataManagerDisTypeLookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataManagerDisTypeLookFragment instance) {
    // Must run before initData, because onRefresh calls mPresenter without a null check.
    BaseFragment_MembersInjector.<DataManagerDisTypeLookPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
