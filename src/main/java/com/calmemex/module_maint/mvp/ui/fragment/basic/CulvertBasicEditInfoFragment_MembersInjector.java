/*
 * Supplies the fragment's presenter. It holds a provider of CulvertBasicEditInfoPresenter, and
 * injectMembers takes an instance from it and hands it to BaseFragment_MembersInjector, which sets
 * it as the base fragment's presenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.CulvertBasicEditInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CulvertBasicEditInfoFragment_MembersInjector implements MembersInjector<CulvertBasicEditInfoFragment> {
  private final Provider<CulvertBasicEditInfoPresenter> mPresenterProvider;

  public CulvertBasicEditInfoFragment_MembersInjector(
      Provider<CulvertBasicEditInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CulvertBasicEditInfoFragment> create(
      Provider<CulvertBasicEditInfoPresenter> mPresenterProvider) {
    return new CulvertBasicEditInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CulvertBasicEditInfoFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever instance the
    // provider yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
