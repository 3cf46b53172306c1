/*
 * Dagger member injector for the activity: injectMembers takes a presenter from the provider and
 * hands it to the base activity's injector, which sets mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolTaskReleasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PatrolTaskReleaseActivity_MembersInjector
    implements MembersInjector<PatrolTaskReleaseActivity> {
  private final Provider<PatrolTaskReleasePresenter> mPresenterProvider;

  public PatrolTaskReleaseActivity_MembersInjector(
      Provider<PatrolTaskReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolTaskReleaseActivity> create(
      Provider<PatrolTaskReleasePresenter> mPresenterProvider) {
    return new PatrolTaskReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolTaskReleaseActivity instance) {
    // Calls the provider on each injection; whether this yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
