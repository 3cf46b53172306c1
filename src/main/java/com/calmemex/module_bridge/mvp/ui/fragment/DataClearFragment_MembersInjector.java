/*
 * Injects DataClearFragment's presenter: each injectMembers call takes a value from the provider
 * and passes it to the base fragment's helper, which sets mPresenter.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.DataClearPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataClearFragment_MembersInjector implements MembersInjector<DataClearFragment> {
  private final Provider<DataClearPresenter> mPresenterProvider;

  public DataClearFragment_MembersInjector(Provider<DataClearPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataClearFragment> create(
      Provider<DataClearPresenter> mPresenterProvider) {
    return new DataClearFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataClearFragment instance) {
    // The fragment reads mPresenter in onRefresh, so injection must finish before the first
    // refresh.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
