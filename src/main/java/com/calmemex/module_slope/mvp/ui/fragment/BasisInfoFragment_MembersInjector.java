/*
 * Gives a BasisInfoFragment its presenter. The provider stored at construction or through create
 * is asked for a presenter on each injectMembers call, and the result goes to the base fragment's
 * presenter field through its injector.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.BasisInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasisInfoFragment_MembersInjector
    implements MembersInjector<BasisInfoFragment> {
  private final Provider<BasisInfoPresenter> mPresenterProvider;

  public BasisInfoFragment_MembersInjector(Provider<BasisInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasisInfoFragment> create(
      Provider<BasisInfoPresenter> mPresenterProvider) {
    return new BasisInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasisInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
