/*
 * Injects the presenter into a MapActivity for any presenter type P. create or the constructor
 * stores a Provider, and each injectMembers call takes one value from it and hands it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector<P extends IPresenter> implements MembersInjector<MapActivity<P>> {

  private final Provider<P> mPresenterProvider;

  public MapActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MapActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new MapActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
