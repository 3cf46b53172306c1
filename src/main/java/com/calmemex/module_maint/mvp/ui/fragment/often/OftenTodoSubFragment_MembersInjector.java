/*
 * Puts the fragment's presenter in place. Each injectMembers call takes one value from the
 * provider and hands it to BaseFragment_MembersInjector, which sets it on the fragment.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import com.calmemex.module_maint.mvp.presenter.OftenTodoSubPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenTodoSubFragment_MembersInjector implements MembersInjector<OftenTodoSubFragment> {
    private final Provider<OftenTodoSubPresenter> mPresenterProvider;

    public OftenTodoSubFragment_MembersInjector(Provider<OftenTodoSubPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OftenTodoSubFragment> create(Provider<OftenTodoSubPresenter> mPresenterProvider) {
        return new OftenTodoSubFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OftenTodoSubFragment instance) {
        // Calls the provider once per injection; the fragment keeps whatever instance it returns.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
