/*
 * Gives a PatrolTaskListFragment its presenter. The Provider captured by the constructor or by
 * create is asked for a PatrolTaskListPresenter on every injectMembers call, and the result goes
 * into the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolTaskListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolTaskListFragment_MembersInjector implements MembersInjector<PatrolTaskListFragment> {
  private final Provider<PatrolTaskListPresenter> mPresenterProvider;

  public PatrolTaskListFragment_MembersInjector(
      Provider<PatrolTaskListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolTaskListFragment> create(
      Provider<PatrolTaskListPresenter> mPresenterProvider) {
    return new PatrolTaskListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolTaskListFragment instance) {
    // Each call assigns whatever the provider returns, replacing any presenter set earlier.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
