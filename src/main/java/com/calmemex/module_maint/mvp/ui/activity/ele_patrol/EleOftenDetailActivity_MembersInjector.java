/*
 * Gives an EleOftenDetailActivity its presenter through Dagger. The component passes in a
 * presenter provider, and injectMembers asks it for an instance and writes it into the presenter
 * field handled by BaseActivity's injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.EleOftenDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleOftenDetailActivity_MembersInjector
    implements MembersInjector<EleOftenDetailActivity> {
  private final Provider<EleOftenDetailPresenter> mPresenterProvider;

  public EleOftenDetailActivity_MembersInjector(
      Provider<EleOftenDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleOftenDetailActivity> create(
      Provider<EleOftenDetailPresenter> mPresenterProvider) {
    return new EleOftenDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleOftenDetailActivity instance) {
    // get() is called on each injection, so whether the presenter is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
