/*
 * Dagger members injector for XiZangOftenDisListActivity. On each injectMembers call it takes a
 * presenter from the provider and passes it to BaseActivity's injector, which sets the activity's
 * mPresenter field.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import com.calmemex.module_maint.mvp.presenter.XiZangOftenDisListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiZangOftenDisListActivity_MembersInjector implements MembersInjector<XiZangOftenDisListActivity> {
  private final Provider<XiZangOftenDisListPresenter> mPresenterProvider;

  public XiZangOftenDisListActivity_MembersInjector(
      Provider<XiZangOftenDisListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XiZangOftenDisListActivity> create(
      Provider<XiZangOftenDisListPresenter> mPresenterProvider) {
    return new XiZangOftenDisListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XiZangOftenDisListActivity instance) {
    // get() is called on every injection, so whether the presenter instance is shared depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
