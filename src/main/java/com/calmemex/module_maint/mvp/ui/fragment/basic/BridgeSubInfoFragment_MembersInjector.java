/*
 * Supplies BridgeSubInfoFragment with its presenter: each injectMembers call takes one instance
 * from mPresenterProvider and passes it to the base fragment's presenter setter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BridgeSubInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeSubInfoFragment_MembersInjector
    implements MembersInjector<BridgeSubInfoFragment> {
  private final Provider<BridgeSubInfoPresenter> mPresenterProvider;

  public BridgeSubInfoFragment_MembersInjector(
      Provider<BridgeSubInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgeSubInfoFragment> create(
      Provider<BridgeSubInfoPresenter> mPresenterProvider) {
    return new BridgeSubInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgeSubInfoFragment instance) {
    // Whether successive injections share a presenter depends on the provider's scope, not on this
    // class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
