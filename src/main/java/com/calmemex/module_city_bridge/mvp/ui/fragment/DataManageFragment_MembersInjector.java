/*
 * Fills a DataManageFragment's presenter field during injection. create wraps the presenter
 * Provider, and each injectMembers call takes one presenter from it and passes it to the base
 * fragment's injector, which stores it on the instance.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.DataManagePresenter;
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
