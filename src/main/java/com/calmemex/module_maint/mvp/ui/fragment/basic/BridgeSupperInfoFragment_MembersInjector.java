/*
 * Supplies BridgeSupperInfoFragment with its presenter. injectMembers takes an instance from the
 * provider on each call and passes it to BaseFragment_MembersInjector, which stores it on the
 * fragment's base class, while create is the factory that builds the injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BridgeSupperInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeSupperInfoFragment_MembersInjector implements MembersInjector<BridgeSupperInfoFragment> {
  private final Provider<BridgeSupperInfoPresenter> mPresenterProvider;

  public BridgeSupperInfoFragment_MembersInjector(
      Provider<BridgeSupperInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgeSupperInfoFragment> create(
      Provider<BridgeSupperInfoPresenter> mPresenterProvider) {
    return new BridgeSupperInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgeSupperInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
