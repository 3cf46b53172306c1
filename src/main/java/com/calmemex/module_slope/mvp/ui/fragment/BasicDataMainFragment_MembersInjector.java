/*
 * Supplies a BasicDataMainFragment with its presenter. The injector keeps the provider given to
 * its constructor or to create, and each injectMembers call takes one presenter from that provider
 * and stores it through the base fragment's injector.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.BasicDataMainPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicDataMainFragment_MembersInjector
    implements MembersInjector<BasicDataMainFragment> {
  private final Provider<BasicDataMainPresenter> mPresenterProvider;

  public BasicDataMainFragment_MembersInjector(
      Provider<BasicDataMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicDataMainFragment> create(
      Provider<BasicDataMainPresenter> mPresenterProvider) {
    return new BasicDataMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicDataMainFragment instance) {
    // Calls get on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
