/*
 * Supplies the fault-view activity's presenter. The injector holds a presenter Provider, and
 * injectMembers hands the presenter obtained from it to the shared BaseActivity injection helper.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultViewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultViewActivity_MembersInjector implements MembersInjector<EleMaintenanceFaultViewActivity> {
    private final Provider<EleMaintenanceFaultViewPresenter> mPresenterProvider;

    public EleMaintenanceFaultViewActivity_MembersInjector(Provider<EleMaintenanceFaultViewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EleMaintenanceFaultViewActivity> create(Provider<EleMaintenanceFaultViewPresenter> mPresenterProvider) {
        return new EleMaintenanceFaultViewActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EleMaintenanceFaultViewActivity instance) {
        // Each call asks the provider for a presenter and stores it in the activity through the
        // helper.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
