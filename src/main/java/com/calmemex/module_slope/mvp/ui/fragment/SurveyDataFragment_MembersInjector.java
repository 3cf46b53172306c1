/*
 * Gives a SurveyDataFragment its presenter: it keeps a presenter provider and, on each
 * injectMembers call, hands one presenter to the base fragment's presenter setter.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import com.calmemex.module_slope.mvp.presenter.SurveyDataPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyDataFragment_MembersInjector implements MembersInjector<SurveyDataFragment> {
  private final Provider<SurveyDataPresenter> mPresenterProvider;

  public SurveyDataFragment_MembersInjector(Provider<SurveyDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyDataFragment> create(
      Provider<SurveyDataPresenter> mPresenterProvider) {
    return new SurveyDataFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Fetches a presenter from the provider on every call.
   */
  @Override
  public void injectMembers(SurveyDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
