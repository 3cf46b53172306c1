/*
 * Puts the presenter into a DataManageFragment: create keeps a Provider of DataManagePresenter,
 * and injectMembers asks it for an instance and hands that to the base fragment's presenter
 * injector.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataManagePresenter;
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
    // Calls get on each injection; whether instances are shared depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
