/*
 * Presents the mechanical patrol screen. It runs an eight-step download of offline base tables
 * into the local database, builds the dated patrol list along with the count of pending sign-ins,
 * and uploads one finished check sign with its files. The eight steps are driven by the shared
 * fields interfaceSize and currentPage. Each step's callback moves to the next step, and
 * downloadChain stops callbacks from an older run. When a run finishes, it stores today's date in
 * SPUtils and rebuilds the list through handleLocalTaskList.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.NetworkUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.ElePatrolContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.EleUploadComplete;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignAssociate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContent;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContentAssociate;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * The injected model performs the requests. Each callback returns to the view, so this presenter
 * is only ever used from the main thread.
 */
@ActivityScope
public class ElePatrolPresenter extends BasePresenter<ElePatrolContract.Model, ElePatrolContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Index of the current download step, from 0 to 7, as dispatched by recursionLoadBaseData. It
     * reaches 8 once every step is done, which matches the 8 given to the progress dialog.
     */
    private Integer interfaceSize = 0;
    /**
     * Page number requested for the current paged table. It is reset to 1 at each step and raised
     * when handleOfflineData reports another page.
     */
    private Integer currentPage = 1;
    /**
     * Records asked for per request. It is large enough that most tables likely fit in a single
     * page.
     */
    private Integer currentPageSize = 10000;
    /**
     * Date handed to handleLocalTaskList so that date's entry is shown expanded and the others
     * collapsed. An empty value keeps entries in their default expanded state.
     */
    private String lastOldTimeStr = "";
    /**
     * Token for the current download run. Every callback captures it at the start and quits if it
     * has changed, so a restarted run cannot be advanced by replies from the previous one.
     */
    private int downloadChain = 0;

    @Inject
    public ElePatrolPresenter(ElePatrolContract.Model model, ElePatrolContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references so the destroyed screen is not kept alive by this
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only affects later handleLocalTaskList calls. Set it before initTodayData so the first list
     * it builds already uses the date.
     */
    public void setLastOldTimeStr(String lastOldTimeStr) {
        this.lastOldTimeStr = lastOldTimeStr;
    }

    /**
     * 加载
     */
    public void initTodayData(boolean isReloadData, boolean isShowProgress, boolean isServerReload){
        //记录上次下载，当天数据的时间
        String cacheTime = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        // The yyyy-MM-dd form must match the value stored at the end of a download, otherwise the
        // comparison below would always force a reload.
        String todayTimeStr = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        //如果不是当天就需要重新下载
        if (!cacheTime.equals(todayTimeStr)){
            // The stored date only changes after all eight steps succeed. A run that failed or was
            // cut short therefore forces a reload on the next call.
            isReloadData = true;
        }

        // interfaceSize and currentPage are fields shared by the whole download chain. A new
        // download bumps downloadChain, so callbacks of an earlier chain stop instead of moving them.
        if (isReloadData) {
            // Step and page are reset before the associate table is cleared. The download then
            // starts from step 0, and the cleared table is refilled at step 4.
            downloadChain++;
            interfaceSize = 0;
            currentPage = 1;
            //清空数据库的关联表
            DBHelper.get().deleteInTxPMechanicalCheckContentAssociate();
            //下载离线基础数据
            downloadDataBase(cacheTime, isShowProgress);
        }

        //无需重新下载时，联网按需刷新附件
        if (NetworkUtils.isConnected() && isServerReload && !isReloadData) {
            // With isServerReload set, handlePageLoadBasicMedia only stores attachments and
            // returns. It does not touch interfaceSize, so no download chain is started.
            handlePageLoadBasicMedia(cacheTime, false, isServerReload);
        }

        //处理本地计划
        handleLocalTaskList(lastOldTimeStr);
    }

    /**
     * Begins a run at whatever step interfaceSize holds, which is 0 after initTodayData resets it.
     * curLoadDay is the date of the last finished download, or empty if there was none, and it is
     * passed to every table request except step 4.
     */
    public void downloadDataBase(String curLoadDay, boolean isShowProgress){
        // Captured before the async hop, so a second run started in the meantime makes this one
        // drop out.
        final int chain = downloadChain;
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (isShowProgress){
                // Opens the progress dialog with 8 total units, one for each step. Each step
                // callback then reports interfaceSize as the progress.
                mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem("机电离线数据", 8));
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                //生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull Boolean aBoolean) {
                        // The emission is bound to the view lifecycle, so a destroyed view never
                        // starts the chain.
                        if (aBoolean && chain == downloadChain){
                            recursionLoadBaseData(curLoadDay, isShowProgress);
                        }
                    }
                });

    }


    /***
     * 基础数据下载
     * @param isShowProgress
     */
    private void recursionLoadBaseData(String curLoadDay, boolean isShowProgress){
        // Maps the step index to the server table name. Steps 6 and 7 keep the default name, but
        // it goes unused because those steps call their own loaders.
        String tableName = "p_mechanical_param";
        if (interfaceSize != 0) {
            if (interfaceSize == 1) {
                tableName = "p_mechanical_equipment";
            } else if (interfaceSize == 2) {
                tableName = "p_mechanical_check_item";
            } else if (interfaceSize == 3) {
                tableName = "p_mechanical_check_content";
            } else if (interfaceSize == 4) {
                tableName = "p_mechanical_check_content_associate";
            } else if (interfaceSize == 5){
                tableName = "mechanical_check_plan";
            }
        }
        // Every step starts on page 1. The paged loader raises the page within a step only.
        currentPage = 1;
        // Step 6 loads media attachments and step 7 loads struct associations. Step 4 loads the
        // content-associate table with an empty date, so the full table is fetched after
        // initTodayData cleared it.
        if (interfaceSize == 6 || interfaceSize == 4
                || interfaceSize == 7) {
            if (interfaceSize == 6) {
                handlePageLoadBasicMedia(curLoadDay, isShowProgress, false);
            } else if (interfaceSize == 4) {
                handlePageLoadBasicEle(tableName, "", isShowProgress);
            } else if (interfaceSize == 7) {
                handleLoadMechanicalStructAssociate(curLoadDay, isShowProgress);
            }
        } else {
            // Steps 0, 1, 2, 3 and 5 are paged table loads filtered by curLoadDay.
            handlePageLoadBasicEle(tableName, curLoadDay, isShowProgress);
        }
    }

    /**
     * 初始画计划单
     */
    private void handlePageLoadBasicMedia(String curLoadDay, boolean isShowProgress, boolean isServerReload) {
        // Used as step 6 of the chain, and also on its own by initTodayData for a refresh.
        final int chain = downloadChain;
        mModel.loadInitBasicElePlan().compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MediaAttachment>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MediaAttachment> attachments) {
                        // An empty or null list writes nothing, but the step still counts as done.
                        if (!Util.isEmpty(attachments)) {
                            CommonDBHelper.get().insertMediaAttachments(attachments);
                        }
                        // The refresh mode returns here after storing attachments. This keeps it
                        // from advancing a chain it does not belong to.
                        if (isServerReload || chain != downloadChain) {
                            return;
                        }
                        currentPage = 1;
                        interfaceSize ++;

                        if (isShowProgress){
                            mRootView.onDownloadProgress("机电离线数据", interfaceSize);
                        }
                        // Below 8 the next step is dispatched. At 8 the run is complete: the date
                        // is stored and the list is rebuilt. This block is repeated in each of the
                        // three step callbacks.
                        if (interfaceSize < 8){
                            recursionLoadBaseData(curLoadDay, isShowProgress);
                        }else{
                            if (isShowProgress){
                                mRootView.onDownloadComplete(true, "数据下载完成");
                            }
                            // Recording today's date is what lets later initTodayData calls skip
                            // the download on the same day.
                            SPUtils.getInstance().put("cur_today_ele_offline_data",
                                    TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                            handleLocalTaskList(lastOldTimeStr);
                        }
                    }
                });
    }
    /**
     * 处理关联数据
     */
    private void handleLoadMechanicalStructAssociate(String curLoadDay, boolean isShowProgress) {
        // Step 7, the last step. On success interfaceSize becomes 8 and the run completes.
        final int chain = downloadChain;
        mModel.loadInitBasicStructAssociate().compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MechanicalStructAssociate>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MechanicalStructAssociate> mechanicalStructAssociateList) {
                        // The stale-run check happens before the insert, so a superseded run
                        // writes nothing.
                        if (chain != downloadChain) {
                            return;
                        }
                        if (!Util.isEmpty(mechanicalStructAssociateList)) {
                            DBHelper.get().insertOrReplaceInTxMechanicalStructAssociate(mechanicalStructAssociateList);
                        }
                        currentPage = 1;
                        interfaceSize ++;

                        if (isShowProgress){
                            mRootView.onDownloadProgress("机电离线数据", interfaceSize);
                        }
                        if (interfaceSize < 8){
                            recursionLoadBaseData(curLoadDay, isShowProgress);
                        }else{
                            if (isShowProgress){
                                mRootView.onDownloadComplete(true, "数据下载完成");
                            }
                            SPUtils.getInstance().put("cur_today_ele_offline_data",
                                    TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                            handleLocalTaskList(lastOldTimeStr);
                        }
                    }
                });
    }

    /**
     * 初始参数
     */
    private void handlePageLoadBasicEle(String tableName, String curLoadDay, boolean isShowProgress) {
        // Loads one page of the table for the current step and calls itself for each further page.
        // The same tableName and day are used until the table is finished.
        final int chain = downloadChain;
        mModel.loadInitBasicEle(tableName, curLoadDay, currentPage, currentPageSize).compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        if (chain != downloadChain) {
                            return;
                        }
                        // handleOfflineData stores the page under the current step index and
                        // returns true only when another page exists. For example, with 3 pages
                        // reported, pages 1 and 2 return true and page 3 returns false, which ends
                        // the step.
                        if (handleOfflineData(interfaceSize, response)) {
                            currentPage++;
                            handlePageLoadBasicEle(tableName, curLoadDay, isShowProgress);
                        } else {
                            currentPage = 1;
                            interfaceSize ++;

                            if (isShowProgress){
                                mRootView.onDownloadProgress("机电离线数据", interfaceSize);
                            }
                            if (interfaceSize < 8){
                                recursionLoadBaseData(curLoadDay, isShowProgress);
                            }else{
                                if (isShowProgress){
                                    mRootView.onDownloadComplete(true, "数据下载完成");
                                }
                                SPUtils.getInstance().put("cur_today_ele_offline_data",
                                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                                handleLocalTaskList(lastOldTimeStr);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the rows for the patrol view: today's entry and the stored daily entries, each with
     * its tunnels. It counts the sign records with task type 0 or 1, stores the count, and sends
     * the date-sorted list to the view.
     */
    public void handleLocalTaskList(String oldTimeStr){
        List<ElePatrolDate> resultDateList = new ArrayList<>();
        String curLoadDay = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

        int currentDayPlanNotSignNum = 0;
        List<TunnelBasePo> dateTunnelBases = null;
        // A managing unit sees every tunnel base. Other users see only the tunnels maintained by
        // their own unit.
        if (UserHelper.isManageUnit()){
            dateTunnelBases = CommonDBHelper.get().queryTunnelBase("", "");
        }else{
            dateTunnelBases = CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
        }
        ElePatrolDate elePatrolTemp = new ElePatrolDate(curLoadDay, dateTunnelBases);
        // When a date is set to be expanded, today's entry starts collapsed.
        if (StringUtils.isNotEmpty(oldTimeStr)){
            elePatrolTemp.setExpanded(false);
        }
        resultDateList.add(0, elePatrolTemp);

        // 当前今日任务未处理数
        if (!Util.isEmpty(dateTunnelBases)){
            for (TunnelBasePo tunnelBasePo : dateTunnelBases){
                MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(elePatrolTemp.getDateTitle(), tunnelBasePo.getId(), "daily");
                if (Util.isEmpty(sign)){
                    continue;
                }
                // A sign of task type 0 or 1 counts as pending. requestCompleteData sets type 2
                // after an upload, which removes the sign from the count. Tunnels with no sign
                // record are skipped.
                if (sign.getTaskType() == 1 || sign.getTaskType() == 0){
                    currentDayPlanNotSignNum ++;
                }
            }
        }

        // 当前任务未处理数
        List<ElePatrolDate> elePatrolDateList = DBHelper.get().getElePatrolDateList("daily");
        // Both branches add the same stored entries. When oldTimeStr is set, they are collapsed
        // first, so only the old date shows expanded.
        if (!StringUtils.isNotEmpty(oldTimeStr)){
            resultDateList.addAll(elePatrolDateList);
        }else {
            for (ElePatrolDate elePatrolDate : elePatrolDateList){
               elePatrolDate.setExpanded(false);
            }
            resultDateList.addAll(elePatrolDateList);
        }

        // The count covers every stored daily date, added to today's total.
        if (!Util.isEmpty(elePatrolDateList)) {
            for (ElePatrolDate elePatrolDate : elePatrolDateList) {
                List<TunnelBasePo> tunnelBases = elePatrolDate.getItemDates();
                if (!Util.isEmpty(tunnelBases)){
                    for (TunnelBasePo tunnelBasePo : tunnelBases){
                        MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(elePatrolDate.getDateTitle(), tunnelBasePo.getId(), "daily");
                        if (Util.isEmpty(sign)){
                            continue;
                        }
                        if (sign.getTaskType() == 1 || sign.getTaskType() == 0){
                            currentDayPlanNotSignNum ++;
                        }
                    }
                }
            }
        }

        // 处理过期的当日数据
        if (StringUtils.isNotEmpty(oldTimeStr)){
            // The tunnel set for the old date is chosen by the same unit rule used for today.
            List<TunnelBasePo> tunnelBases = null;
            if (UserHelper.isManageUnit()){
                tunnelBases = CommonDBHelper.get().queryTunnelBase("", "");
            }else{
                tunnelBases = CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
            }
            ElePatrolDate oldDate = new ElePatrolDate(oldTimeStr, tunnelBases);
            oldDate.setExpanded(true);
            // The entry already in the list for the old date is expanded; the old date is added only
            // when the list holds none, so it does not appear twice.
            int index = resultDateList.indexOf(oldDate);
            // indexOf compares entries with ElePatrolDate.equals.
            if (index >= 0) {
                resultDateList.get(index).setExpanded(true);
            } else {
                resultDateList.add(oldDate);
            }
        }

        // 按日期排序
        Collections.sort(resultDateList, (o1, o2) ->
                (o2.getDateTitle().compareTo(o1.getDateTitle())));

        // The pending total is stored as a string under app_ele_daily_task.
        SPUtils.getInstance().put("app_ele_daily_task", currentDayPlanNotSignNum + "");
        mRootView.onTodayDataResult(resultDateList);
    }

    /**
     * Parses one paged response, writes its records to the local table selected by the step index
     * from 0 to 5, and reports whether another page should be fetched. An empty response or empty
     * record list returns false, so the caller moves on to the next step.
     */
    private boolean handleOfflineData(int index, String response) {
        if (!Util.isEmpty(response)) {
            // The records are converted back to JSON and then parsed as the concrete entity type.
            // This is needed because Page holds them as an untyped list.
            Page page = JsonUtils.getModel(response, Page.class);
            List list = page.getRecords();
            if (!Util.isEmpty(list)) {
                String jsonList = JsonUtils.toJson(list);
                if (!Util.isEmpty(jsonList)) {
                    // Each insert replaces rows that share a key. Fetching the same page again
                    // therefore overwrites those rows instead of duplicating them.
                    if (index == 0) {
                        ArrayList<PMechanicalParam> pMechanicalParamList = JsonUtils.getListModel(jsonList, PMechanicalParam.class);
                        DBHelper.get().insertOrReplaceInTxPMechanicalParam(pMechanicalParamList);

                    } else if(index == 1) {
                        ArrayList<PMechanicalEquipment> pMechanicalEquipmentList = JsonUtils.getListModel(jsonList, PMechanicalEquipment.class);
                        DBHelper.get().insertOrReplaceInTxPMechanicalEquipment(pMechanicalEquipmentList);

                    } else if(index == 2) {
                        ArrayList<PMechanicalCheckItem> pMechanicalCheckItemList = JsonUtils.getListModel(jsonList, PMechanicalCheckItem.class);
                        DBHelper.get().insertOrReplaceInTxPMechanicalCheckItem(pMechanicalCheckItemList);

                    } else if(index == 3) {
                        ArrayList<PMechanicalCheckContent> pMechanicalCheckContentList = JsonUtils.getListModel(jsonList, PMechanicalCheckContent.class);
                        DBHelper.get().insertOrReplaceInTxPMechanicalCheckContent(pMechanicalCheckContentList);

                    } else if(index == 4) {
                        ArrayList<PMechanicalCheckContentAssociate> pMechanicalCheckContentAssociateList = JsonUtils.getListModel(jsonList, PMechanicalCheckContentAssociate.class);
                        DBHelper.get().insertOrReplaceInTxPMechanicalCheckContentAssociate(pMechanicalCheckContentAssociateList);
                    } else if (index == 5){
                        ArrayList<MechanicalCheckPlan> mechanicalCheckPlanList = JsonUtils.getListModel(jsonList, MechanicalCheckPlan.class);
                        DBHelper.get().insertOrReplaceInTxMechanicalCheckPlan(mechanicalCheckPlanList);
                    }
                    //还有下一页时继续加载
                    if (list.size() <= currentPageSize
                            && currentPage < page.getPages()) {
                        // The page size check passes for any list up to 10000 records. In
                        // practice, continuation depends on currentPage being below the page count
                        // in the response.
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        // A null or empty body also lands here, which ends the current table's step.
        return false;
    }

    /**
     * Uploads the daily check of one tunnel on one date. It collects the sign, its associations,
     * its results, and its fault records along with their files, uploads the files, and then sends
     * the data through requestCompleteData.
     */
    public void mergerDataComplete(ElePatrolDate elePatrolDate, TunnelBasePo tunnelBasePo){
        MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(elePatrolDate.getDateTitle(),
                tunnelBasePo.getId(), "daily");
        // With no local sign record there is nothing to upload, so the dialog is never opened.
        if (sign == null){
            mRootView.showMessage("签到信息异常!");
            return ;
        }

        // The date followed by the tunnel name is used as the dialog title and again as its
        // progress label.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(elePatrolDate.getDateTitle());
        stringBuffer.append(tunnelBasePo.getName());

        // The dialog has one unit, which is reported when the server accepts the data.
        mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem(stringBuffer.toString(), 1));
        Observable.create((ObservableOnSubscribe<EleUploadComplete>) emitter -> {
            // The database reads run on the io scheduler. Every query is keyed by the sign id as a
            // string.
            List<MechanicalCheckSignAssociate> signAssociateList = DBHelper.get().getMechanicalCheckSignAssociateBySignId(sign.getId() + "");
            List<MechanicalCheckSignResult> signResultList = DBHelper.get().getMechanicalCheckSignResultListBySignId(sign.getId() + "");

            EleUploadComplete complete = new EleUploadComplete();
            complete.setSign(sign);
            complete.setSignAssociateList(signAssociateList);

            // Each fault record gets its own attachments, looked up by the fault record id.
            List<MechanicalFaultRecord> faultRecordList = DBHelper.get().queryMechanicalFaultRecordListBySignId(sign.getId() + "");
            if (!Util.isEmpty(faultRecordList)) {
                for (MechanicalFaultRecord faultRecord : faultRecordList) {
                    faultRecord.setAttachment(CommonDBHelper.get().queryMediaAttachments(faultRecord.getId()));
                }
            }
            complete.setFaultList(faultRecordList);

            if (!Util.isEmpty(signResultList)) {
                complete.setSignResultList(signResultList);
                // The result ids are collected into a set, so a repeated id is queried only once.
                Set<String> fileIds = new HashSet<>();
                for (MechanicalCheckSignResult result : signResultList) {
                    fileIds.add(result.getId() + "");
                }
                // Result attachments are looked up by the ids of the sign results.
                complete.setAttachmentList(CommonDBHelper.get().queryMediaAttachments(fileIds.toArray()));
            }
            emitter.onNext(complete);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                //生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EleUploadComplete>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull EleUploadComplete complete) {
                        // Fault attachments are added to the result attachment list, so a single
                        // upload call sends both.
                        List<MediaAttachment> attachments = complete.getAttachmentList();
                        List<MechanicalFaultRecord> faultList = complete.getFaultList();
                        for (MechanicalFaultRecord faultRecord : faultList) {
                            if (!Util.isEmpty(faultRecord.getAttachment()))
                                attachments.addAll(faultRecord.getAttachment());
                        }
                        if (!Util.isEmpty(attachments)) {
                            // The callback receives the number of files that failed.
                            FileUploader.get().startUpload(attachments, "机电", count -> {
                                // If any file failed, the data is not sent, so the sign stays
                                // pending and can be uploaded again.
                                if (count > 0) {
                                    mRootView.hideLoading();
                                    mRootView.showMessage("文件上传失败，请重新上传");
                                } else {
                                    // After a full upload, the fault attachments are removed from
                                    // the shared list again. The request then carries the result
                                    // attachments in the list and the fault attachments in their
                                    // fault records.
                                    for (MechanicalFaultRecord faultRecord : faultList) {
                                        complete.getAttachmentList().removeAll(faultRecord.getAttachment());
                                    }
                                    requestCompleteData(complete, stringBuffer);
                                }
                            });
                        } else {
                            requestCompleteData(complete, stringBuffer);
                        }
                    }
                });
    }

    /**
     * Sends the collected data. On success the local sign is marked as done and the list is
     * refreshed.
     */
    private void requestCompleteData(EleUploadComplete complete, StringBuffer stringBuffer){
        mModel.requestCompleteData(complete).compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull String s) {
                        MechanicalCheckSign sign = complete.getSign();
                        // Type 2 is outside the pending types 0 and 1, so the refresh below leaves
                        // this tunnel out of the count.
                        sign.setTaskType(2);
                        DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(sign);
                        // No reload is requested, but initTodayData still runs a full download if
                        // the stored download date is not today.
                        initTodayData(false, false, false);
                        mRootView.onDownloadProgress(stringBuffer.toString(), 1);
                        mRootView.onDownloadComplete(true, "数据上传完成");
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // The error handler gets the error first, and then the dialog is closed as
                        // failed.
                        super.onError(t);
                        mRootView.onDownloadComplete(false, "数据上传失败");
                    }
                });
    }
}
