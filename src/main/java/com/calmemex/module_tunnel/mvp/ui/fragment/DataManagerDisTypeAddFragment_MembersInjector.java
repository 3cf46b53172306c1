/*
 * Puts a presenter into a DataManagerDisTypeAddFragment through the shared base-fragment injector.
 * Each injectMembers call asks the provider for a presenter, so whether fragments share one
 * instance depends on how that provider is scoped.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisTypeAddPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisTypeAddFragment_MembersInjector implements MembersInjector<DataManagerDisTypeAddFragment> {
  /**
   * Held from construction, and read only when injectMembers runs.
   */
  private final Provider<DataManagerDisTypeAddPresenter> mPresenterProvider;

  public DataManagerDisTypeAddFragment_MembersInjector(
      Provider<DataManagerDisTypeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataManagerDisTypeAddFragment> create(
      Provider<DataManagerDisTypeAddPresenter> mPresenterProvider) {
    return new DataManagerDisTypeAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataManagerDisTypeAddFragment instance) {
    // Sets the fragment's mPresenter field, which onRefresh dereferences, so injection has to
    // happen before initData.
    BaseFragment_MembersInjector.<DataManagerDisTypeAddPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
