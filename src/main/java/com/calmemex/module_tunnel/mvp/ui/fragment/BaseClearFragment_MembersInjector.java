/*
 * Puts the presenter into a BaseClearFragment. It takes a new value from the provider on each
 * injectMembers call and hands it to the base fragment's presenter setter.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.BaseClearPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseClearFragment_MembersInjector implements MembersInjector<BaseClearFragment> {
  private final Provider<BaseClearPresenter> mPresenterProvider;

  public BaseClearFragment_MembersInjector(Provider<BaseClearPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseClearFragment> create(
      Provider<BaseClearPresenter> mPresenterProvider) {
    return new BaseClearFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseClearFragment instance) {
    // Calls the provider once per injection, so each fragment instance gets whatever that provider
    // returns at that time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
