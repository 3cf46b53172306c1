/*
 * Sets the activity's presenter: each injectMembers call takes one FillInquiryPresenter from the
 * provider and passes it to the base activity's injector, which stores it in mPresenter. No other
 * member of FillInquiryActivity is injected here.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import com.calmemex.module_questionnaire.mvp.presenter.FillInquiryPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInquiryActivity_MembersInjector implements MembersInjector<FillInquiryActivity> {
    private final Provider<FillInquiryPresenter> mPresenterProvider;

    public FillInquiryActivity_MembersInjector(Provider<FillInquiryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FillInquiryActivity> create(Provider<FillInquiryPresenter> mPresenterProvider) {
        return new FillInquiryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FillInquiryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
