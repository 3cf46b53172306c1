/*
 * Fills the fragment's presenter field with a new value from the provider each time a fragment is
 * injected.
 */
package com.calmemex.module_maint.mvp.ui.fragment.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspectionRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspectionRecordFragment_MembersInjector
    implements MembersInjector<EleMaintenanceInspectionRecordFragment> {
  private final Provider<EleMaintenanceInspectionRecordPresenter> mPresenterProvider;

  public EleMaintenanceInspectionRecordFragment_MembersInjector(
      Provider<EleMaintenanceInspectionRecordPresenter> mPresenterProvider) {
    // The provider is stored here and only read when injectMembers runs, not at construction.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EleMaintenanceInspectionRecordFragment> create(
      Provider<EleMaintenanceInspectionRecordPresenter> mPresenterProvider) {
    return new EleMaintenanceInspectionRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspectionRecordFragment instance) {
    // The presenter is written through the base fragment's injector because the field is declared
    // on that base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
