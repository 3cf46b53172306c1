/*
 * Injects a DataManagePresenter, obtained from its provider, into a DataManageFragment's presenter
 * field using the BaseFragment injector helper.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DataManagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManageFragment_MembersInjector implements MembersInjector<DataManageFragment> {
  private final Provider<DataManagePresenter> mPresenterProvider;

  public DataManageFragment_MembersInjector(Provider<DataManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataManageFragment> create(
      Provider<DataManagePresenter> mPresenterProvider) {
    return new DataManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataManageFragment instance) {
    // Each call fetches from the provider again, so injecting the same fragment twice may replace
    // the presenter it already holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
