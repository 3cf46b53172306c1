/*
 * Sets the activity's presenter: each injectMembers call takes one DataManagerPresenter from the
 * provider and passes it to the base activity's injector, which stores it in mPresenter. No other
 * member of DataManagerActivity is injected here.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import com.calmemex.module_questionnaire.mvp.presenter.DataManagerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerActivity_MembersInjector implements MembersInjector<DataManagerActivity> {
    private final Provider<DataManagerPresenter> mPresenterProvider;

    public DataManagerActivity_MembersInjector(Provider<DataManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DataManagerActivity> create(Provider<DataManagerPresenter> mPresenterProvider) {
        return new DataManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DataManagerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
