/*
 * Keeps a provider of ElePatrolDetailPresenter, and on each injectMembers call takes a presenter
 * from it and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter
 * on the detail activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.ElePatrolDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElePatrolDetailActivity_MembersInjector implements MembersInjector<ElePatrolDetailActivity> {
  private final Provider<ElePatrolDetailPresenter> mPresenterProvider;

  public ElePatrolDetailActivity_MembersInjector(
      Provider<ElePatrolDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElePatrolDetailActivity> create(
      Provider<ElePatrolDetailPresenter> mPresenterProvider) {
    return new ElePatrolDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElePatrolDetailActivity instance) {
    // Provider.get runs once per injection. The same presenter is reused only if the provider's
    // scoping says so.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
