/*
 * Drives a paged list of disease records for one structure, together with the filter options shown
 * for it. init stores the structure, whose ids the remote queries read, so it must come first.
 * queryDisRecord fetches a page for a time range and advances the page counter on success. It then
 * hands the page to filterDistance, which may drop records outside a radius around the device
 * before passing them to the view. Part and check-item options come from the same filter request
 * and are cached in two sets, so either query can fill both caches.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.XiZangOftenDisListContract;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 常发病列表
 */
@ActivityScope
public class XiZangOftenDisListPresenter extends BasePresenter<XiZangOftenDisListContract.Model, XiZangOftenDisListContract.View> {

    /**
     * Records requested per page; passed to the model together with the page number.
     */
    private static final int PAGE_SIZE = 20;
    private OftenTaskStructurePo mStructure;
    /**
     * Next page to request, counted from 1. A refresh resets it, and it advances only after a page
     * arrives, so a failed request retries the same page.
     */
    private int mCurrentPage = 1;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Caches for the filter options. The HashSet drops items that SpinnerItem's equals and
     * hashCode treat as duplicates, and an empty set means the options still need fetching.
     */
    private Set<SpinnerItem> mPartList = new HashSet<>();
    private Set<SpinnerItem> mCheckItemList = new HashSet<>();

    @Inject
    public XiZangOftenDisListPresenter(XiZangOftenDisListContract.Model model, XiZangOftenDisListContract.View rootView) {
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
     * Must run before queryDisRecord, queryPartList or queryCheckItemList, since they all read ids
     * from the stored structure.
     */
    public void init(OftenTaskStructurePo structure) {
        mStructure = structure;
    }

    /**
     * distance is a radius in metres, or -1 to skip the radius filter; startTime and endTime go to
     * the model unchanged. Example: a refresh sets the page to 1 and requests page 1 of 20
     * records. On success the counter becomes 2, so the next non-refresh call asks for page 2.
     */
    public void queryDisRecord(boolean isRefresh, String startTime, String endTime, double distance) {
        if (isRefresh) {
            mCurrentPage = 1;
        }
        mModel.requestOftenDisHistory(mStructure.getStructureId(), mCurrentPage, PAGE_SIZE, startTime, endTime)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Page<OftenDisRecordPo>>(mErrorHandler) {
                    @Override
                    public void onNext(Page<OftenDisRecordPo> page) {
                        // Incremented before filtering, so the counter tracks pages received
                        // rather than records kept.
                        mCurrentPage++;
                        filterDistance(distance, isRefresh, page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error, and the loading indicator is then
                        // hidden here because onNext will not run.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * With a radius, records are removed in place through the list's iterator, so that list must
     * support removal. hasNextPage still reflects the server page, not how many records remain
     * after filtering.
     */
    private void filterDistance(double distance, boolean isRefresh, Page<OftenDisRecordPo> page) {
        if (distance == -1d) {
            mRootView.onOftenDisRecordResult(page.getRecords(), isRefresh, page.hasNextPage());
        } else {
            List<OftenDisRecordPo> records = page.getRecords();
            if (!ObjectUtils.isEmpty(records)) {
                Double lat = LocationHelper.getInstance().getLatitude();
                Double lng = LocationHelper.getInstance().getLongitude();
                // When either device coordinate is zero, no record is removed and the whole page
                // is shown.
                if (lat != 0d && lng != 0d) {
                    Iterator<OftenDisRecordPo> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        OftenDisRecordPo next = iterator.next();
                        if (next.getLat() != null && next.getLng() != null) {
                            // A record stays only when it is strictly closer than the radius. With
                            // distance 100, a record 80 m away is kept, while records exactly 100
                            // m or 120 m away are dropped.
                            if (AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(next.getLat(), next.getLng())) >= distance) {
                                iterator.remove();
                            }
                        } else {
                            // Records lacking either coordinate cannot be measured, so they are
                            // dropped whenever a radius filter is active.
                            iterator.remove();
                        }
                    }
                }
            }
            mRootView.onOftenDisRecordResult(page.getRecords(), isRefresh, page.hasNextPage());
        }
    }

    /**
     * Answers from the cache when it holds items. Otherwise it requests the filter data and fills
     * both caches from the one reply, so a later queryCheckItemList may skip its own request.
     */
    public void queryPartList() {
        if (!ObjectUtils.isEmpty(mPartList)) {
            mRootView.onPartListResult(mPartList);
        } else {
            mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), (byte) 1)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisFilterResponse disFilterResponse) {
                            // Items with blank text are removed before caching. If a reply list is
                            // empty, its cache stays empty and the next call requests again.
                            if (!ObjectUtils.isEmpty(disFilterResponse.getCompList())) {
                                removeEmptyItem(disFilterResponse.getCompList());
                                mPartList.addAll(disFilterResponse.getCompList());
                            }
                            if (!ObjectUtils.isEmpty(disFilterResponse.getCheckItemList())) {
                                removeEmptyItem(disFilterResponse.getCheckItemList());
                                mCheckItemList.addAll(disFilterResponse.getCheckItemList());
                            }
                            // The view receives the cache set itself rather than a copy, so items
                            // added to it later appear through the same object.
                            mRootView.onPartListResult(mPartList);
                        }
                    });
        }
    }

    /**
     * Works like queryPartList with the cache roles swapped; this handler likewise fills both sets
     * from the response.
     */
    public void queryCheckItemList() {
        if (!ObjectUtils.isEmpty(mCheckItemList)) {
            mRootView.onCheckItemListResult(mCheckItemList);
        } else {
            mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), (byte) 1)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisFilterResponse disFilterResponse) {
                            if (!ObjectUtils.isEmpty(disFilterResponse.getCompList())) {
                                removeEmptyItem(disFilterResponse.getCompList());
                                mPartList.addAll(disFilterResponse.getCompList());
                            }
                            if (!ObjectUtils.isEmpty(disFilterResponse.getCheckItemList())) {
                                removeEmptyItem(disFilterResponse.getCheckItemList());
                                mCheckItemList.addAll(disFilterResponse.getCheckItemList());
                            }
                            mRootView.onCheckItemListResult(mCheckItemList);
                        }
                    });
        }
    }

    /**
     * Builds the fixed radius choices anew on each call; each id holds the metre value as a
     * string.
     */
    public void queryDistance() {
        List<SpinnerItem> distanceList = new ArrayList<>();
        distanceList.add(new SpinnerItem("50", "50米", null));
        distanceList.add(new SpinnerItem("100", "100米", null));
        distanceList.add(new SpinnerItem("200", "200米", null));
        mRootView.onDistanceListResult(distanceList);
    }

    /**
     * Removes items whose text is null or empty, so the iterable's iterator must support remove;
     * an empty input returns at once.
     */
    private void removeEmptyItem(Iterable<SpinnerItem> itemList) {
        if (ObjectUtils.isEmpty(itemList)) {
            return;
        }
        Iterator<SpinnerItem> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            SpinnerItem next = iterator.next();
            if (TextUtils.isEmpty(next.getText())) {
                iterator.remove();
            }
        }
    }

    /**
     * Deletes the record from the local database on the calling thread, then passes the list
     * position to the view for removal.
     */
    public void deleteDisRecord(String disId, int position) {
        DBHelper.get().deleteOftenDisRecord(disId);
        mRootView.onDeleteResult(position);
    }
}
