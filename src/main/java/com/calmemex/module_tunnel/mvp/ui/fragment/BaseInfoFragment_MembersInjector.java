/*
 * Supplies the presenter to a BaseInfoFragment. It holds a Provider, and each injectMembers call
 * takes a value from it and passes that to BaseFragment_MembersInjector.injectMPresenter to set
 * the fragment's presenter field.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import com.calmemex.module_tunnel.mvp.presenter.BaseInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInfoFragment_MembersInjector implements MembersInjector<BaseInfoFragment> {
  private final Provider<BaseInfoPresenter> mPresenterProvider;

  public BaseInfoFragment_MembersInjector(Provider<BaseInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseInfoFragment> create(
      Provider<BaseInfoPresenter> mPresenterProvider) {
    return new BaseInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInfoFragment instance) {
    // get() is called on every injection; whether it returns a new or a shared presenter depends
    // on how the Provider is bound.
    BaseFragment_MembersInjector.<BaseInfoPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
