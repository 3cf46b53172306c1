/*
 * Fills in a ComponentManageFragment's presenter by taking a fresh instance from the supplied
 * provider and storing it through the base fragment's injection helper.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.ComponentManagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentManageFragment_MembersInjector implements MembersInjector<ComponentManageFragment> {
  private final Provider<ComponentManagePresenter> mPresenterProvider;

  public ComponentManageFragment_MembersInjector(
      Provider<ComponentManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComponentManageFragment> create(
      Provider<ComponentManagePresenter> mPresenterProvider) {
    return new ComponentManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComponentManageFragment instance) {
    // Calls the provider on every injection, so any scoping of the presenter is decided by the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
