/*
 * Dagger members injector for TrafficSafetyInfoFragment. It holds a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it in the fragment through
 * BaseFragment's injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.TrafficSafetyInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficSafetyInfoFragment_MembersInjector implements MembersInjector<TrafficSafetyInfoFragment> {
  private final Provider<TrafficSafetyInfoPresenter> mPresenterProvider;

  public TrafficSafetyInfoFragment_MembersInjector(
      Provider<TrafficSafetyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrafficSafetyInfoFragment> create(
      Provider<TrafficSafetyInfoPresenter> mPresenterProvider) {
    return new TrafficSafetyInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrafficSafetyInfoFragment instance) {
    // The provider is asked on every injection, so whether two fragments share a presenter depends
    // on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
