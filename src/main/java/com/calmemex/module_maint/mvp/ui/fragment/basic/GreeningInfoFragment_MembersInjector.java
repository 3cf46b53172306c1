/*
 * Injects a GreeningInfoFragment by asking the stored provider for a presenter and passing it to
 * the base fragment's injector. The provider is kept from construction and queried once on each
 * injectMembers call.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.GreeningInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreeningInfoFragment_MembersInjector implements MembersInjector<GreeningInfoFragment> {
  private final Provider<GreeningInfoPresenter> mPresenterProvider;

  public GreeningInfoFragment_MembersInjector(
      Provider<GreeningInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that has the same effect as the constructor.
   */
  public static MembersInjector<GreeningInfoFragment> create(
      Provider<GreeningInfoPresenter> mPresenterProvider) {
    return new GreeningInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GreeningInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
