/*
 * Supplies a DataPickFragment with its presenter: injectMembers pulls one from the provider and
 * stores it through BaseFragment's injector helper.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DataPickPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPickFragment_MembersInjector implements MembersInjector<DataPickFragment> {
  private final Provider<DataPickPresenter> mPresenterProvider;

  public DataPickFragment_MembersInjector(Provider<DataPickPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataPickFragment> create(
      Provider<DataPickPresenter> mPresenterProvider) {
    return new DataPickFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataPickFragment instance) {
    // Nothing else on the fragment is injected; only the presenter field inherited from
    // BaseFragment is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
