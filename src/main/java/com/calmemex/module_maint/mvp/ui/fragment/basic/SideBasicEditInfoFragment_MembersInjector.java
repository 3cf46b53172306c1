/*
 * Injects the fragment's presenter. injectMembers takes a value from the presenter provider and
 * passes it to the base fragment's injector, which assigns it to the fragment.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.SideBasicEditInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideBasicEditInfoFragment_MembersInjector implements MembersInjector<SideBasicEditInfoFragment> {
  private final Provider<SideBasicEditInfoPresenter> mPresenterProvider;

  public SideBasicEditInfoFragment_MembersInjector(Provider<SideBasicEditInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SideBasicEditInfoFragment> create(Provider<SideBasicEditInfoPresenter> mPresenterProvider) {
    return new SideBasicEditInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SideBasicEditInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
