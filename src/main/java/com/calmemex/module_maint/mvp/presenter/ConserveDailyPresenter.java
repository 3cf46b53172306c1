/*
 * Backs the daily upkeep list. getSectionList supplies the sections to filter by, and
 * requestConserveDiseaseList pages through upkeep diseases twenty at a time using a page counter
 * kept in the presenter. A refresh restarts at page one. Every successful page advances the
 * counter, so the next non-refresh call fetches the following page.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.ConserveDailyContract;
import com.calmemex.module_maint.mvp.model.bean.ConservePageResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the daily upkeep list: sections to filter by, and the upkeep diseases page by page.
 */
@ActivityScope
public class ConserveDailyPresenter extends BasePresenter<ConserveDailyContract.Model, ConserveDailyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private static final int PAGE_SIZE = 20;
    /**
     * One-based number of the next page to request; it moves forward only on a successful
     * response.
     */
    private int mCurrentPage = 1;

    @Inject
    public ConserveDailyPresenter(ConserveDailyContract.Model model, ConserveDailyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取路段
     */
    public void getSectionList() {
        // The sections come back as one list and are passed on unchanged.
        mModel.getSectionList()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem> data) {
                        mRootView.onResultSection(data);
                    }
                });
    }

    /**
     * 获取保养病害列表
     *
     * @param pileOrder 桩号排序，1 升序，2 降序
     */
    public void requestConserveDiseaseList(boolean isRefresh, String sectionId, Integer pileDirection, Integer pileOrder) {
        // Example: a refresh requests page 1, and success sets the counter to 2; a later load-more
        // requests page 2 and moves it to 3. If a load-more fails the counter stays put, so a
        // retry asks for the same page again.
        if (isRefresh) {
            mCurrentPage = 1;
        }
        // The model forwards its arguments in this order to sectionId, pileDirection, pileOrder,
        // current and size.
        mModel.requestConserveDiseaseList(sectionId, pileDirection, pileOrder, mCurrentPage, PAGE_SIZE)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConservePageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ConservePageResponse data) {
                        // The counter advances before the view is told. isRefresh is passed
                        // through so the view knows whether this page came from a restart at page
                        // one.
                        mCurrentPage++;
                        mRootView.onLoadResultList(isRefresh, data);
                    }
                });
    }
}
