/*
 * Supplies BasicBridgeInfoFragment with its presenter: injectMembers asks the stored provider for
 * a BasicBridgeInfoPresenter and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BasicBridgeInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicBridgeInfoFragment_MembersInjector
    implements MembersInjector<BasicBridgeInfoFragment> {
  private final Provider<BasicBridgeInfoPresenter> mPresenterProvider;

  public BasicBridgeInfoFragment_MembersInjector(
      Provider<BasicBridgeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicBridgeInfoFragment> create(
      Provider<BasicBridgeInfoPresenter> mPresenterProvider) {
    return new BasicBridgeInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicBridgeInfoFragment instance) {
    // get() is called on every injection, so whether fragments share one presenter or each gets a
    // new one depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
