/*
 * Injects the presenter into the activity. Each injectMembers call takes a new value from the held
 * Provider and passes it to the base activity's injector, which assigns mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import com.calmemex.module_maint.mvp.presenter.AcceptDiseaseInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDiseaseInfoActivity_MembersInjector implements MembersInjector<AcceptDiseaseInfoActivity> {
  private final Provider<AcceptDiseaseInfoPresenter> mPresenterProvider;

  public AcceptDiseaseInfoActivity_MembersInjector(Provider<AcceptDiseaseInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AcceptDiseaseInfoActivity> create(Provider<AcceptDiseaseInfoPresenter> mPresenterProvider) {
    return new AcceptDiseaseInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcceptDiseaseInfoActivity instance) {
    // The presenter is fetched from the provider here, at injection time, not when the injector is
    // created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
