/*
 * Supplies the presenter to SpecialCheckFragment: each injectMembers call gets a value from the
 * provider and passes it to the BaseFragment helper, which stores it as mPresenter.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.SpecialCheckPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCheckFragment_MembersInjector implements MembersInjector<SpecialCheckFragment> {
  /**
   * Source of the presenter; it is queried once per injection.
   */
  private final Provider<SpecialCheckPresenter> mPresenterProvider;

  public SpecialCheckFragment_MembersInjector(Provider<SpecialCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialCheckFragment> create(
      Provider<SpecialCheckPresenter> mPresenterProvider) {
    return new SpecialCheckFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
