/*
 * Supplies a ConcreteStrengthFragment with its presenter: injectMembers takes one from the
 * provider and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.ConcreteStrengthPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ConcreteStrengthFragment_MembersInjector implements MembersInjector<ConcreteStrengthFragment> {
  private final Provider<ConcreteStrengthPresenter> mPresenterProvider;

  public ConcreteStrengthFragment_MembersInjector(Provider<ConcreteStrengthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConcreteStrengthFragment> create(
      Provider<ConcreteStrengthPresenter> mPresenterProvider) {
    return new ConcreteStrengthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConcreteStrengthFragment instance) {
    // Calls the provider each time a fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
