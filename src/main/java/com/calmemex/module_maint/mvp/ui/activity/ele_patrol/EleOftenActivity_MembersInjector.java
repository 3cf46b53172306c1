/*
 * Puts an EleOftenPresenter into an EleOftenActivity. It holds a presenter provider, and
 * injectMembers writes a presenter from it into the activity's mPresenter field through the
 * base-activity injector.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import com.calmemex.module_maint.mvp.presenter.EleOftenPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleOftenActivity_MembersInjector implements MembersInjector<EleOftenActivity> {
  private final Provider<EleOftenPresenter> mPresenterProvider;

  public EleOftenActivity_MembersInjector(Provider<EleOftenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleOftenActivity> create(
      Provider<EleOftenPresenter> mPresenterProvider) {
    return new EleOftenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleOftenActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
