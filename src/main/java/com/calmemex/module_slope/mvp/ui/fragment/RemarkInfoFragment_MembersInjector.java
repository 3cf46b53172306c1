/*
 * Lets Dagger fill in a RemarkInfoFragment's presenter. create wraps a presenter provider.
 * injectMembers takes one presenter from that provider and passes it to the base fragment's
 * injector, which stores it as the fragment's mPresenter.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.RemarkInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkInfoFragment_MembersInjector implements MembersInjector<RemarkInfoFragment> {
  private final Provider<RemarkInfoPresenter> mPresenterProvider;

  public RemarkInfoFragment_MembersInjector(Provider<RemarkInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemarkInfoFragment> create(
      Provider<RemarkInfoPresenter> mPresenterProvider) {
    return new RemarkInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemarkInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
