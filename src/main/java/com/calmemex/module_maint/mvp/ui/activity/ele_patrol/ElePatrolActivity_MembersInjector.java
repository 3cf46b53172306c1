/*
 * Keeps a provider of ElePatrolPresenter, and on each injectMembers call takes a presenter from it
 * and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter field.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.ElePatrolPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElePatrolActivity_MembersInjector implements MembersInjector<ElePatrolActivity> {
  private final Provider<ElePatrolPresenter> mPresenterProvider;

  public ElePatrolActivity_MembersInjector(Provider<ElePatrolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElePatrolActivity> create(
      Provider<ElePatrolPresenter> mPresenterProvider) {
    return new ElePatrolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElePatrolActivity instance) {
    // Provider.get is called once per injection; whether the same presenter comes back each time
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
