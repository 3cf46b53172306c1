/*
 * Injects the presenter into a TabFragment. Each injectMembers call takes a value from the stored
 * Provider and passes it to the BaseFragment injector, which sets the fragment's presenter field.
 */
package com.calmemex.commondesign.ui;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFragment_MembersInjector<P extends IPresenter> implements MembersInjector<TabFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public TabFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<TabFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new TabFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
