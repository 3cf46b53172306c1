/*
 * Injects ConcreteStrengthFragment. It keeps the presenter provider it is given, and each
 * injectMembers call takes a presenter from that provider and passes it to the base fragment's
 * injection helper, which sets the fragment's presenter.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import com.calmemex.module_city_bridge.mvp.presenter.ConcreteStrengthPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcreteStrengthFragment_MembersInjector implements MembersInjector<ConcreteStrengthFragment> {
    private final Provider<ConcreteStrengthPresenter> mPresenterProvider;

    public ConcreteStrengthFragment_MembersInjector(Provider<ConcreteStrengthPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConcreteStrengthFragment> create(Provider<ConcreteStrengthPresenter> mPresenterProvider) {
        return new ConcreteStrengthFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConcreteStrengthFragment instance) {
        // A new get call happens on every injection, so the provider's scope decides whether
        // instances are shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
