/*
 * Puts the presenter into the fragment. The provider is stored when this object is built, and each
 * injectMembers call asks it for a presenter and passes that to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import com.calmemex.module_maint.mvp.presenter.StructureListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StructureListFragment_MembersInjector implements MembersInjector<StructureListFragment> {
  private final Provider<StructureListPresenter> mPresenterProvider;

  public StructureListFragment_MembersInjector(Provider<StructureListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StructureListFragment> create(
      Provider<StructureListPresenter> mPresenterProvider) {
    return new StructureListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StructureListFragment instance) {
    // This must run before initData, because initData writes to mPresenter's fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
