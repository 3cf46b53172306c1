/*
 * Puts an AcceptCheckPresenter into an AcceptCheckActivity for Dagger: each injectMembers call
 * takes a presenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. The create factory only wraps the provider.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import com.calmemex.module_maint.mvp.presenter.AcceptCheckPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AcceptCheckActivity_MembersInjector implements MembersInjector<AcceptCheckActivity> {
  private final Provider<AcceptCheckPresenter> mPresenterProvider;

  public AcceptCheckActivity_MembersInjector(Provider<AcceptCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AcceptCheckActivity> create(
      Provider<AcceptCheckPresenter> mPresenterProvider) {
    return new AcceptCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptCheckActivity instance) {
    // The provider is queried on every call, so whether each injection gets a fresh presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
