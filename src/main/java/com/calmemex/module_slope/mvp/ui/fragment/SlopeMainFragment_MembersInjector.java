/*
 * Gives SlopeMainFragment its presenter through Dagger's MembersInjector: the provider passed in
 * at construction or to create is asked for a SlopeMainPresenter on each injectMembers call, and
 * BaseFragment_MembersInjector stores it.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.SlopeMainPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlopeMainFragment_MembersInjector implements MembersInjector<SlopeMainFragment> {
  private final Provider<SlopeMainPresenter> mPresenterProvider;

  public SlopeMainFragment_MembersInjector(Provider<SlopeMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SlopeMainFragment> create(
      Provider<SlopeMainPresenter> mPresenterProvider) {
    return new SlopeMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SlopeMainFragment instance) {
    // Whether each call returns a new presenter or a shared one depends on how the provider is
    // scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
