/*
 * Supplies GeometricLineFragment's presenter: each injectMembers call takes a value from the
 * provider and stores it through the base fragment's presenter setter.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.GeometricLinePresenter;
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
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
