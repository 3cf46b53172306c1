/*
 * Dagger members injector for DataTransportFragment: it holds a presenter Provider and, when
 * injectMembers runs, takes one presenter from it and stores it into the fragment's inherited
 * presenter field through BaseFragment's injector.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.DataTransportPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransportFragment_MembersInjector implements MembersInjector<DataTransportFragment> {
  private final Provider<DataTransportPresenter> mPresenterProvider;

  public DataTransportFragment_MembersInjector(
      Provider<DataTransportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataTransportFragment> create(
      Provider<DataTransportPresenter> mPresenterProvider) {
    return new DataTransportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataTransportFragment instance) {
    // Calls get on every injection; whether the same presenter comes back depends on the
    // provider's scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
