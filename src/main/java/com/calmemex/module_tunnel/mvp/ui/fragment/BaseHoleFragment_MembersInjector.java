/*
 * Puts the presenter into a BaseHoleFragment. It takes a value from the provider on each
 * injectMembers call and passes it to the base fragment's presenter setter.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.BaseHolePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseHoleFragment_MembersInjector implements MembersInjector<BaseHoleFragment> {
  private final Provider<BaseHolePresenter> mPresenterProvider;

  public BaseHoleFragment_MembersInjector(Provider<BaseHolePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseHoleFragment> create(
      Provider<BaseHolePresenter> mPresenterProvider) {
    return new BaseHoleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseHoleFragment instance) {
    // Calls the provider each time it runs, so the presenter a fragment gets depends on that
    // provider's scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
