/*
 * Puts a BasicEditInfoPresenter into a BasicTunnelEditInfoFragment through Dagger's
 * MembersInjector contract. create only wraps the Provider. Each injectMembers call asks that
 * Provider for a presenter and passes it to the base fragment's injector, which sets the presenter
 * field.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BasicEditInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicTunnelEditInfoFragment_MembersInjector implements MembersInjector<BasicTunnelEditInfoFragment> {
  private final Provider<BasicEditInfoPresenter> mPresenterProvider;

  public BasicTunnelEditInfoFragment_MembersInjector(
      Provider<BasicEditInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicTunnelEditInfoFragment> create(
      Provider<BasicEditInfoPresenter> mPresenterProvider) {
    return new BasicTunnelEditInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicTunnelEditInfoFragment instance) {
    // The presenter is fetched here at injection time, not when the injector is built, so the
    // Provider is consulted once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
