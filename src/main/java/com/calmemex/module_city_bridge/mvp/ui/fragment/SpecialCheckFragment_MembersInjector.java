/*
 * Dagger members injector for SpecialCheckFragment: it keeps a provider of SpecialCheckPresenter
 * and, on injectMembers, stores a presenter in the fragment's mPresenter through the base
 * fragment's injector.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.SpecialCheckPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCheckFragment_MembersInjector implements MembersInjector<SpecialCheckFragment> {
  private final Provider<SpecialCheckPresenter> mPresenterProvider;

  public SpecialCheckFragment_MembersInjector(Provider<SpecialCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialCheckFragment> create(
      Provider<SpecialCheckPresenter> mPresenterProvider) {
    return new SpecialCheckFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialCheckFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
