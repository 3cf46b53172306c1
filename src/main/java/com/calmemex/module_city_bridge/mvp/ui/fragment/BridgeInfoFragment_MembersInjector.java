/*
 * Supplies the fragment's presenter. It holds a provider of BridgeInfoPresenter; each
 * injectMembers call takes a presenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets mPresenter. create is a static factory
 * for the same object.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.BridgeInfoPresenter;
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
