/*
 * Injects the presenter into a BridgePhotoFragment. It keeps the provider it is built with, and on
 * each injectMembers call it takes one presenter and hands it to the base fragment's presenter
 * injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.BridgePhotoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgePhotoFragment_MembersInjector implements MembersInjector<BridgePhotoFragment> {
  private final Provider<BridgePhotoPresenter> mPresenterProvider;

  public BridgePhotoFragment_MembersInjector(Provider<BridgePhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgePhotoFragment> create(
      Provider<BridgePhotoPresenter> mPresenterProvider) {
    return new BridgePhotoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgePhotoFragment instance) {
    // A new get() runs per injection, so presenter sharing depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
