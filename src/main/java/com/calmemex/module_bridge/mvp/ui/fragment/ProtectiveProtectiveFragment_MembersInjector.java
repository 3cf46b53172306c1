/*
 * Supplies the fragment's presenter: the provider is kept from construction, and each
 * injectMembers call asks it for a presenter and stores it as mPresenter through the BaseFragment
 * injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.ProtectiveProtectivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectiveProtectiveFragment_MembersInjector implements MembersInjector<ProtectiveProtectiveFragment> {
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
    // Calls get() once per injection; whether that returns a fresh or shared presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
