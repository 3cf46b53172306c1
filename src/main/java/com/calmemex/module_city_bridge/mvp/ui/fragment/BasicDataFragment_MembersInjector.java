/*
 * Supplies BasicDataFragment's presenter: injectMembers takes one from the provider on each call
 * and stores it through BaseFragment_MembersInjector.injectMPresenter, so the fragment's presenter
 * is set once injection has run.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.BasicDataPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicDataFragment_MembersInjector implements MembersInjector<BasicDataFragment> {
  private final Provider<BasicDataPresenter> mPresenterProvider;

  public BasicDataFragment_MembersInjector(Provider<BasicDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicDataFragment> create(
      Provider<BasicDataPresenter> mPresenterProvider) {
    return new BasicDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicDataFragment instance) {
    // The provider is asked again on every call; whether that yields a new presenter depends on
    // how it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
