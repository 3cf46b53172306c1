/*
 * Injects ConnectFragment's presenter: each injectMembers call takes a value from the provider and
 * passes it to the base fragment's helper, which sets mPresenter.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.ConnectFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  private final Provider<ConnectFragmentPresenter> mPresenterProvider;

  public ConnectFragment_MembersInjector(Provider<ConnectFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnectFragment> create(
      Provider<ConnectFragmentPresenter> mPresenterProvider) {
    return new ConnectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectFragment instance) {
    // Whether this is a new presenter or a shared one depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
