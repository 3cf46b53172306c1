/*
 * Fills a WeatherFragment's presenter field from a Dagger provider. create wraps the provider, and
 * each injectMembers call takes one presenter from it and hands it to the base fragment's injector
 * to store.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import com.calmemex.module_entrance.mvp.presenter.WeatherPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<WeatherPresenter> mPresenterProvider;

  public WeatherFragment_MembersInjector(Provider<WeatherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<WeatherPresenter> mPresenterProvider) {
    return new WeatherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // The provider is asked once per injection; whether it returns the same instance each time
    // depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
