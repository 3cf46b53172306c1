/*
 * Keeps a growing in-memory list of fixed points fetched page by page. Each new page goes to the
 * view as the keyword-filtered copy, and each delete goes to the view as a position to remove.
 * Paging state is the page counter and the point list, both held here. Filtering works only on
 * what has been loaded, reading the keyword from the view each time.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.FixedPointContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the fixed point list: loads the points page by page, keeps every point loaded so
 * far and hands the view the ones matching the keyword (title or pile number).
 */
@ActivityScope
public class FixedPointPresenter extends BasePresenter<FixedPointContract.Model, FixedPointContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Page size sent with every request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Next page to ask for, counting from 1. It only advances after a page arrives, so a failed
     * request asks for the same page again next time.
     */
    private int mCurrentPage = 1;
    /**
     * Every point loaded so far across pages. filter reads it but never hands the list itself out.
     */
    private final List<PatrolPoint> mPoints = new ArrayList<>();

    @Inject
    public FixedPointPresenter(FixedPointContract.Model model, FixedPointContract.View rootView) {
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
     * 获取固定点列表
     */
    public void requestPatrolPointList(boolean isRefresh) {
        // A refresh resets the counter before the call but keeps the old points until the first
        // page returns, so a failed refresh leaves the loaded points in place.
        if (isRefresh) {
            mCurrentPage = 1;
        }
        mModel.requestFixedPoints(mCurrentPage, PAGE_SIZE)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Page<PatrolPoint>>(mErrorHandler) {
                    @Override
                    public void onNext(Page<PatrolPoint> data) {
                        // The clear happens here, in the callback, for that reason; isRefresh is
                        // the parameter captured from this call.
                        if (isRefresh) {
                            mPoints.clear();
                        }
                        // Example: a refresh asks for page 1 and success sets the counter to 2.
                        // The next load asks for page 2 and leaves the counter at 3.
                        mCurrentPage++;
                        mPoints.addAll(data.getRecords());
                        // The view gets the whole filtered list, not just the new page, together
                        // with the refresh flag and whether the server reports more pages.
                        mRootView.onPointListResult(filter(), isRefresh, data.hasNextPage());
                    }
                });
    }

    /**
     * 按关键字过滤已加载的固定点
     */
    public List<PatrolPoint> filter() {
        // The keyword is read fresh from the view on each call, so a later call filters again
        // without a request.
        String keyWords = mRootView.getKeyWords();
        if (TextUtils.isEmpty(keyWords)) {
            // A null or empty keyword returns a copy of all points, so changing the result does
            // not touch mPoints.
            return new ArrayList<>(mPoints);
        }
        List<PatrolPoint> result = new ArrayList<>();
        // A point matches when its title or pile number contains the keyword as a case-sensitive
        // substring; null fields are skipped. For example, "K1" keeps a point whose pile number is
        // "K12+300" even if its title lacks it.
        for (PatrolPoint point : mPoints) {
            if ((point.getTitle() != null && point.getTitle().contains(keyWords))
                    || (point.getPileNo() != null && point.getPileNo().contains(keyWords))) {
                result.add(point);
            }
        }
        return result;
    }

    /**
     * 删除固定点
     */
    public void deletePatrolPoint(String id, int position) {
        mModel.deletePatrolPoint(id)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        // Removes every loaded point with that id, duplicates included. The
                        // iterator is used so the list can be changed during the loop.
                        Iterator<PatrolPoint> iterator = mPoints.iterator();
                        while (iterator.hasNext()) {
                            if (TextUtils.equals(id, iterator.next().getId())) {
                                iterator.remove();
                            }
                        }
                        // position comes from the caller and is passed back unchanged; it is not
                        // recomputed from mPoints.
                        mRootView.onPointDeleted(position);
                    }
                });
    }
}
