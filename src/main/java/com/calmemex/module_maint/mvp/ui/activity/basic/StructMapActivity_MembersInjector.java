/*
 * Dagger member injector for StructMapActivity: on each injection it takes a presenter from the
 * provider and stores it through the base activity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.basic;

import com.calmemex.module_maint.mvp.presenter.StructMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructMapActivity_MembersInjector implements MembersInjector<StructMapActivity> {
  private final Provider<StructMapPresenter> mPresenterProvider;

  public StructMapActivity_MembersInjector(Provider<StructMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StructMapActivity> create(
      Provider<StructMapPresenter> mPresenterProvider) {
    return new StructMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StructMapActivity instance) {
    // Calls get() on every injection, so the provider's scoping decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
