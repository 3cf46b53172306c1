/*
 * Injects a FixedPointPresenter from the provider into FixedPointActivity's mPresenter field
 * through BaseActivity_MembersInjector, calling get() again on each injectMembers call.
 */
package com.calmemex.module_maint.mvp.ui.activity.fixed_point;

import com.calmemex.module_maint.mvp.presenter.FixedPointPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FixedPointActivity_MembersInjector implements MembersInjector<FixedPointActivity> {

  private final Provider<FixedPointPresenter> mPresenterProvider;


  public FixedPointActivity_MembersInjector(
      Provider<FixedPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixedPointActivity> create(
      Provider<FixedPointPresenter> mPresenterProvider) {
    return new FixedPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixedPointActivity instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
