/*
 * Injects the presenter into a BridgeInfoFragment. The provider given to the constructor or to
 * create is kept, and each injectMembers call takes one presenter from it and passes it to the
 * base fragment's presenter injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.BridgeInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeInfoFragment_MembersInjector implements MembersInjector<BridgeInfoFragment> {
  private final Provider<BridgeInfoPresenter> mPresenterProvider;

  public BridgeInfoFragment_MembersInjector(Provider<BridgeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgeInfoFragment> create(
      Provider<BridgeInfoPresenter> mPresenterProvider) {
    return new BridgeInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgeInfoFragment instance) {
    // get() is called once per injection, so whether two fragments share a presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
