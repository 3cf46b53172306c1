/*
 * Supplies AcceptDetailInfoFragment with its presenter for Dagger: each injectMembers call takes a
 * presenter from the provider and hands it to the base fragment's injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.accept;

import com.calmemex.module_maint.mvp.presenter.AcceptDetailInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDetailInfoFragment_MembersInjector implements MembersInjector<AcceptDetailInfoFragment> {
  private final Provider<AcceptDetailInfoPresenter> mPresenterProvider;

  public AcceptDetailInfoFragment_MembersInjector(
      Provider<AcceptDetailInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AcceptDetailInfoFragment> create(
      Provider<AcceptDetailInfoPresenter> mPresenterProvider) {
    return new AcceptDetailInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptDetailInfoFragment instance) {
    // The provider is asked on every call, so whether the fragment gets a shared or a fresh
    // presenter depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
