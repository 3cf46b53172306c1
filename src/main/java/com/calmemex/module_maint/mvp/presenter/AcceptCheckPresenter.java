/*
 * Drives the acceptance-check screen: it loads the acceptance list from the model, marks one item
 * complete, and filters an already loaded list in memory by release date and acceptance status.
 * Network calls pass through RxUtils.apply and are bound to the view's lifecycle, and every
 * outcome returns to the view through its callbacks (onResultList, setResult, onShowFilterResult).
 * The four injected fields are filled after construction and cleared in onDestroy, so they are
 * usable only between those two points.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.http.MISHttpException;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.mvp.contract.AcceptCheckContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceAcceptanceVo;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptCheckActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AcceptCheckPresenter extends BasePresenter<AcceptCheckContract.Model, AcceptCheckContract.View> {

  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  AppManager mAppManager;

  @Inject
  public AcceptCheckPresenter(AcceptCheckContract.Model model, AcceptCheckContract.View rootView) {
    super(model, rootView);
  }

  /**
   * Releases the injected helpers after the base teardown, so nothing here may touch them once the
   * screen is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * Filtering is synchronous: fromIterable has no scheduler and blockingGet waits, so the view
   * gets the result on the calling thread before this returns. A null selector, or one whose id is
   * "-1", lets every record through that stage; for example, a date selector with id "-1" and a
   * status selector with id "2" keep only records whose status equals 2.
   */
  public void fiterAccpetData(ArrayList<MaintenanceAcceptanceVo> list,
      SpinnerItemUnit dateSelectItem, SpinnerItemUnit acceptStatusItem) {

    List<MaintenanceAcceptanceVo> dataList = Observable.fromIterable(list)
        .filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<MaintenanceAcceptanceVo>() {
          @Override
          public boolean test(MaintenanceAcceptanceVo maintenanceAcceptanceVo) {
            if (dateSelectItem == null || "-1".equals(dateSelectItem.getId())) {
              return true;
            }
            // The release date is formatted with the screen's default pattern and compared as text
            // with the selector's display name, so both must use that same format.
            String curDate = TimeUtils.date2String(maintenanceAcceptanceVo.getAcceptanceReleaseDate(),
                AcceptCheckActivity.getDefaultFormat());
            return curDate.equals(dateSelectItem.getName());
          }
        })
        .filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<MaintenanceAcceptanceVo>() {
          @Override
          public boolean test(MaintenanceAcceptanceVo maintenanceAcceptanceVo) {
            if (acceptStatusItem == null || "-1".equals(acceptStatusItem.getId())) {
              return true;
            }
            return maintenanceAcceptanceVo.getAcceptanceStatus()
                .equals(Integer.valueOf(acceptStatusItem.getId()));
          }
        }).toList().blockingGet();
    mRootView.onShowFilterResult(dataList);
  }

  /**
   * 请求验收列表
   */
  public void requestAcceptList() {
    // Errors go to the shared error handler first and then the loading indicator is hidden; each
    // emitted list is handed to onResultList.
    mModel.requestAcceptList().compose(RxUtils.apply(true, mRootView))
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<List<MaintenanceAcceptanceVo>>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {
            super.onError(t);
            mRootView.hideLoading();
          }

          @Override
          public void onNext(List<MaintenanceAcceptanceVo> list) {
            mRootView.onResultList(list);
          }
        });
  }

  /**
   * 请求验收完成
   */
  public void requestAcceptComplete(String id){
    mModel.requestAcceptComplete(id)
        .compose(RxUtils.apply(false, mRootView))
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
          @Override
          public void onNext(String s) {
            mRootView.setResult(true,s);
          }

          // Failures are reported as a false result; an MISHttpException supplies its own message,
          // and other errors supply getMessage, which may be null.
          @Override
          public void onError(Throwable e) {
            mRootView.setResult(false,
                e instanceof MISHttpException ? ((MISHttpException) e).message() : e.getMessage());
          }
        });
  }
}
