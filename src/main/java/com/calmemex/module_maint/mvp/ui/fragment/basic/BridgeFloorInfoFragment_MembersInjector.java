/*
 * Supplies this fragment's presenter: injectMembers takes a presenter from the provider on every
 * call and passes it to the base-fragment injector, which sets mPresenter; create builds the
 * injector from the same provider.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.BridgeFloorInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeFloorInfoFragment_MembersInjector implements MembersInjector<BridgeFloorInfoFragment> {
  private final Provider<BridgeFloorInfoPresenter> mPresenterProvider;

  public BridgeFloorInfoFragment_MembersInjector(Provider<BridgeFloorInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgeFloorInfoFragment> create(Provider<BridgeFloorInfoPresenter> mPresenterProvider) {
    return new BridgeFloorInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgeFloorInfoFragment instance) {
    // The provider is asked again on every call, so whether repeated injection reuses one
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
