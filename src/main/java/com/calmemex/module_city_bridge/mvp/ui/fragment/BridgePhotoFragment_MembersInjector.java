/*
 * Injects the presenter into a BridgePhotoFragment. It asks the provider given at construction for
 * a presenter on each injectMembers call and passes it to the base fragment's presenter injector;
 * create is a static factory that does the same as the constructor.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.BridgePhotoPresenter;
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
