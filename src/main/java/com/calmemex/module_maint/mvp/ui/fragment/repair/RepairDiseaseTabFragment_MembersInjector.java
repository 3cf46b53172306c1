/*
 * Gives a RepairDiseaseTabFragment its presenter. The injector keeps a Provider of
 * RepairDiseaseTabPresenter, and each injectMembers call takes one instance from it and passes it
 * to the base fragment's presenter injection.
 */
package com.calmemex.module_maint.mvp.ui.fragment.repair;

import com.calmemex.module_maint.mvp.presenter.RepairDiseaseTabPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairDiseaseTabFragment_MembersInjector implements MembersInjector<RepairDiseaseTabFragment> {
  private final Provider<RepairDiseaseTabPresenter> mPresenterProvider;

  public RepairDiseaseTabFragment_MembersInjector(Provider<RepairDiseaseTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairDiseaseTabFragment> create(Provider<RepairDiseaseTabPresenter> mPresenterProvider) {
    return new RepairDiseaseTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairDiseaseTabFragment instance) {
    // A new get() call happens on every injection, so whether tabs share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
