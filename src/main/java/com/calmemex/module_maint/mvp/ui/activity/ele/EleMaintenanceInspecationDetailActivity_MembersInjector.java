/*
 * Supplies the inspection detail activity's presenter. create wraps a presenter Provider, and
 * injectMembers gets a presenter from it and stores it through the BaseActivity injection helper.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspecationDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspecationDetailActivity_MembersInjector implements MembersInjector<EleMaintenanceInspecationDetailActivity> {
    private final Provider<EleMaintenanceInspecationDetailPresenter> mPresenterProvider;

    public EleMaintenanceInspecationDetailActivity_MembersInjector(Provider<EleMaintenanceInspecationDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EleMaintenanceInspecationDetailActivity> create(Provider<EleMaintenanceInspecationDetailPresenter> mPresenterProvider) {
        return new EleMaintenanceInspecationDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EleMaintenanceInspecationDetailActivity instance) {
        // Each call asks the provider again, so whether instances are shared depends on how the
        // provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
