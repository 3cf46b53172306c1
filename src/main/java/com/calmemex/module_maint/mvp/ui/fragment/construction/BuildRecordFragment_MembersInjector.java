/*
 * Supplies a BuildRecordFragment with its presenter. Each injectMembers call asks the stored
 * provider for a BuildRecordPresenter and assigns it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import com.calmemex.module_maint.mvp.presenter.BuildRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildRecordFragment_MembersInjector implements MembersInjector<BuildRecordFragment> {
    private final Provider<BuildRecordPresenter> mPresenterProvider;

    public BuildRecordFragment_MembersInjector(
            Provider<BuildRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BuildRecordFragment> create(
            Provider<BuildRecordPresenter> mPresenterProvider) {
        return new BuildRecordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BuildRecordFragment instance) {
        // The provider is called again on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
