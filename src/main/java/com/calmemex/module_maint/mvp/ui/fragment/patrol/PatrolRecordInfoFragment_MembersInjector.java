/*
 * Supplies a PatrolRecordInfoFragment with its presenter: each injectMembers call asks the
 * provider for a presenter and passes it to the base fragment's presenter injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import com.calmemex.module_maint.mvp.presenter.PatrolRecordInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolRecordInfoFragment_MembersInjector implements MembersInjector<PatrolRecordInfoFragment> {
  private final Provider<PatrolRecordInfoPresenter> mPresenterProvider;

  public PatrolRecordInfoFragment_MembersInjector(
      Provider<PatrolRecordInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolRecordInfoFragment> create(
      Provider<PatrolRecordInfoPresenter> mPresenterProvider) {
    return new PatrolRecordInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolRecordInfoFragment instance) {
    // Whether repeated calls get a new presenter or the same one depends on the provider's scope,
    // not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
