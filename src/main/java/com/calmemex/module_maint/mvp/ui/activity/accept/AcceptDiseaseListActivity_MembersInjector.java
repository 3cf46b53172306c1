/*
 * Injects a presenter into an AcceptDiseaseListActivity. Each injectMembers call asks the provider
 * for a presenter and stores it as the activity's mPresenter through the base activity's injector,
 * and create is only a factory for this object.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import com.calmemex.module_maint.mvp.presenter.AcceptDiseaseListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDiseaseListActivity_MembersInjector
    implements MembersInjector<AcceptDiseaseListActivity> {
  private final Provider<AcceptDiseaseListPresenter> mPresenterProvider;

  public AcceptDiseaseListActivity_MembersInjector(
      Provider<AcceptDiseaseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AcceptDiseaseListActivity> create(
      Provider<AcceptDiseaseListPresenter> mPresenterProvider) {
    return new AcceptDiseaseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptDiseaseListActivity instance) {
    // The provider decides whether each call yields a new or a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
