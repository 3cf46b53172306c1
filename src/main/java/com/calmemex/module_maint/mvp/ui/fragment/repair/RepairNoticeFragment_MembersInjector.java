/*
 * Puts a presenter into a RepairNoticeFragment: create wraps a presenter provider, and
 * injectMembers takes a value from that provider and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.repair;

import com.calmemex.module_maint.mvp.presenter.RepairNoticePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairNoticeFragment_MembersInjector implements MembersInjector<RepairNoticeFragment> {
  private final Provider<RepairNoticePresenter> mPresenterProvider;

  public RepairNoticeFragment_MembersInjector(Provider<RepairNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairNoticeFragment> create(
      Provider<RepairNoticePresenter> mPresenterProvider) {
    return new RepairNoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairNoticeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
