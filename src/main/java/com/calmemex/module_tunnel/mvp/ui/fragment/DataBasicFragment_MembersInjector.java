/*
 * Supplies a DataBasicFragment with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and passes it to the base fragment
 * injector, which sets the fragment's presenter field.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataBasicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataBasicFragment_MembersInjector implements MembersInjector<DataBasicFragment> {
  private final Provider<DataBasicPresenter> mPresenterProvider;

  public DataBasicFragment_MembersInjector(Provider<DataBasicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataBasicFragment> create(
      Provider<DataBasicPresenter> mPresenterProvider) {
    return new DataBasicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataBasicFragment instance) {
    // The provider is asked once per injection, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
