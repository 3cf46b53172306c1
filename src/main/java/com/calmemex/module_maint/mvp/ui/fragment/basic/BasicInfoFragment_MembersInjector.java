/*
 * Supplies BasicInfoFragment with a BasicInfoPresenter by taking one from the stored provider at
 * injection time and passing it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BasicInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  private final Provider<BasicInfoPresenter> mPresenterProvider;

  public BasicInfoFragment_MembersInjector(Provider<BasicInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInfoFragment> create(
      Provider<BasicInfoPresenter> mPresenterProvider) {
    return new BasicInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoFragment instance) {
    // The provider is queried only here, not in the constructor or in create, so no presenter is
    // requested until injectMembers is first called.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
