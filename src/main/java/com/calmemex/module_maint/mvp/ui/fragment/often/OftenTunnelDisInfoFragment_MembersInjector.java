/*
 * Dagger members injector for the fragment. It keeps a presenter provider, and on each
 * injectMembers call it takes one presenter from the provider and passes it to the base fragment
 * injector, which sets the fragment's presenter. The inject call in setupFragmentComponent is what
 * runs it.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import com.calmemex.module_maint.mvp.presenter.OftenTunnelDisInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenTunnelDisInfoFragment_MembersInjector
    implements MembersInjector<OftenTunnelDisInfoFragment> {
  private final Provider<OftenTunnelDisInfoPresenter> mPresenterProvider;

  public OftenTunnelDisInfoFragment_MembersInjector(
      Provider<OftenTunnelDisInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OftenTunnelDisInfoFragment> create(
      Provider<OftenTunnelDisInfoPresenter> mPresenterProvider) {
    return new OftenTunnelDisInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OftenTunnelDisInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
