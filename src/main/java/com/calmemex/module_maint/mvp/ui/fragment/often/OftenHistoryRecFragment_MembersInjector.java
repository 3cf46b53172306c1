/*
 * Sets the fragment's presenter during injection. It takes one value from the presenter provider
 * and hands it to BaseFragment_MembersInjector.injectMPresenter, so the fragment is ready once
 * setupFragmentComponent has injected it.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import com.calmemex.module_maint.mvp.presenter.OftenHistoryRecPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenHistoryRecFragment_MembersInjector implements MembersInjector<OftenHistoryRecFragment> {
  private final Provider<OftenHistoryRecPresenter> mPresenterProvider;

  public OftenHistoryRecFragment_MembersInjector(Provider<OftenHistoryRecPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenHistoryRecFragment> create(
      Provider<OftenHistoryRecPresenter> mPresenterProvider) {
    return new OftenHistoryRecFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenHistoryRecFragment instance) {
    // Each injection asks the provider for a value; whether that is a new presenter depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
