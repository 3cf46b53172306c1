/*
 * Supplies DataClearFragment's presenter during Dagger injection. injectMembers takes a
 * DataClearPresenter from the provider and stores it, through the base fragment's injector, in the
 * inherited mPresenter field. The fragment later dereferences that field with
 * Objects.requireNonNull.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.DataClearPresenter;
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
