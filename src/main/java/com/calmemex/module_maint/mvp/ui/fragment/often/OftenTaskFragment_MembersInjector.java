/*
 * Puts the presenter into an OftenTaskFragment: create wraps a Provider, and each injectMembers
 * call takes a presenter from it and passes it to the base-fragment injector, which fills
 * mPresenter. The provider is asked again on every call, so whether presenters are shared depends
 * on its scope.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import com.calmemex.module_maint.mvp.presenter.OftenTaskPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenTaskFragment_MembersInjector implements MembersInjector<OftenTaskFragment> {
  private final Provider<OftenTaskPresenter> mPresenterProvider;

  public OftenTaskFragment_MembersInjector(Provider<OftenTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenTaskFragment> create(
      Provider<OftenTaskPresenter> mPresenterProvider) {
    return new OftenTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenTaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
