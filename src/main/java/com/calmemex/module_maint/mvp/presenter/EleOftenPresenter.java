/*
 * Keeps a local database of equipment-check reference data, builds the day-by-day task list for
 * the view, and uploads a finished check with its files. The download runs as a chain of
 * callbacks: interfaceSize names the current step (0 to 7), currentPage names the page within that
 * step, and each step's success callback moves to the next step through recursionLoadBaseData
 * until step 8 ends the chain. downloadChain tags each chain, so callbacks that belong to a
 * replaced chain stop. A finished chain saves today's date in preferences and then rebuilds the
 * task list. initTodayData compares that saved date with today to decide whether a new download
 * must run.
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
import com.calmemex.module_maint.mvp.contract.EleOftenContract;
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
 * One presenter per activity scope. The step and page counters below are shared by every callback
 * of the running download, so only the newest chain may advance them.
 */
@ActivityScope
public class EleOftenPresenter extends BasePresenter<EleOftenContract.Model, EleOftenContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Index of the current download step. Values 0 to 5 are table downloads, 6 loads media, 7
     * loads struct associations, and 8 means the chain has finished.
     */
    private Integer interfaceSize = 0;
    /**
     * Page number within the current step, starting at 1. It is reset to 1 whenever a step starts
     * or finishes.
     */
    private Integer currentPage = 1;
    /**
     * Rows asked for per page. handleOfflineData also uses it to decide whether more pages follow.
     */
    private Integer currentPageSize = 10000;
    /**
     * Older day the user chose to expand in the list. An empty value means no older day is
     * expanded.
     */
    private String lastOldTimeStr = "";
    /**
     * Incremented each time a new download starts. Each callback compares its captured copy with
     * this value and stops if they differ.
     */
    private int downloadChain = 0;

    @Inject
    public EleOftenPresenter(EleOftenContract.Model model, EleOftenContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class has released the model and view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setLastOldTimeStr(String lastOldTimeStr) {
        this.lastOldTimeStr = lastOldTimeStr;
    }

    /**
     * isPlan asks for a full download. isShowDialog shows step progress, and mainPage marks a
     * refresh from the home screen.
     */
    public void initTodayData(boolean isPlan, boolean isShowDialog, boolean mainPage) {
        // Date of the last completed download in yyyy-MM-dd form. It is empty if no download has
        // finished yet.
        String curTodayEleOfflineData = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        String curDay = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // If the saved date is not today, a full download is forced even when the caller passed
        // false. A first run, with an empty saved date, also lands here.
        if(!curTodayEleOfflineData.equals(curDay)) {
            isPlan = true;
        }
        // interfaceSize and currentPage drive a single download chain. A new download bumps
        // downloadChain, so callbacks of an earlier chain stop instead of moving them.
        if(isPlan) {
            downloadChain++;
            interfaceSize = 0;
            currentPage = 1;
            // The content-association table is emptied first because step 4 reloads it in full,
            // with an empty day filter, instead of by date.
            DBHelper.get().deleteInTxPMechanicalCheckContentAssociate();
            // Passes the date of the last completed download, which the day-filtered steps hand to
            // the model.
            this.downloadDataBase(curTodayEleOfflineData, isShowDialog);
        }

        // A home-screen refresh with no download due only loads media attachments. With home set
        // to true it never advances the step counter.
        if(NetworkUtils.isConnected() && mainPage && !isPlan) {
            this.handlePageLoadBasicMedia(curTodayEleOfflineData, isShowDialog, mainPage);
        }

        // Builds the list at once from what the database holds now. A finished chain rebuilds it
        // again.
        this.handleLocalTaskList(lastOldTimeStr);
    }

    public void downloadDataBase(String curLoadDay, boolean isShowDialog) {
        final int chain = downloadChain;
        // Runs on the main thread so the progress dialog can open with 8 steps, one for each value
        // of interfaceSize, before the first request.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if(isShowDialog) {
                mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem("机电离线数据", 8));
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull Boolean isComplete) {
                        // The chain may have been replaced between subscribing and this callback.
                        // In that case the stale chain does not start.
                        if(isComplete && chain == downloadChain) {
                            recursionLoadBaseData(curLoadDay, isShowDialog);
                        }
                    }
                });
    }

    private void recursionLoadBaseData(String curLoadDay, boolean isShowDialog) {
        // Maps the step to its table: 0 param, 1 equipment, 2 check item, 3 check content, 4
        // content association, 5 plan. Steps 6 and 7 leave the default, which they never use.
        String tableName = "p_mechanical_param";
        if(interfaceSize != 0) {
            if(interfaceSize == 1)
                tableName = "p_mechanical_equipment";
            else if(interfaceSize == 2)
                tableName = "p_mechanical_check_item";
            else if(interfaceSize == 3)
                tableName = "p_mechanical_check_content";
            else if(interfaceSize == 4)
                tableName = "p_mechanical_check_content_associate";
            else if(interfaceSize == 5)
                tableName = "mechanical_check_plan";
        }
        // Every step starts from its first page.
        currentPage = 1;
        if(interfaceSize == 6 || interfaceSize == 4 || interfaceSize == 7) {
            if(interfaceSize == 6)
                this.handlePageLoadBasicMedia(curLoadDay, isShowDialog, false);
            else if(interfaceSize == 4) {
                // Step 4 passes an empty day so the whole table is fetched, matching the clear
                // done in initTodayData.
                this.handlePageLoadBasicEle(tableName, "", isShowDialog);
            }
            else if(interfaceSize == 7) {
                this.handleLoadMechanicalStructAssociate(curLoadDay, isShowDialog);
            }
        }else {
            // Steps 0 to 3 and 5 are paged downloads filtered by the last download date.
            this.handlePageLoadBasicEle(tableName, curLoadDay, isShowDialog);
        }
    }

    private void handlePageLoadBasicMedia(String curLoadDay, boolean isShowDialog, boolean home) {
        final int chain = downloadChain;
        mModel.loadInitBasicElePlan().compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MediaAttachment>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MediaAttachment> mediaAttachments) {
                        // Attachments are stored whether or not this call belongs to the current
                        // chain.
                        if(!Util.isEmpty(mediaAttachments)) {
                            CommonDBHelper.get().insertMediaAttachments(mediaAttachments);
                        }
                        // only the offline download chain moves on to the next step
                        if(!home && chain == downloadChain) {
                            currentPage = 1;
                            // Advances to step 7 after media (step 6). Progress is reported as the
                            // number of finished steps.
                            interfaceSize++;
                            if(isShowDialog) {
                                mRootView.onDownloadProgress("机电离线数据", interfaceSize);
                            }
                            if(interfaceSize < 8) {
                                recursionLoadBaseData(curLoadDay, isShowDialog);
                            }else {
                                if(isShowDialog) {
                                    mRootView.onDownloadComplete(true, "数据下载完成");
                                }
                                // Saving today's date here marks the download complete, so the
                                // next initTodayData on the same day does not force another one.
                                SPUtils.getInstance().put("cur_today_ele_offline_data", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                                handleLocalTaskList(lastOldTimeStr);
                            }
                        }
                    }
                });
    }

    private void handlePageLoadBasicEle(String tableName, String curLoadDay, boolean isShowDialog) {
        final int chain = downloadChain;
        mModel.loadInitBasicEle(tableName, curLoadDay, currentPage, currentPageSize)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        // A response for a replaced chain is dropped, so its pages do not move the
                        // new chain's counters.
                        if(chain != downloadChain) {
                            return;
                        }
                        try {
                            // handleOfflineData writes the page into the table for the current
                            // step and reports whether another page follows. The same table is
                            // then requested with the next page number.
                            if(handleOfflineData(interfaceSize, data)) { // more data
                                currentPage++;
                                handlePageLoadBasicEle(tableName, curLoadDay, isShowDialog);
                            }else { // 数据全部加载完成
                                currentPage = 1;
                                interfaceSize++;
                                if(isShowDialog) {
                                    mRootView.onDownloadProgress("机电离线数据", interfaceSize);
                                }
                                if(interfaceSize < 8) {
                                    recursionLoadBaseData(curLoadDay, isShowDialog);
                                }else {
                                    if(isShowDialog) {
                                        mRootView.onDownloadComplete(true, "数据下载完成");
                                    }
                                    SPUtils.getInstance().put("cur_today_ele_offline_data", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                                    handleLocalTaskList(lastOldTimeStr);
                                }
                            }
                        }catch (Exception e) {
                            mRootView.showMessage("数据解析异常");
                            if(isShowDialog) {
                                mRootView.onDownloadComplete(false, "数据解析异常");
                            }
                        }
                    }
                });
    }

    /**
     * Builds the list of patrol days for the view, counts unfinished tasks, and expands the day
     * named by oldTimeStr, if any.
     */
    public void handleLocalTaskList(String oldTimeStr) {
        List<ElePatrolDate> dataList = new ArrayList<>();

        String curDay = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        List<TunnelBasePo> itemDates;
        // A managing unit sees every tunnel. Any other user sees only the tunnels maintained by
        // their unit.
        if(UserHelper.isManageUnit()) {
            itemDates = CommonDBHelper.get().queryTunnelBase("", "");
        }else {
            itemDates = CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
        }
        ElePatrolDate curElePatrolDate = new ElePatrolDate(curDay, itemDates);
        curElePatrolDate.setExpanded(false);
        // Today's entry, collapsed, holds the full tunnel list regardless of stored data.
        dataList.add(0, curElePatrolDate);

        // 今日未完成的任务统计
        int dbUnDoNum = 0;
        if(!Util.isEmpty(itemDates)) {
            for(TunnelBasePo dateItem : itemDates) {
                // A sign with task type 0 or 1 counts as unfinished. requestCompleteData sets type
                // 2 after a successful upload, which removes it from this count.
                MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(curElePatrolDate.getDateTitle(), dateItem.getId(), "fc");
                if(!Util.isEmpty(sign)) {
                    if(sign.getTaskType() == 0 || sign.getTaskType() == 1) {
                        dbUnDoNum++;
                    }
                }
            }
        }

        // Days already stored in the database for the same "fc" kind, each with its own tunnel
        // list.
        List<ElePatrolDate> dbElePatrolDates = DBHelper.get().getElePatrolDateList("fc");
        // When an older day is chosen, all stored days are collapsed first so that only the chosen
        // one ends up expanded.
        if(StringUtils.isNotEmpty(oldTimeStr)) { // 伸缩天数
            for(ElePatrolDate elePatrolDate : dbElePatrolDates) {
                elePatrolDate.setExpanded(false);
            }
        }
        dataList.addAll(dbElePatrolDates);

        if(!Util.isEmpty(dbElePatrolDates)) {
            for(ElePatrolDate dateItem : dbElePatrolDates) {
                List<TunnelBasePo> todayDates = dateItem.getItemDates();
                if(!Util.isEmpty(todayDates)) {
                    for(TunnelBasePo tunnelInfo : todayDates) {
                        MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(dateItem.getDateTitle(), tunnelInfo.getId(), "fc");
                        if(!Util.isEmpty(sign)) {
                            if(sign.getTaskType() == 0 || sign.getTaskType() == 1) {
                                dbUnDoNum++;
                            }
                        }
                    }
                }
            }
        }

        if(StringUtils.isNotEmpty(oldTimeStr)) {
            List<TunnelBasePo> itemDays;
            if(UserHelper.isManageUnit()) {
                itemDays = CommonDBHelper.get().queryTunnelBase("", "");
            }else {
                itemDays = CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
            }
            // Used only if no entry for the chosen day exists yet. It carries the current tunnel
            // list.
            ElePatrolDate showPatrolDate = new ElePatrolDate(oldTimeStr, itemDays);
            showPatrolDate.setExpanded(true);

            // Expands the entry of the selected older day, or adds it expanded when no entry for
            // that day is already in the list.
            boolean dayFound = false;
            // Every entry whose title equals the chosen day is expanded, including today's entry
            // if that day is today.
            for(ElePatrolDate listItem : dataList) {
                if(oldTimeStr.equals(listItem.getDateTitle())) {
                    listItem.setExpanded(true);
                    dayFound = true;
                }
            }
            if(!dayFound) {
                dataList.add(showPatrolDate);
            }
        }

        // Sorts newest first. Titles in fixed-width yyyy-MM-dd form compare as strings in the same
        // order as by date, so the year decides first, then the month, then the day.
        Collections.sort(dataList, (arg0, arg1) -> arg1.getDateTitle().compareTo(arg0.getDateTitle()));
        // The unfinished count is saved as text for other screens to read.
        SPUtils.getInstance().put("app_ele_often_task", dbUnDoNum+"");
        mRootView.onTodayDataResult(dataList);
    }

    /**
     * handle offline data
     * @param offlineData
     */
    private boolean handleOfflineData(int type, String offlineData) {
        // Any exception thrown in this method is caught by the try block in
        // handlePageLoadBasicEle.
        Page page = JsonUtils.getModel(offlineData, Page.class);

        boolean hasData = true;
        List<Object> dbArrayList = page.getRecords();
        // The untyped records are turned back into JSON so they can be parsed into the model class
        // for the step.
        String getJsonData = JsonUtils.toJson(dbArrayList);
        if(Util.isNotEmpty(dbArrayList)) {
            // 机电参数
            if(type == 0) {
                List<PMechanicalParam> paramList = JsonUtils.getListModel(getJsonData, PMechanicalParam.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalParam(paramList);
            }else if(type == 1) { // 机电设备
                List<PMechanicalEquipment> equipmentList = JsonUtils.getListModel(getJsonData, PMechanicalEquipment.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalEquipment(equipmentList);
            }else if(type == 2) { // 检查项
                List<PMechanicalCheckItem> itemList = JsonUtils.getListModel(getJsonData, PMechanicalCheckItem.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalCheckItem(itemList);
            }else if(type == 3) { // 隧道设备检查项目
                List<PMechanicalCheckContent> contentList = JsonUtils.getListModel(getJsonData, PMechanicalCheckContent.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalCheckContent(contentList);
            }else if(type == 4) { // 隧道设备检查项目关联
                List<PMechanicalCheckContentAssociate> associateList = JsonUtils.getListModel(getJsonData, PMechanicalCheckContentAssociate.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalCheckContentAssociate(associateList);
            }else if(type == 5) { // 排班
                List<MechanicalCheckPlan> planList = JsonUtils.getListModel(getJsonData, MechanicalCheckPlan.class);
                DBHelper.get().insertOrReplaceInTxMechanicalCheckPlan(planList);
            }

            // More pages follow only if the page had rows and pages remain. For example, with
            // page.getPages() of 3, pages 1 and 2 return true and page 3 returns false.
            if(dbArrayList.size() <= currentPageSize && currentPage < page.getPages()) {
                hasData = true;
            }else {
                hasData = false;
            }
        }else {
            // An empty page ends the step even if the server reports further pages.
            hasData = false;
        }

        return hasData;
    }

    // 签到完成数据
    public void mergerDataComplete(ElePatrolDate signDate, TunnelBasePo tunnelInfo) {
        // Looks up the sign for this day and tunnel. Without one there is nothing to submit.
        MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(signDate.getDateTitle(), tunnelInfo.getId(), "fc");
        if(sign == null) {
            mRootView.showMessage("签到信息异常!");
            return;
        }
        // The label, the day title followed by the tunnel name, is shared by the dialog, the
        // upload progress and the final progress update.
        StringBuffer progressBuffer = new StringBuffer();
        progressBuffer.append(signDate.getDateTitle())
                .append(tunnelInfo.getName());
        mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem(progressBuffer.toString(), 1));
        Observable.create((ObservableOnSubscribe<EleUploadComplete>) emitter -> {
            // Database reads run on the io scheduler. The results are gathered into one
            // EleUploadComplete object.
            List<MechanicalCheckSignAssociate> associateList = DBHelper.get().getMechanicalCheckSignAssociateBySignId(sign.getId()+"");
            List<MechanicalCheckSignResult> resultList = DBHelper.get().getMechanicalCheckSignResultListBySignId(sign.getId()+"");
            EleUploadComplete completeData = new EleUploadComplete();
            completeData.setSign(sign);
            completeData.setSignAssociateList(associateList);

            List<MechanicalFaultRecord> recordList = DBHelper.get().queryMechanicalFaultRecordListBySignId(sign.getId()+"");
            if(!Util.isEmpty(recordList)) {
                for(MechanicalFaultRecord faultRecord : recordList) {
                    // Each fault record carries its own attachments, looked up by the record id.
                    faultRecord.setAttachment(CommonDBHelper.get().queryMediaAttachments(faultRecord.getId()));
                }
            }
            completeData.setFaultList(recordList);

            if(!Util.isEmpty(resultList)) {
                completeData.setSignResultList(resultList);

                // A set of result ids, each converted to text, is used to query every attachment
                // of the results in one call.
                Set<String> signResultIdSet = new HashSet<>();
                for(MechanicalCheckSignResult signResult : resultList) {
                    signResultIdSet.add(signResult.getId()+"");
                }
                completeData.setAttachmentList(CommonDBHelper.get().queryMediaAttachments(signResultIdSet.toArray()));
            }
            emitter.onNext(completeData);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EleUploadComplete>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull EleUploadComplete completeData) {
                        List<MediaAttachment> attachmentList = completeData.getAttachmentList();
                        List<MechanicalFaultRecord> recordList = completeData.getFaultList();
                        // Fault-record attachments are added to the result attachments so that a
                        // single upload sends every file.
                        for(MechanicalFaultRecord faultRecord : recordList) {
                            if(!Util.isEmpty(faultRecord.getAttachment())) {
                                attachmentList.addAll(faultRecord.getAttachment());
                            }
                        }

                        if(!Util.isEmpty(attachmentList)) {
                            FileUploader.get().startUpload(attachmentList, "机电", failCount -> {
                                // If any file fails, nothing is submitted and the sign stays
                                // unfinished, so the user can retry.
                                if(failCount > 0) {
                                    mRootView.hideLoading();
                                    mRootView.showMessage("文件上传失败，请重新上传");
                                }else { // 文件上传成功，上报数据
                                    for(MechanicalFaultRecord faultRecord : recordList) { // 图片附件已上传成功，remove图片
                                        // After a successful upload the fault attachments are
                                        // removed again. The submitted list then holds only result
                                        // attachments, and fault attachments travel inside their
                                        // records.
                                        completeData.getAttachmentList().removeAll(faultRecord.getAttachment());
                                    }
                                    requestCompleteData(completeData, progressBuffer);
                                }
                            });
                        }else {
                            // With no files to send, the data is submitted directly.
                            requestCompleteData(completeData, progressBuffer);
                        }
                    }
                });
    }

    // 提交工作
    private void requestCompleteData(EleUploadComplete completeData, StringBuffer progressBuffer) {
        mModel.requestCompleteData(completeData)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull String data) {
                        MechanicalCheckSign sign = completeData.getSign();
                        // Type 2 marks the sign as done locally, so it leaves the unfinished
                        // count.
                        sign.setTaskType(2);
                        DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(sign);

                        // Rebuilds the list without a dialog. If the saved download date is not
                        // today, this still starts a full download.
                        initTodayData(false, false, false);

                        mRootView.onDownloadProgress(progressBuffer.toString(), 1);
                        mRootView.onDownloadComplete(true, "数据上传完成");
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        super.onError(t);
                        // The base handler reports the error first, then the dialog is closed as
                        // failed. The sign keeps its earlier type.
                        mRootView.onDownloadComplete(false, "数据上传失败");
                    }
                });

    }

    private void handleLocalStruct() {
    }

    /**
     * Step 7 is a single, unpaged request. Its success moves interfaceSize to 8, which completes
     * the chain.
     */
    private void handleLoadMechanicalStructAssociate(String curLoadDay, boolean isShowDialog) {
        final int chain = downloadChain;
        mModel.loadInitBasicStructAssociate()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MechanicalStructAssociate>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MechanicalStructAssociate> data) {
                        if(chain != downloadChain) {
                            return;
                        }
                        if(!Util.isEmpty(data)) {
                            DBHelper.get().insertOrReplaceInTxMechanicalStructAssociate(data);
                        }

                        // Same finishing sequence as the other steps. Here the `< 8` test normally
                        // fails, so the completion branch runs.
                        currentPage = 1;
                        interfaceSize++;
                        if(isShowDialog) {
                            mRootView.onDownloadProgress("机电离线数据", interfaceSize);
                        }
                        if(interfaceSize < 8) {
                            recursionLoadBaseData(curLoadDay, isShowDialog);
                        }else {
                            if(isShowDialog) {
                                mRootView.onDownloadComplete(true, "数据下载完成");
                            }
                            SPUtils.getInstance().put("cur_today_ele_offline_data", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                            handleLocalTaskList(lastOldTimeStr);
                        }
                    }
                });
    }
}
