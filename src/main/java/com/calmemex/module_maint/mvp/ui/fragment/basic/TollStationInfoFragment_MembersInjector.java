/*
 * Dagger members injector for TollStationInfoFragment. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and stores it in the fragment through
 * BaseFragment's own injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.TollStationInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TollStationInfoFragment_MembersInjector implements MembersInjector<TollStationInfoFragment> {
  private final Provider<TollStationInfoPresenter> mPresenterProvider;

  public TollStationInfoFragment_MembersInjector(Provider<TollStationInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TollStationInfoFragment> create(
      Provider<TollStationInfoPresenter> mPresenterProvider) {
    return new TollStationInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TollStationInfoFragment instance) {
    // get() is called once per injection, so the provider's scope decides whether fragments share
    // a presenter or each get a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
