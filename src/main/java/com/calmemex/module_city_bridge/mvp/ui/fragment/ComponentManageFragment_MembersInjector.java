/*
 * Injects ComponentManageFragment by taking a presenter from the provider on each injectMembers
 * call and setting it through the base fragment's injector, which is how mPresenter is filled.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.ComponentManagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentManageFragment_MembersInjector implements MembersInjector<ComponentManageFragment> {
  private final Provider<ComponentManagePresenter> mPresenterProvider;

  public ComponentManageFragment_MembersInjector(Provider<ComponentManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComponentManageFragment> create(Provider<ComponentManagePresenter> mPresenterProvider) {
    return new ComponentManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComponentManageFragment instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on how that
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
