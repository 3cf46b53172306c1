/*
 * Provides the fragment's presenter. Each injectMembers call asks the provider for a presenter and
 * hands it to the base fragment injector, which stores it in mPresenter. The static create method
 * is just a shortcut to the constructor.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.ProtectiveProtectivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectiveProtectiveFragment_MembersInjector
    implements MembersInjector<ProtectiveProtectiveFragment> {
  private final Provider<ProtectiveProtectivePresenter> mPresenterProvider;

  public ProtectiveProtectiveFragment_MembersInjector(
      Provider<ProtectiveProtectivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProtectiveProtectiveFragment> create(
      Provider<ProtectiveProtectivePresenter> mPresenterProvider) {
    return new ProtectiveProtectiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProtectiveProtectiveFragment instance) {
    // The provider is queried once per call, so injecting twice may give the fragment a second
    // presenter, depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
