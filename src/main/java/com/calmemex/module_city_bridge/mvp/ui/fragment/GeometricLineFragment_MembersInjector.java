/*
 * Stores a presenter from its provider in GeometricLineFragment's mPresenter through the base
 * fragment injector each time injectMembers runs.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.GeometricLinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeometricLineFragment_MembersInjector
    implements MembersInjector<GeometricLineFragment> {
  private final Provider<GeometricLinePresenter> mPresenterProvider;

  public GeometricLineFragment_MembersInjector(
      Provider<GeometricLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeometricLineFragment> create(
      Provider<GeometricLinePresenter> mPresenterProvider) {
    return new GeometricLineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeometricLineFragment instance) {
    // A new provider call happens per injection, so whether fragments share a presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
