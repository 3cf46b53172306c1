/*
 * Sets BluetoothShareFragment's presenter: each injectMembers call takes one from the provider and
 * stores it with BaseFragment_MembersInjector.injectMPresenter, which must run first, or the
 * fragment's Objects.requireNonNull(mPresenter) calls throw.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.BluetoothSharePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothShareFragment_MembersInjector implements MembersInjector<BluetoothShareFragment> {
  private final Provider<BluetoothSharePresenter> mPresenterProvider;

  public BluetoothShareFragment_MembersInjector(
      Provider<BluetoothSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BluetoothShareFragment> create(
      Provider<BluetoothSharePresenter> mPresenterProvider) {
    return new BluetoothShareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BluetoothShareFragment instance) {
    // The provider is asked again on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
