/*
 * Gives LocationPickActivity its presenter. injectMembers takes one instance from the presenter
 * provider and stores it through the base activity's presenter setter.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import com.calmemex.module_maint.mvp.presenter.LocationPickPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPickActivity_MembersInjector implements MembersInjector<LocationPickActivity> {
  private final Provider<LocationPickPresenter> mPresenterProvider;

  public LocationPickActivity_MembersInjector(Provider<LocationPickPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationPickActivity> create(
      Provider<LocationPickPresenter> mPresenterProvider) {
    return new LocationPickActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A presenter is requested from the provider on every call. Whether it is a new object depends
   * on the provider's scope.
   */
  @Override
  public void injectMembers(LocationPickActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
