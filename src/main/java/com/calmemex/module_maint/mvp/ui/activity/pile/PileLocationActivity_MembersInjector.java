/*
 * Supplies a PileLocationActivity with its presenter. The provider is stored at construction, and
 * injectMembers takes one PileLocationPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import com.calmemex.module_maint.mvp.presenter.PileLocationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PileLocationActivity_MembersInjector implements MembersInjector<PileLocationActivity> {
  private final Provider<PileLocationPresenter> mPresenterProvider;

  public PileLocationActivity_MembersInjector(Provider<PileLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PileLocationActivity> create(
      Provider<PileLocationPresenter> mPresenterProvider) {
    return new PileLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PileLocationActivity instance) {
    // The presenter is requested at injection time, so the provider's scope decides whether
    // repeated injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
