/*
 * Injects EleCleanActivity by taking a presenter from the stored provider on each injectMembers
 * call and passing it to the shared BaseActivity presenter setter. create is a static factory that
 * does the same as the constructor.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.EleCleanPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleCleanActivity_MembersInjector implements MembersInjector<EleCleanActivity> {
  private final Provider<EleCleanPresenter> mPresenterProvider;

  public EleCleanActivity_MembersInjector(Provider<EleCleanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleCleanActivity> create(
      Provider<EleCleanPresenter> mPresenterProvider) {
    return new EleCleanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleCleanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
