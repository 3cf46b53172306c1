/*
 * Supplies AddStructureActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider and stores it through the base activity's presenter setter, so every injected
 * activity gets what the provider returns at that moment.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import com.calmemex.module_maint.mvp.presenter.AddStructurePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStructureActivity_MembersInjector implements MembersInjector<AddStructureActivity> {
  private final Provider<AddStructurePresenter> mPresenterProvider;

  public AddStructureActivity_MembersInjector(Provider<AddStructurePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStructureActivity> create(
      Provider<AddStructurePresenter> mPresenterProvider) {
    return new AddStructureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStructureActivity instance) {
    // The provider is asked again on each call; whether it returns the same presenter depends on
    // its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
