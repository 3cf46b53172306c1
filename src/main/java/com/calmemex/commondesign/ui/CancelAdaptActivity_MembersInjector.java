/*
 * Injects the presenter into a CancelAdaptActivity. Each injectMembers call takes a value from the
 * stored Provider and passes it to the BaseActivity injector, so the presenter field is set by the
 * base class's own injection method.
 */
package com.calmemex.commondesign.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAdaptActivity_MembersInjector<P extends IPresenter> implements MembersInjector<CancelAdaptActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public CancelAdaptActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<CancelAdaptActivity<P>> create(Provider<P> mPresenterProvider) {
    return new CancelAdaptActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelAdaptActivity<P> instance) {
    // The Provider is read on every injection, so injecting two activities asks it twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
