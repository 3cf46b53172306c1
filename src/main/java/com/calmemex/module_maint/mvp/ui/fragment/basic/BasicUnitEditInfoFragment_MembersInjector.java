/*
 * Supplies the fragment's presenter: each injectMembers call takes one presenter from the provider
 * and hands it to the base-fragment injector, which sets it as mPresenter. create builds the same
 * injector as the constructor.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BasicUnitEditInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicUnitEditInfoFragment_MembersInjector implements MembersInjector<BasicUnitEditInfoFragment> {
  private final Provider<BasicUnitEditInfoPresenter> mPresenterProvider;

  public BasicUnitEditInfoFragment_MembersInjector(Provider<BasicUnitEditInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicUnitEditInfoFragment> create(Provider<BasicUnitEditInfoPresenter> mPresenterProvider) {
    return new BasicUnitEditInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicUnitEditInfoFragment instance) {
    // The provider is asked again on every call, so whether repeated injection reuses one
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
