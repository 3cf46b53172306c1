/*
 * Injects a presenter, taken from the given provider, into the presenter field that
 * LocationAttrFragmFragment inherits from BaseFragment.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.LocationAttrFragmPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttrFragmFragment_MembersInjector implements MembersInjector<LocationAttrFragmFragment> {
  private final Provider<LocationAttrFragmPresenter> mPresenterProvider;

  public LocationAttrFragmFragment_MembersInjector(Provider<LocationAttrFragmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationAttrFragmFragment> create(Provider<LocationAttrFragmPresenter> mPresenterProvider) {
    return new LocationAttrFragmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationAttrFragmFragment instance) {
    // The provider is asked on every call, so its scope decides whether a shared or a new
    // presenter is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
