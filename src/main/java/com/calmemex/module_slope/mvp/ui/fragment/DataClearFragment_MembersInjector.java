/*
 * Supplies a DataClearFragment with its presenter: injectMembers asks the provider for a
 * DataClearPresenter on each call and stores it in the fragment's base-class presenter field.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DataClearPresenter;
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
    // The presenter field is set through BaseFragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
