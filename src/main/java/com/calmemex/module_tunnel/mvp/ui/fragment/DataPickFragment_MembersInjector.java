/*
 * Puts a DataPickPresenter into a DataPickFragment by passing one provider result to the shared
 * base-fragment injector. create and the constructor only keep the provider.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataPickPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPickFragment_MembersInjector implements MembersInjector<DataPickFragment> {
  private final Provider<DataPickPresenter> mPresenterProvider;

  public DataPickFragment_MembersInjector(Provider<DataPickPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataPickFragment> create(
      Provider<DataPickPresenter> mPresenterProvider) {
    return new DataPickFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataPickFragment instance) {
    // Asks the provider once for each injectMembers call; whether each call gets a new presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.<DataPickPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
