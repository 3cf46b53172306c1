/*
 * Supplies a PatrolSignActivity's presenter. Each injectMembers call takes a value from the
 * provider and hands it to the base activity's injector, which stores it as mPresenter. Whether
 * that value is a new presenter depends on the provider.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolSignPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolSignActivity_MembersInjector implements MembersInjector<PatrolSignActivity> {
  private final Provider<PatrolSignPresenter> mPresenterProvider;

  public PatrolSignActivity_MembersInjector(Provider<PatrolSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolSignActivity> create(
      Provider<PatrolSignPresenter> mPresenterProvider) {
    return new PatrolSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
