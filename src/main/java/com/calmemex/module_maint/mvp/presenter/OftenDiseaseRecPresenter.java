/*
 * Runs the defect-record screen for one structure of a routine inspection task. It clocks in at
 * the structure, lists defect records from the local database or from paged server requests,
 * builds the component and check-item filter options, and fetches diagnosis advice. init must run
 * before any other call, because every method reads the structure that init stores. The view
 * passes a type byte that picks the source: 1 means local records under the latest sign-in, 2
 * means all local records, and 3 and 4 mean server pages, where 4 can also filter by distance. The
 * page counter and both option sets stay in fields between calls, so their contents build up for
 * as long as this presenter lives.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.OftenDiseaseRecContract;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OftenDiseaseRecPresenter extends BasePresenter<OftenDiseaseRecContract.Model, OftenDiseaseRecContract.View> {

    /**
     * Page size sent with every server page request in queryDisRecord.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These four fields are set after the constructor has run, and onDestroy sets them back to
     * null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set in init and read by every query, so calling any query before init throws a
     * NullPointerException.
     */
    private OftenTaskStructurePo mStructure;
    /**
     * The latest sign-in for the task, read once in init and used by checkClockIn and clockIn; the
     * record and filter queries look up the latest sign-in again on each call.
     */
    private SignRecordPo mSignRecord;
    /**
     * One-based number of the next server page. It resets to 1 on refresh for types 3 and 4 and
     * goes up by one after each page arrives. Both server types share it.
     */
    private int mCurrentPage = 1;
    /**
     * Cached component options. Once the set is non-empty, queryPartList returns it without
     * querying, and nothing in this class clears it.
     */
    private Set<SpinnerItem> mPartList = new HashSet<>();
    private Set<SpinnerItem> mCheckItemList = new HashSet<>();
    /**
     * Text results of the last analysis request. The zip combiner in queryDiagnoseInfo refills
     * this list, and its onNext reads it.
     */
    ArrayList<String> data = new ArrayList<>();
    /**
     * Diagnosis record from the last queryDiagnoseInfo call; it holds whatever the server
     * returned, which may be null.
     */
    DiagResultVo resultVo = null;

    @Inject
    public OftenDiseaseRecPresenter(OftenDiseaseRecContract.Model model, OftenDiseaseRecContract.View rootView) {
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
     * Stores the structure and reads the task's latest sign-in from the local database; later
     * calls depend on both values.
     */
    public void init(OftenTaskStructurePo item) {
        mStructure = item;
        mSignRecord = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
    }

    /**
     * Looks up the clock-in saved for this structure, task and sign-in. It reads mSignRecord
     * directly, so it needs init to have found a sign-in.
     */
    public OftenClockRecordPo checkClockIn() {
        return DBHelper.get().queryClockIn(mStructure.getStructureId(), mStructure.getTaskId(), mSignRecord.getSignId());
    }

    /**
     * Builds a clock-in record with a random UUID id, the current time, the task id in the result
     * id slot, the sign-in, the section and structure, and the current coordinates. It saves the
     * record, writes an audit log entry, then shows a success message.
     */
    public void clockIn() {
        OftenClockRecordPo po = new OftenClockRecordPo();
        po.setId(UUID.randomUUID().toString());
        po.setGmtCreate(TimeUtils.date2String(new Date()));
        po.setResultId(mStructure.getTaskId());
        po.setSigninId(mSignRecord.getSignId());
        po.setSectionId(mStructure.getSectionId());
        po.setStructureId(mStructure.getStructureId());
        po.setStructureType(mStructure.getStructureType());

        po.setLat(LocationHelper.getInstance().getLatitude());
        po.setLng(LocationHelper.getInstance().getLongitude());

        DBHelper.get().insertClockIn(po);

        //写入日志数据库
        DBLogPo log = CommonDBHelper.get().createDBLog();
        log.setHandle("经常检查-打卡-打卡信息");
        log.setHandleType(1);
        // The log keeps the whole clock-in record as JSON, not just a summary.
        log.setContent(JsonUtils.toJson(po));
        CommonDBHelper.get().insertDBLog(log);

        mRootView.showMessage("打卡成功");
    }

    /**
     * Types 1 and 2 return the whole local result with hasNext false. Types 3 and 4 page through
     * the server. For example, a refresh with type 3 requests page 1 of size 20, and on success
     * the counter becomes 2 for the next load-more. distance is used only by type 4, where -1
     * turns the filter off. Any other type does nothing.
     */
    public void queryDisRecord(boolean isRefresh, byte type, String startTime, String endTime, double distance) {
        if (type == 1) {
            //本地记录,限最近一次签到
            SignRecordPo latestSignPo = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
            List<OftenDisRecordPo> result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), latestSignPo.getSignId(), startTime, endTime);
            mRootView.onOftenDisRecordResult(result, isRefresh, false);

        } else if (type == 2) {
            //本地记录,不限签到
            List<OftenDisRecordPo> result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), null, startTime, endTime);
            mRootView.onOftenDisRecordResult(result, isRefresh, false);

        } else if (type == 3) {
            if (isRefresh){
                mCurrentPage = 1;
            }
            // If the request fails, onError hides the loading indicator and leaves the counter
            // unchanged, so a retry asks for the same page.
            mModel.requestOftenDisRecord(mStructure.getTaskId(), mStructure.getStructureId(), mCurrentPage, PAGE_SIZE, startTime, endTime)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Page<OftenDisRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<OftenDisRecordPo> page) {
                            mCurrentPage++;
                            mRootView.onOftenDisRecordResult(page.getRecords(), isRefresh, page.hasNextPage());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideLoading();
                        }
                    });

        } else if (type == 4) {
            if(isRefresh){
                mCurrentPage = 1;
            }
            mModel.requestOftenDisHistory(mStructure.getStructureId(), mCurrentPage, PAGE_SIZE, startTime, endTime)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Page<OftenDisRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<OftenDisRecordPo> page) {
                            mCurrentPage++;
                            // Type 4 pages go through the distance filter before the view receives
                            // them.
                            filterDistance(distance,isRefresh,page);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * With distance -1 the page passes through unchanged. Otherwise it drops records that have no
     * coordinates, and records whose straight-line distance from the current location, in metres,
     * is at least distance. For example, with distance 100, a record 100.0 m away is dropped and
     * one 99.9 m away is kept. hasNextPage still comes from the server, so a page can be empty
     * after filtering while more pages remain.
     */
    private void filterDistance(double distance, boolean isRefresh, Page<OftenDisRecordPo> page) {
        if (distance == -1) {
            mRootView.onOftenDisRecordResult(page.getRecords(), isRefresh, page.hasNextPage());
        } else {
            List<OftenDisRecordPo> datas = page.getRecords();
            if (!ObjectUtils.isEmpty(datas)) {
                //当前位置
                Double lat = LocationHelper.getInstance().getLatitude();
                Double lng = LocationHelper.getInstance().getLongitude();
                // If either current coordinate is exactly 0, the filter is skipped and every
                // record is kept.
                if(lat!=0d && lng !=0d){
                    LatLng currentLatLng = new LatLng(lat , lng);

                    Iterator<OftenDisRecordPo> itr = datas.iterator();
                    while (itr.hasNext()) {
                        OftenDisRecordPo element = itr.next();
                        if (element.getLat()==null || element.getLng()==null) {
                            itr.remove();
                            continue;
                        }

                        float recordDistance = AMapUtils.calculateLineDistance(currentLatLng, new LatLng(element.getLat(), element.getLng()));
                        if (recordDistance >= distance) {
                            itr.remove();
                        }
                    }
                }
            }

            mRootView.onOftenDisRecordResult(page.getRecords(), isRefresh, page.hasNextPage());
        }
    }

    /**
     * Returns the cached component set if it is non-empty. Type 1 seeds the set from local records
     * under the latest sign-in, then merges the server's filter lists (filter type 1). The view
     * gets the set only when the server answers. Type 2 uses all local records only. Other types
     * use only the server. Server answers also fill mCheckItemList, so a later queryCheckItemList
     * may return that set from the cache.
     */
    public void queryPartList(byte type) {
        if (type == 1) {
            if (!ObjectUtils.isEmpty(mPartList)) {
                mRootView.onPartListResult(mPartList);
                return;
            }

            SignRecordPo latestSignPo = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
            List<OftenDisRecordPo> result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), latestSignPo.getSignId(), null, null);
            if (!ObjectUtils.isEmpty(result)) {
                for (OftenDisRecordPo po : result) {
                    // Each local record gives an option made from its component id and name with
                    // flag 0; the set keeps one entry for items that are equal.
                    SpinnerItem item = new SpinnerItem(po.getCompId(), po.getCompName(), (byte) 0);
                    mPartList.add(item);
                }
            }
            // Removes options with empty text, so components that have no name never reach the
            // view.
            removeEmptyItem(mPartList);

            mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), (byte) 1)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisFilterResponse response) {
                            if (!ObjectUtils.isEmpty(response.getCompList())) {
                                removeEmptyItem(response.getCompList());
                                mPartList.addAll(response.getCompList());
                            }
                            if (!ObjectUtils.isEmpty(response.getCheckItemList())) {
                                removeEmptyItem(response.getCheckItemList());
                                mCheckItemList.addAll(response.getCheckItemList());
                            }
                            mRootView.onPartListResult(mPartList);
                        }
                    });

        } else if (type == 2) {
            if (!ObjectUtils.isEmpty(mPartList)) {
                mRootView.onPartListResult(mPartList);
                return;
            }

            List<OftenDisRecordPo> result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), null, null, null);
            if (!ObjectUtils.isEmpty(result)) {
                for (OftenDisRecordPo po : result) {
                    SpinnerItem item = new SpinnerItem(po.getCompId(), po.getCompName(), (byte) 0);
                    mPartList.add(item);
                }
            }
            removeEmptyItem(mPartList);

            mRootView.onPartListResult(mPartList);

        } else {
            if (!ObjectUtils.isEmpty(mPartList)) {
                mRootView.onPartListResult(mPartList);
                return;
            }

            // Type 4 asks the server for filter type 1 and every other type asks for 0; for
            // example, type 3 sends 0.
            byte filterType = type == 4 ? (byte) 1 : (byte) 0;
            mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), filterType)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisFilterResponse response) {
                            if (!ObjectUtils.isEmpty(response.getCompList())) {
                                removeEmptyItem(response.getCompList());
                                mPartList.addAll(response.getCompList());
                            }
                            if (!ObjectUtils.isEmpty(response.getCheckItemList())) {
                                removeEmptyItem(response.getCheckItemList());
                                mCheckItemList.addAll(response.getCheckItemList());
                            }
                            mRootView.onPartListResult(mPartList);
                        }
                    });
        }
    }

    /**
     * Same flow as queryPartList, but it builds check-item options from each record's check item
     * id and name and reports mCheckItemList. Server answers here also merge into mPartList.
     */
    public void queryCheckItemList(byte type) {
        if (type == 1) {
            if (!ObjectUtils.isEmpty(mCheckItemList)) {
                mRootView.onCheckItemListResult(mCheckItemList);
                return;
            }

            SignRecordPo latestSignPo = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
            List<OftenDisRecordPo> result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), latestSignPo.getSignId(), null, null);
            if (!ObjectUtils.isEmpty(result)) {
                for (OftenDisRecordPo po : result) {
                    SpinnerItem item = new SpinnerItem(po.getCheckItemId(), po.getCheckItemName(), (byte) 0);
                    mCheckItemList.add(item);
                }
            }
            removeEmptyItem(mCheckItemList);

            mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), (byte) 1)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisFilterResponse response) {
                            if (!ObjectUtils.isEmpty(response.getCompList())) {
                                removeEmptyItem(response.getCompList());
                                mPartList.addAll(response.getCompList());
                            }
                            if (!ObjectUtils.isEmpty(response.getCheckItemList())) {
                                removeEmptyItem(response.getCheckItemList());
                                mCheckItemList.addAll(response.getCheckItemList());
                            }
                            mRootView.onCheckItemListResult(mCheckItemList);
                        }
                    });

        } else if (type == 2) {
            if (!ObjectUtils.isEmpty(mCheckItemList)) {
                mRootView.onCheckItemListResult(mCheckItemList);
                return;
            }

            SignRecordPo latestSignPo = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
            List<OftenDisRecordPo> result;
            if (type == 1){
                result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), latestSignPo.getSignId(), null, null);
            } else {
                result = DBHelper.get().queryOftenDisRecord(mStructure.getStructureId(), null, null, null);
            }
            if (!ObjectUtils.isEmpty(result)) {
                for (OftenDisRecordPo po : result) {
                    SpinnerItem item = new SpinnerItem(po.getCheckItemId(), po.getCheckItemName(), (byte) 0);
                    mCheckItemList.add(item);
                }
            }
            removeEmptyItem(mCheckItemList);

            mRootView.onCheckItemListResult(mCheckItemList);

        } else {
            if (!ObjectUtils.isEmpty(mCheckItemList)) {
                mRootView.onCheckItemListResult(mCheckItemList);
                return;
            }

            byte filterType = type == 4 ? (byte) 1 : (byte) 0;
            mModel.requestOftenDisFilter(mStructure.getTaskId(), mStructure.getStructureId(), mStructure.getStructureType(), filterType)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisFilterResponse>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisFilterResponse response) {
                            if (!ObjectUtils.isEmpty(response.getCompList())) {
                                removeEmptyItem(response.getCompList());
                                mPartList.addAll(response.getCompList());
                            }
                            if (!ObjectUtils.isEmpty(response.getCheckItemList())) {
                                removeEmptyItem(response.getCheckItemList());
                                mCheckItemList.addAll(response.getCheckItemList());
                            }
                            mRootView.onCheckItemListResult(mCheckItemList);
                        }
                    });
        }
    }

    /**
     * Fixed distance choices; each id holds its metre value as text.
     */
    public void queryDistance() {
        List<SpinnerItem> list = new ArrayList<>();
        list.add(new SpinnerItem("50", "50米", null));
        list.add(new SpinnerItem("100", "100米", null));
        list.add(new SpinnerItem("200", "200米", null));
        mRootView.onDistanceListResult(list);
    }

    /**
     * Removes items with empty text through the iterator, so the collection passed in must support
     * Iterator.remove. An empty or null collection returns at once.
     */
    private void removeEmptyItem(Iterable<SpinnerItem> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        Iterator<SpinnerItem> itr = list.iterator();
        while (itr.hasNext()) {
            SpinnerItem element = itr.next();
            if (TextUtils.isEmpty(element.getText())) {
                itr.remove();
            }
        }
    }

    /**
     * 删除本地病害记录
     */
    public void deleteDisRecord(String disId, int position) {
        // Deletes the local record by id, then passes the unchanged list position back so the view
        // can drop that row.
        DBHelper.get().deleteOftenDisRecord(disId);
        mRootView.onDeleteResult(position);
    }


    /**
     * 诊断处置建议
     *
     * @param diseaseInfo 描述
     */
    public void queryDiagnoseInfo(String diseaseInfo, List<MediaAttachment> attachmentAddVos, OftenDisRecordPo item) {
        // Runs the description analysis and the diagnosis lookup in parallel on the io scheduler
        // and combines them with zip. If either request fails, the whole call fails and nothing is
        // shown. The combiner stores both results in shared fields. In onNext, attachments come
        // from the diagnosis record when there is one; otherwise they come from the caller's list,
        // which becomes an empty list when null.
        Observable.zip(
                mModel.analysisDiseaseInfo(diseaseInfo).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribeOn(Schedulers.io()),/*1.分析病害描述*/
                mModel.queryDiseaseDiagnoseInfo(item.getId()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribeOn(Schedulers.io()),/*2.获取诊断记录*/
                (BaseResponse<List<String>> analysisResponse, BaseResponse<DiagResultVo> diagnoseResponse) -> {
                    // Clears the previous call's results first, so analysis texts do not build up
                    // across calls.
                    data.clear();
                    resultVo = null;
                    data.addAll(analysisResponse.getData());
                    resultVo = diagnoseResponse.getData();
                    return true;
                }).subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                               @Override
                               public void onNext(Boolean aBoolean) {
                                   ArrayList<MediaAttachment> attachments =new ArrayList<>();
                                   if (resultVo != null) {
                                       attachments = resultVo.getAttachmentVos();
                                   } else {
                                       // Copies the caller's attachments into a new ArrayList,
                                       // which also turns a null argument into an empty list.
                                       attachments.addAll(attachmentAddVos == null ? new ArrayList<>() : attachmentAddVos);
                                   }
                                   mRootView.showDiagnoseResult(data, diseaseInfo, attachments, item, resultVo);
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                               }
                           }

                );
    }

}
