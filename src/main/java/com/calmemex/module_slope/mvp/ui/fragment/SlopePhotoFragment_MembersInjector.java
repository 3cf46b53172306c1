/*
 * Dagger members injector that fills the presenter field of a SlopePhotoFragment from a provider
 * given at construction or through create.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.SlopePhotoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlopePhotoFragment_MembersInjector implements MembersInjector<SlopePhotoFragment> {
  private final Provider<SlopePhotoPresenter> mPresenterProvider;

  public SlopePhotoFragment_MembersInjector(Provider<SlopePhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SlopePhotoFragment> create(
      Provider<SlopePhotoPresenter> mPresenterProvider) {
    return new SlopePhotoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SlopePhotoFragment instance) {
    // Asks the provider for a presenter on every call and stores it through the base fragment's
    // injector, which sets mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
