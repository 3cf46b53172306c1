/*
 * Supplies an EleMaintenanceFaultListFragment with its presenter by taking one from the provider
 * and storing it through the base fragment's injector.
 */
package com.calmemex.module_maint.mvp.ui.fragment.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultListFragment_MembersInjector implements MembersInjector<EleMaintenanceFaultListFragment> {
    /**
     * Held for the injector's lifetime; each injectMembers call asks it for a presenter again.
     */
    private final Provider<EleMaintenanceFaultListPresenter> mPresenterProvider;

    public EleMaintenanceFaultListFragment_MembersInjector(Provider<EleMaintenanceFaultListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EleMaintenanceFaultListFragment> create(
            Provider<EleMaintenanceFaultListPresenter> mPresenterProvider) {
        return new EleMaintenanceFaultListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EleMaintenanceFaultListFragment instance) {
        // Whether this yields a fresh or a shared presenter depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
