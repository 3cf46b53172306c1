/*
 * Presents the history of routine defect records for one structure in a fragment: paged records,
 * part and check-item filter choices, and a fixed distance list, each passed to the view. init
 * must run first, because it stores the structure that every network query reads. The paging
 * position is kept in mCurrentPage, which a fresh query resets to 1 and each successful page
 * advances. The part and check-item sets are both filled by whichever filter query gets a response
 * first, and later calls are answered from those sets. Deleting a record removes it from the local
 * database and tells the view which position went.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.OftenHistoryRecContract;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class OftenHistoryRecPresenter extends BasePresenter<OftenHistoryRecContract.Model, OftenHistoryRecContract.View> {
    /**
     * Number of records asked for per page, sent to both history requests.
     */
    private static final int PAGE_SIZE = 20;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set only by init; every network query dereferences it, so a query made before init throws a
     * NullPointerException.
     */
    private OftenTaskStructurePo mStructure;
    private SignRecordPo mSignRecord;
    /**
     * One-based next page to fetch. It is incremented only in onNext, so a failed request leaves
     * it unchanged and the next call asks for the same page again.
     */
    private int mCurrentPage = 1;
    /**
     * Filled from filter responses; as a HashSet it keeps items that compare equal only once, even
     * if a response lists them twice.
     */
    private Set<SpinnerItem> mPartList = new HashSet<>();
    private Set<SpinnerItem> mCheckItemList = new HashSet<>();

    @Inject
    public OftenHistoryRecPresenter(OftenHistoryRecContract.Model model, OftenHistoryRecContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references so the destroyed
        // presenter stops holding them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init(OftenTaskStructurePo structure) {
        mStructure = structure;
        // Called synchronously, so init returns only after the local lookup for this task id has
        // finished.
        mSignRecord = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
    }

    /**
     * 查询日常病害记录
     *
     * @param isStart          是否从第一页开始
     * @param isLoadFirst      是否进入fragment后的第一次加载
     * @param disTypeId        部位Id
     * @param checkResultId    检测项Id
     * @param distanceInMeters 需要获取离自己多远类的数据
     */
    public void queryDisRecord(final boolean isStart, byte isLoadFirst, String disTypeId, String checkResultId, double distanceInMeters) {
        // isStart resets the page and is also passed through to the view so it can tell a new list
        // from an extra page.
        if (isStart) {
            mCurrentPage = 1;
        }

        String tenantCode = UserHelper.getTenantCode();

        // Tenant codes xizang and edong use a separate history request with the same arguments;
        // both branches handle the result identically.
        if (ObjectUtils.equals(tenantCode, "xizang") || ObjectUtils.equals(tenantCode, "edong")) {
            mModel.requestOftenDisHistoryXZ(mStructure.getStructureId(), mCurrentPage, PAGE_SIZE, disTypeId, checkResultId)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Page<OftenDisRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<OftenDisRecordPo> page) {
                            // The counter advances before the records are handed on. For example,
                            // after pages 1 and 2 have loaded, mCurrentPage is 3.
                            mRootView.hideLoading();
                            mCurrentPage++;
                            AssemblyDataRecord(page, isStart);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // super.onError lets the RxErrorHandler report the failure; the view
                            // then gets a null list with hasNext false.
                            super.onError(t);
                            mRootView.hideLoading();
                            mRootView.onOftenDisRecordResult(null, isStart, false);
                        }
                    });
        } else {
            mModel.requestOftenDisHistory(mStructure.getStructureId(), mCurrentPage, PAGE_SIZE, disTypeId, checkResultId)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Page<OftenDisRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<OftenDisRecordPo> page) {
                            mRootView.hideLoading();
                            mCurrentPage++;
                            AssemblyDataRecord(page, isStart);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideLoading();
                            mRootView.onOftenDisRecordResult(null, isStart, false);
                        }
                    });
        }
    }

    /**
     * Builds a new list in which every record is marked as history, then sends it to the view with
     * isStart and the page's hasNextPage. A null or empty record list gives an empty list, so the
     * view receives null only after a failed request.
     */
    private void AssemblyDataRecord(Page<OftenDisRecordPo> page, final boolean isStart) {
        List<OftenDisRecordPo> tList = new ArrayList<>();
        List<OftenDisRecordPo> tRecords = page.getRecords();

        if (ObjectUtils.isNotEmpty(tRecords)) {
            for (OftenDisRecordPo disPo : tRecords) {
                disPo.setHistory(true);
                tList.add(disPo);
            }
        }
        mRootView.onOftenDisRecordResult(tList, isStart, page.hasNextPage());
    }

    /**
     * 查询病害部位
     */
    public void queryPartList(byte structure_type_code) {
        // When the set already holds items it is returned with no request; if a response gave no
        // usable parts, every call asks the server again.
        if (!ObjectUtils.isEmpty(mPartList)) {
            mRootView.onPartListResult(mPartList);
            return;
        }

        // A structure type code of 4 sends isInspected 1, and any other code sends 0.
        Byte isInspected = structure_type_code == 4 ? (byte) 1 : (byte) 0;
        mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), isInspected)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OftenDisFilterResponse result) {
                        // Both sets are filled from one response so the other filter query can be
                        // answered from memory; items with empty text are removed before adding.
                        if (!ObjectUtils.isEmpty(result.getCompList())) {
                            removeEmptyItem(result.getCompList());
                            mPartList.addAll(result.getCompList());
                        }

                        if (!ObjectUtils.isEmpty(result.getCheckItemList())) {
                            removeEmptyItem(result.getCheckItemList());
                            mCheckItemList.addAll(result.getCheckItemList());
                        }
                        mRootView.onPartListResult(mPartList);
                    }
                });
    }

    /**
     * 查询病害性质的数据项
     */
    public void queryCheckItemList(byte structure_type_code) {
        // Mirrors queryPartList with the cache check on the check-item set. It sends the same
        // filter request, which also fills the part set.
        if (!ObjectUtils.isEmpty(mCheckItemList)) {
            mRootView.onCheckItemListResult(mCheckItemList);
            return;
        }

        Byte isInspected = structure_type_code == 4 ? (byte) 1 : (byte) 0;
        mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), isInspected)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OftenDisFilterResponse result) {
                        if (!ObjectUtils.isEmpty(result.getCompList())) {
                            removeEmptyItem(result.getCompList());
                            mPartList.addAll(result.getCompList());
                        }

                        if (!ObjectUtils.isEmpty(result.getCheckItemList())) {
                            removeEmptyItem(result.getCheckItemList());
                            mCheckItemList.addAll(result.getCheckItemList());
                        }
                        mRootView.onCheckItemListResult(mCheckItemList);
                    }
                });
    }

    /**
     * 查询距离
     */
    public void queryDistance() {
        // Three fixed options for 50, 100 and 200 meters are built locally, with no request made.
        List<SpinnerItem> spinnerItems = new ArrayList<>();
        spinnerItems.add(new SpinnerItem("50", "50米", null));
        spinnerItems.add(new SpinnerItem("100", "100米", null));
        spinnerItems.add(new SpinnerItem("200", "200米", null));
        mRootView.onDistanceListResult(spinnerItems);
    }

    /**
     * 剔除文本为空的SpinnerItem
     */
    private void removeEmptyItem(Iterable<SpinnerItem> itemList) {
        // Removes items in place through the iterator, which avoids a
        // ConcurrentModificationException but requires a collection that supports remove.
        if (!ObjectUtils.isEmpty(itemList)) {
            Iterator<SpinnerItem> iterators = itemList.iterator();

            while (iterators.hasNext()) {
                SpinnerItem item = iterators.next();

                // TextUtils.isEmpty treats both null and "" as empty, so either kind of item is
                // dropped.
                if (TextUtils.isEmpty(item.getText())) {
                    iterators.remove();
                }
            }
        }
    }

    public void deleteDisRecord(String id, int position) {
        // The local delete runs synchronously before the view is told the position to remove.
        DBHelper.get().deleteOftenDisRecord(id);
        mRootView.onDeleteResult(position);
    }
}
