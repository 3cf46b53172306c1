/*
 * Gives a PatrolTaskManageFragment its presenter. The injector keeps a Provider of
 * PatrolTaskManagePresenter, and each injectMembers call takes one instance from it and passes it
 * to the base fragment's presenter injection.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolTaskManagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolTaskManageFragment_MembersInjector implements MembersInjector<PatrolTaskManageFragment> {
  private final Provider<PatrolTaskManagePresenter> mPresenterProvider;

  public PatrolTaskManageFragment_MembersInjector(Provider<PatrolTaskManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolTaskManageFragment> create(Provider<PatrolTaskManagePresenter> mPresenterProvider) {
    return new PatrolTaskManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolTaskManageFragment instance) {
    // A new get() call happens on every injection, so whether fragments share a presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
