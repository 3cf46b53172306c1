/*
 * Injects the presenter into a DecisionActionActivity. Each injectMembers call takes one presenter
 * from the provider and passes it to the base activity's injector, which stores it as mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import com.calmemex.module_maint.mvp.presenter.DecisionActionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecisionActionActivity_MembersInjector implements MembersInjector<DecisionActionActivity> {
  private final Provider<DecisionActionPresenter> mPresenterProvider;

  public DecisionActionActivity_MembersInjector(Provider<DecisionActionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DecisionActionActivity> create(
      Provider<DecisionActionPresenter> mPresenterProvider) {
    return new DecisionActionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DecisionActionActivity instance) {
    // The provider is asked for a presenter on every call, so whether instances are shared depends
    // on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
