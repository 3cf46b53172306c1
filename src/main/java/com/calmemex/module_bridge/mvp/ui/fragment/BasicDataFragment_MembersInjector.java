/*
 * Dagger members injector for BasicDataFragment: it keeps a presenter provider and, on each
 * injectMembers call, fetches a presenter and stores it through the base fragment's injector.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import com.calmemex.module_bridge.mvp.presenter.BasicDataPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicDataFragment_MembersInjector implements MembersInjector<BasicDataFragment> {
  private final Provider<BasicDataPresenter> mPresenterProvider;

  public BasicDataFragment_MembersInjector(Provider<BasicDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicDataFragment> create(
      Provider<BasicDataPresenter> mPresenterProvider) {
    return new BasicDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicDataFragment instance) {
    // get() is called once per injection; whether it returns a new or a shared presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
