/*
 * Injects the presenter into PlayerVideoActivity for Dagger. It holds a presenter Provider and, on
 * each injectMembers call, takes one presenter from it and hands it to the base activity's
 * injector; create is a static factory equivalent to the constructor.
 */
package com.calmemex.module_maint.mvp.ui.activity.player;

import com.calmemex.module_maint.mvp.presenter.PlayerVideoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerVideoActivity_MembersInjector implements MembersInjector<PlayerVideoActivity> {
  private final Provider<PlayerVideoPresenter> mPresenterProvider;

  public PlayerVideoActivity_MembersInjector(Provider<PlayerVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerVideoActivity> create(Provider<PlayerVideoPresenter> mPresenterProvider) {
    return new PlayerVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerVideoActivity instance) {
    // Calls get once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
