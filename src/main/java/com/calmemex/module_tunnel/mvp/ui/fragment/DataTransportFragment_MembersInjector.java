/*
 * Dagger members injector that supplies the fragment's presenter. Each injectMembers call asks the
 * provider for a value and passes it to the base fragment's injector for mPresenter.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataTransportPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransportFragment_MembersInjector implements MembersInjector<DataTransportFragment> {
  private final Provider<DataTransportPresenter> mPresenterProvider;

  public DataTransportFragment_MembersInjector(Provider<DataTransportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataTransportFragment> create(
      Provider<DataTransportPresenter> mPresenterProvider) {
    return new DataTransportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataTransportFragment instance) {
    // Whether get returns a new or a shared presenter depends on the scope of the provider passed
    // to create.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
