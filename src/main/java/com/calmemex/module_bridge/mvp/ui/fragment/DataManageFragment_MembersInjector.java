/*
 * Injects a DataManagePresenter into DataManageFragment. It takes a presenter from its provider
 * and stores it in the fragment's mPresenter through the base fragment's injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.DataManagePresenter;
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
    // One get() call is made per injection, and the binding's scope decides whether the presenter
    // is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
