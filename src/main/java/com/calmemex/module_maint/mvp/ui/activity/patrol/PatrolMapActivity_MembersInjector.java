/*
 * Gives PatrolMapActivity its presenter: the injector holds a provider, and each injectMembers
 * call takes one presenter from it and passes it to the base activity's injector, which sets
 * mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolMapActivity_MembersInjector implements MembersInjector<PatrolMapActivity> {
  private final Provider<PatrolMapPresenter> mPresenterProvider;

  public PatrolMapActivity_MembersInjector(Provider<PatrolMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolMapActivity> create(
      Provider<PatrolMapPresenter> mPresenterProvider) {
    return new PatrolMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolMapActivity instance) {
    // The provider is called on every injection, so it decides whether each activity gets a new
    // presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
