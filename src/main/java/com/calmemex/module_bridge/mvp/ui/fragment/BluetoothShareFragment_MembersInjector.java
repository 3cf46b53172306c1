/*
 * Dagger members injector for BluetoothShareFragment. It is created with a presenter provider,
 * fetches one presenter per injectMembers call and stores it through the base fragment's injector.
 * That is how mPresenter gets its value before the fragment's Objects.requireNonNull checks read
 * it.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.BluetoothSharePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothShareFragment_MembersInjector implements MembersInjector<BluetoothShareFragment> {
  private final Provider<BluetoothSharePresenter> mPresenterProvider;

  public BluetoothShareFragment_MembersInjector(Provider<BluetoothSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BluetoothShareFragment> create(
      Provider<BluetoothSharePresenter> mPresenterProvider) {
    return new BluetoothShareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BluetoothShareFragment instance) {
    // A fresh get() runs on each injection; the provider's scope decides whether the presenter
    // instance is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
