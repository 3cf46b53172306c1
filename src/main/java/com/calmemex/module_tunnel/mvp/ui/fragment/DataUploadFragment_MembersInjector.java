/*
 * Supplies DataUploadFragment's presenter: it holds a presenter provider, and each injectMembers
 * call takes a value from it and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.DataUploadPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataUploadFragment_MembersInjector implements MembersInjector<DataUploadFragment> {
  private final Provider<DataUploadPresenter> mPresenterProvider;

  public DataUploadFragment_MembersInjector(Provider<DataUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataUploadFragment> create(
      Provider<DataUploadPresenter> mPresenterProvider) {
    return new DataUploadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataUploadFragment instance) {
    // The presenter is requested at each injection, so the provider's scoping decides whether
    // fragments share one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
