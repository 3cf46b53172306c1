/*
 * Dagger members injector for BaseRemarkFragment. It holds a provider of the presenter, and each
 * injectMembers call takes one presenter from that provider and sets it on the base fragment's
 * presenter field through BaseFragment_MembersInjector. create simply wraps the constructor.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.BaseRemarkPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRemarkFragment_MembersInjector implements MembersInjector<BaseRemarkFragment> {
  private final Provider<BaseRemarkPresenter> mPresenterProvider;

  public BaseRemarkFragment_MembersInjector(Provider<BaseRemarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseRemarkFragment> create(
      Provider<BaseRemarkPresenter> mPresenterProvider) {
    return new BaseRemarkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRemarkFragment instance) {
    // Asks the provider on every call, so whether instances are shared depends on how the provider
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
