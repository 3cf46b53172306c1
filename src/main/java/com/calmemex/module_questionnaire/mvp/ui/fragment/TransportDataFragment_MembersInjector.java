/*
 * Gives the fragment its presenter: the provider passed to the constructor or to create is kept,
 * and each injectMembers call stores a new value from it on the fragment.
 */
package com.calmemex.module_questionnaire.mvp.ui.fragment;

import com.calmemex.module_questionnaire.mvp.presenter.TransportDataPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportDataFragment_MembersInjector implements MembersInjector<TransportDataFragment> {
    private final Provider<TransportDataPresenter> mPresenterProvider;

    public TransportDataFragment_MembersInjector(Provider<TransportDataPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransportDataFragment> create(Provider<TransportDataPresenter> mPresenterProvider) {
        return new TransportDataFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TransportDataFragment instance) {
        // Sets the presenter through the base fragment's injector, since mPresenter is declared in
        // BaseFragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
