/*
 * Dagger members injector for BluetoothShareFragment. It keeps a provider of the presenter, and
 * each injectMembers call takes one presenter from it and sets it on the base fragment's presenter
 * field through BaseFragment_MembersInjector. create simply wraps the constructor, and each
 * injection asks the provider again.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.BluetoothSharePresenter;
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
