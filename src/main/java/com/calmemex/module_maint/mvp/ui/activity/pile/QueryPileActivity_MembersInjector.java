/*
 * Supplies QueryPileActivity with its presenter. On each injectMembers call it asks the Provider
 * given at construction for a QueryPilePresenter, then sets it through
 * BaseActivity_MembersInjector.injectMPresenter. The static create method does the same as the
 * constructor.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import com.calmemex.module_maint.mvp.presenter.QueryPilePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPileActivity_MembersInjector implements MembersInjector<QueryPileActivity> {
  private final Provider<QueryPilePresenter> mPresenterProvider;

  public QueryPileActivity_MembersInjector(Provider<QueryPilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryPileActivity> create(
      Provider<QueryPilePresenter> mPresenterProvider) {
    return new QueryPileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryPileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
