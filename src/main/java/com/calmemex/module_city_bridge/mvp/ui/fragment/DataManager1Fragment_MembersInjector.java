/*
 * Fills a DataManager1Fragment's presenter field during injection. create wraps the presenter
 * Provider, and each injectMembers call takes one presenter from it and passes it to the base
 * fragment's injector, which stores it on the instance.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.DataManager1Presenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManager1Fragment_MembersInjector implements MembersInjector<DataManager1Fragment> {
  /**
   * Held final; the provider decides whether each get returns a new presenter or a shared one.
   */
  private final Provider<DataManager1Presenter> mPresenterProvider;

  public DataManager1Fragment_MembersInjector(
      Provider<DataManager1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataManager1Fragment> create(
      Provider<DataManager1Presenter> mPresenterProvider) {
    return new DataManager1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataManager1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
