/*
 * Fragment-scoped presenter for the acceptance detail screen that holds only the model, the view
 * and four injected helpers; it makes no requests of its own.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.AcceptDetailInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AcceptDetailInfoPresenter extends BasePresenter<AcceptDetailInfoContract.Model, AcceptDetailInfoContract.View> {

  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  AppManager mAppManager;

  @Inject
  public AcceptDetailInfoPresenter(AcceptDetailInfoContract.Model model, AcceptDetailInfoContract.View rootView) {
    super(model, rootView);
  }

  /**
   * Runs the base teardown first, then drops the helper references so the destroyed fragment's
   * presenter keeps none of them.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

}
