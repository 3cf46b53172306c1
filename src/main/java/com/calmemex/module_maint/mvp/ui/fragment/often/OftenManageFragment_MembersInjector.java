/*
 * Puts the presenter into an OftenManageFragment: create wraps a Provider, and each injectMembers
 * call takes a presenter from it and hands it to the base-fragment injector, which fills
 * mPresenter. Because the provider is asked again on every call, whether presenters are shared
 * depends on the provider's own scope.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import com.calmemex.module_maint.mvp.presenter.OftenManagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenManageFragment_MembersInjector implements MembersInjector<OftenManageFragment> {
  private final Provider<OftenManagePresenter> mPresenterProvider;

  public OftenManageFragment_MembersInjector(Provider<OftenManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenManageFragment> create(
      Provider<OftenManagePresenter> mPresenterProvider) {
    return new OftenManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
