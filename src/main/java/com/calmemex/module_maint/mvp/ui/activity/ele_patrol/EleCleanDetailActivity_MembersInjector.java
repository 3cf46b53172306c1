/*
 * Injects EleCleanDetailActivity by asking the stored provider for a presenter on each
 * injectMembers call and passing it to the BaseActivity presenter setter. create only wraps the
 * constructor.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.EleCleanDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleCleanDetailActivity_MembersInjector
    implements MembersInjector<EleCleanDetailActivity> {
  private final Provider<EleCleanDetailPresenter> mPresenterProvider;

  public EleCleanDetailActivity_MembersInjector(
      Provider<EleCleanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleCleanDetailActivity> create(
      Provider<EleCleanDetailPresenter> mPresenterProvider) {
    return new EleCleanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleCleanDetailActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
