/*
 * Sets the presenter on a VersionCheckFragment. Each injectMembers call takes one presenter from
 * the provider and hands it to the base-fragment injector, which assigns the mPresenter field
 * declared in BaseFragment.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.VersionCheckPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionCheckFragment_MembersInjector
    implements MembersInjector<VersionCheckFragment> {
  private final Provider<VersionCheckPresenter> mPresenterProvider;

  public VersionCheckFragment_MembersInjector(Provider<VersionCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionCheckFragment> create(
      Provider<VersionCheckPresenter> mPresenterProvider) {
    return new VersionCheckFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionCheckFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether separate
    // fragments share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
