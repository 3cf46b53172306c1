/*
 * Supplies a DecisionListFragment with its presenter. Each injectMembers call asks the stored
 * provider for a DecisionListPresenter and assigns it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmemex.module_maint.mvp.ui.fragment.decision;

import com.calmemex.module_maint.mvp.presenter.DecisionListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecisionListFragment_MembersInjector implements MembersInjector<DecisionListFragment> {
    private final Provider<DecisionListPresenter> mPresenterProvider;

    public DecisionListFragment_MembersInjector(
            Provider<DecisionListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DecisionListFragment> create(
            Provider<DecisionListPresenter> mPresenterProvider) {
        return new DecisionListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DecisionListFragment instance) {
        // The provider is called again on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
