/*
 * Keeps a local database of electromechanical cleaning data up to date, uploads one day's finished
 * check for one tunnel, and builds the date-grouped task list shown by the view. initTodayData
 * decides whether to reload; downloadDataBase starts a download chain; recursionLoadBaseData picks
 * the loader for step interfaceSize. Each loader, on success, adds one to interfaceSize and calls
 * recursionLoadBaseData again until step 8, then saves today's date and rebuilds the list through
 * handleLocalTaskList. interfaceSize, currentPage and downloadChain are shared by all loaders.
 * mergerDataComplete gathers the stored sign data, uploads its attachments, then posts it through
 * requestCompleteData.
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
import com.calmemex.module_maint.mvp.contract.EleCleanContract;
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
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped presenter whose download steps run one after another through RxJava callbacks
 * delivered on the main thread.
 */
@ActivityScope
public class EleCleanPresenter extends BasePresenter<EleCleanContract.Model, EleCleanContract.View> {
    /**
     * Error handler passed to every ErrorHandleSubscriber below; it is set to null in onDestroy.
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
     * Index of the current step in the offline download chain, from 0 to 7. Each step that
     * finishes adds one, and the chain stops at 8. All loaders share this one field; a new chain
     * bumps downloadChain, so the loaders of an earlier chain stop.
     */
    private Integer interfaceSize = 0;//当前请求接口的索引
    /**
     * 1-based page sent by handlePageLoadBasicEle; it is reset to 1 at the start of each step and
     * after each step ends.
     */
    private Integer currentPage = 1;
    /**
     * Page size sent with every paged request; handleOfflineData also compares the record count
     * against it.
     */
    private Integer currentPageSize = 10000;
    /**
     * Date title set by the view; handleLocalTaskList gets it after each finished download and
     * from initTodayData, so that date stays expanded.
     */
    private String lastOldTimeStr = "";
    /**
     * Generation number of the download chain; each loader captures it and ignores its response if
     * a newer chain has started since.
     */
    private int downloadChain = 0;

    @Inject
    public EleCleanPresenter(EleCleanContract.Model model, EleCleanContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class has cleaned up.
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
     * A stored date that differs from today forces a reload; on first run the stored value is the
     * empty default, which never matches today, so the full download runs.
     */
    public void initTodayData(boolean isReload, boolean isShowProgress, boolean isOnlyMedia){
        String curDay = SPUtils.getInstance().getString("cur_today_ele_offline_data","");
        String nowStr = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        if (!curDay.equals(nowStr)){
            isReload = true;
        }
        // A new download bumps downloadChain, so callbacks of an earlier chain stop instead of
        // moving the shared counters.
        if (isReload){
            // Deleting the content-associate table before the reload means step 4, which fetches
            // that table with an empty day, rebuilds it from the server response alone.
            downloadChain++;
            interfaceSize = 0;
            currentPage = 1;
            DBHelper.get().deleteInTxPMechanicalCheckContentAssociate();
            downloadDataBase(curDay,isShowProgress);
        }
        // Media-only refresh: it runs only when online and no reload was started; isOnlyMedia is
        // passed as isPlan, so the shared step counters are not touched.
        if (NetworkUtils.isConnected()&&isOnlyMedia&&!isReload){
            handlePageLoadBasicMedia(curDay,false,isOnlyMedia);
        }
        //任务
        handleLocalTaskList(lastOldTimeStr);
    }
    /**
     * 下载数据库
     */
    public void downloadDataBase(String curDay,boolean isShowProgress) {
        final int chain = downloadChain;
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            if (isShowProgress){
                mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem("机电离线数据",8));
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull Boolean o) {
                        // The chain check stops a late emission from starting a second loader run
                        // after a newer reload has begun.
                        if (o && chain == downloadChain){
                            //进行获取离线文件
                            recursionLoadBaseData(curDay,isShowProgress);
                        }
                    }
                });
    }


    /**
     * The sign is looked up by date title, tunnel id and the "clean" type; if none exists the
     * upload stops here with a message.
     */
    public void mergerDataComplete(ElePatrolDate date, TunnelBasePo po){
        MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(date.getDateTitle(),po.getId(), "clean");
        if (sign==null){
            mRootView.showMessage("签到信息异常!");
            return;
        }
        // Date title followed by tunnel name; this text labels the one-step progress dialog and
        // its final progress update.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(date.getDateTitle());
        stringBuffer.append(po.getName());
        mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem(stringBuffer.toString(),1));
        // The database reads run on the io thread and the result is delivered on the main thread.
        Observable.create((ObservableEmitter<EleUploadComplete> emitter) -> {
            //查询关联表
            List<MechanicalCheckSignAssociate> signAssociateList = DBHelper.get().getMechanicalCheckSignAssociateBySignId("" + sign.getId());
            //查询结果表
            List<MechanicalCheckSignResult> signResultList = DBHelper.get().getMechanicalCheckSignResultListBySignId("" + sign.getId());
            EleUploadComplete complete = new EleUploadComplete();
            complete.setSign(sign);
            complete.setSignAssociateList(signAssociateList);
            //查询附件
            if (!Util.isEmpty(signResultList)){
                complete.setSignResultList(signResultList);
                Set<String> ids = new HashSet<>();
                for (MechanicalCheckSignResult result : signResultList) {
                    ids.add("" + result.getId());
                }
                complete.setAttachmentList(CommonDBHelper.get().queryMediaAttachments(ids.toArray()));
            }
            emitter.onNext(complete);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<EleUploadComplete>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull EleUploadComplete complete) {
                        List<MediaAttachment> attachmentList = complete.getAttachmentList();
                        // Files go first: any failed upload stops the flow and nothing is posted;
                        // zero failures, or no attachments at all, lead to requestCompleteData.
                        if (!Util.isEmpty(attachmentList)){
                            //进行文件上传
                            FileUploader.get().startUpload(attachmentList, "机电", new FileUploader.Callback() {
                                @Override
                                public void onUploadFinish(int failCount) {
                                    if (failCount>0){
                                        mRootView.hideLoading();
                                        mRootView.showMessage("文件上传失败，请重新上传");
                                    }else{
                                        requestCompleteData(complete,stringBuffer);
                                    }
                                }
                            });
                        }else{
                            requestCompleteData(complete,stringBuffer);
                        }
                    }
                });
    }

    /**
     * On success the sign is saved with task type 2; handleLocalTaskList counts only types 0 and
     * 1, so the uploaded task leaves the count.
     */
    private void requestCompleteData(EleUploadComplete complete, StringBuffer stringBuffer) {
        mModel.requestCompleteData(complete)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull String s) {
                        MechanicalCheckSign sign = complete.getSign();
                        sign.setTaskType(2);
                        DBHelper.get().insertOrReplaceInTxMechanicalCheckSign(sign);
                        //更新今日数据
                        initTodayData(false,false,false);
                        mRootView.onDownloadProgress(stringBuffer.toString(),1);
                        mRootView.onDownloadComplete(true,"数据上传完成");
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        super.onError(t);
                        mRootView.onDownloadComplete(false,"数据上传失败");
                    }
                });
    }

    /**
     * 循环加载离线数据
     */
    private void recursionLoadBaseData(String curLoadDay,boolean isShowProgress) {
        String tabName = "p_mechanical_param";
        if (interfaceSize==0){
        }else if (interfaceSize==1){
            tabName = "p_mechanical_equipment";
        }else if (interfaceSize==2){
            tabName = "p_mechanical_check_item";
        }else if (interfaceSize==3){
            tabName = "p_mechanical_check_content";
        }else if (interfaceSize==4){
            tabName = "p_mechanical_check_content_associate";
        }else if (interfaceSize==5){
            tabName = "mechanical_check_plan";
        }
        //初始化页码信息
        currentPage = 1;
        // Step 4 is requested with an empty day string; steps 0 to 3 and 5 send curLoadDay.
        if (interfaceSize==6 || interfaceSize==4 || interfaceSize == 7){
            if (interfaceSize==6) {
                //直接下载离线媒体库
                handlePageLoadBasicMedia(curLoadDay,isShowProgress,false);
            }else if (interfaceSize==4){
                //机电关联表
                handlePageLoadBasicEle(tabName,"",isShowProgress);
            }else if (interfaceSize==7){
                //结构关联表
                handleLoadMechanicalStructAssociate(curLoadDay,isShowProgress);
            }
        }else {
            handlePageLoadBasicEle(tabName,curLoadDay,isShowProgress);
        }
    }

    /**
     * Attachments are stored even when the chain is stale; only the counter advance is skipped for
     * a stale chain or a media-only call (isPlan true).
     */
    private void handlePageLoadBasicMedia(String curLoadDay,boolean isShowProgress,boolean isPlan) {
        final int chain = downloadChain;
        mModel.loadInitBasicElePlan()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MediaAttachment>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MediaAttachment> po) {
                        if (!Util.isEmpty(po)){
                            CommonDBHelper.get().insertMediaAttachments(po);
                        }
                        if (!isPlan && chain == downloadChain){
                            //初始化页码信息
                            currentPage = 1;
                            interfaceSize ++;
                            //下载成功 下一个
                            if (isShowProgress){
                                mRootView.onDownloadProgress("机电离线数据",interfaceSize);
                            }
                            // Step 7 is the last step, so reaching 8 ends the chain here or in the
                            // other two loaders.
                            if (interfaceSize<8){
                                recursionLoadBaseData(curLoadDay,isShowProgress);
                            }else{
                                if (isShowProgress){
                                    mRootView.onDownloadComplete(true,"数据下载完成");
                                }
                                // The date is saved only after all eight steps succeed; a failed
                                // step leaves it unsaved, so the next initTodayData call starts
                                // the download again from step 0.
                                SPUtils.getInstance().put("cur_today_ele_offline_data",TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                                //刷新视图
                                handleLocalTaskList(lastOldTimeStr);
                            }
                        }
                    }
                });
    }

    /**
     * Step 7 loader: it fetches all structure associations in one call, without paging.
     */
    private void handleLoadMechanicalStructAssociate(String curLoadDay, boolean isShowProgress) {
        final int chain = downloadChain;
        mModel.loadInitBasicStructAssociate()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MechanicalStructAssociate>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MechanicalStructAssociate> po) {
                        // A stale chain returns before storing anything.
                        if (chain != downloadChain){
                            return;
                        }
                        if (!Util.isEmpty(po)){
                            DBHelper.get().insertOrReplaceInTxMechanicalStructAssociate(po);
                        }
                        //初始化页码信息
                        currentPage = 1;
                        interfaceSize ++;
                        if (isShowProgress){
                            mRootView.onDownloadProgress("机电离线数据",interfaceSize);
                        }
                        if (interfaceSize<8){
                            recursionLoadBaseData(curLoadDay,isShowProgress);
                        }else{
                            if (isShowProgress){
                                mRootView.onDownloadComplete(true,"数据下载完成");
                            }
                            SPUtils.getInstance().put("cur_today_ele_offline_data",TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                            //刷新视图
                            handleLocalTaskList(lastOldTimeStr);
                        }
                    }
                });

    }

    /**
     * 加载离线库信息
     */
    private void handlePageLoadBasicEle(String tabName,String curLoadDay,boolean isShowProgress) {
        final int chain = downloadChain;
        mModel.loadInitBasicEle(tabName,curLoadDay,currentPage,currentPageSize)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String po) {
                        if (chain != downloadChain){
                            return;
                        }
                        try {
                            // interfaceSize is read when the response arrives, so it picks the
                            // parser for the current step.
                            if (handleOfflineData(interfaceSize,po)){
                                //加载下一页
                                currentPage ++;
                                handlePageLoadBasicEle(tabName,curLoadDay,isShowProgress);
                            }else{
                                //初始化页码信息
                                currentPage = 1;
                                interfaceSize ++;
                                //下载成功 下一个
                                if (isShowProgress){
                                    mRootView.onDownloadProgress("机电离线数据",interfaceSize);
                                }
                                if (interfaceSize<8){
                                    recursionLoadBaseData(curLoadDay,isShowProgress);
                                }else{
                                    if (isShowProgress){
                                        mRootView.onDownloadComplete(true,"数据下载完成");
                                    }
                                    SPUtils.getInstance().put("cur_today_ele_offline_data",TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                                    //刷新视图
                                    handleLocalTaskList(lastOldTimeStr);
                                }
                            }
                        }catch (Exception e){
                            mRootView.showMessage("数据解析异常");
                            if (isShowProgress){
                                mRootView.onDownloadComplete(false,"数据解析异常");
                            }
                        }
                    }
                });
    }

    /**
     * Builds today's entry from tunnels, either all of them or only those maintained by the user's
     * unit. Older dates come from the stored "clean" sign dates. Signs of type 0 or 1 across all
     * entries are counted. A non-empty oldTimeStr collapses every entry except the one for that
     * date.
     */
    public void handleLocalTaskList(String oldTimeStr){
        List<ElePatrolDate> resultList = new ArrayList<>();
        String nowTimeStr = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        List<TunnelBasePo> todayDate;
        if (UserHelper.isManageUnit()){
            todayDate = CommonDBHelper.get().queryTunnelBase("", "");
        }else{
            todayDate = CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
        }
        ElePatrolDate today = new ElePatrolDate(nowTimeStr,todayDate);
        if (StringUtils.isNotEmpty(oldTimeStr)){
            today.setExpanded(false);
        }
        // Today is inserted first, before the stored older dates are appended.
        resultList.add(0,today);
        //记录任务数量
        int taskCount = 0;
        if (!Util.isEmpty(todayDate)){
            for (TunnelBasePo tunnelBasePo:todayDate) {
                MechanicalCheckSign mechanicalCheckSign = DBHelper.get().getMechanicalCheckSign(today.getDateTitle(), tunnelBasePo.getId(), "clean");
                if (Util.isEmpty(mechanicalCheckSign)) {
                    continue;
                }
                if (mechanicalCheckSign.getTaskType() == 0 || mechanicalCheckSign.getTaskType() == 1){
                    taskCount++;
                }
            }
        }
        List<ElePatrolDate> oldDate = DBHelper.get().getElePatrolDateList("clean");
        if (StringUtils.isNotEmpty(oldTimeStr)){
            for (ElePatrolDate item:oldDate){
                item.setExpanded(false);
            }
        }
        resultList.addAll(oldDate);

        if (!Util.isEmpty(oldDate)){
            for (ElePatrolDate item:oldDate){
                List<TunnelBasePo> itemDates = item.getItemDates();
                if (!Util.isEmpty(itemDates)){
                    for (TunnelBasePo tunnelBasePo:itemDates) {
                        MechanicalCheckSign mechanicalCheckSign = DBHelper.get().getMechanicalCheckSign(item.getDateTitle(), tunnelBasePo.getId(), "clean");
                        if (Util.isEmpty(mechanicalCheckSign)) {
                            continue;
                        }
                        if (mechanicalCheckSign.getTaskType() == 0 || mechanicalCheckSign.getTaskType() == 1){
                            taskCount++;
                        }
                    }
                }
            }
        }
        if (StringUtils.isNotEmpty(oldTimeStr)){
            //处理最后一项数据
            List<TunnelBasePo> oldLastDate;
            // The tunnel list for the added entry is chosen with the same unit rule as today's.
            if (UserHelper.isManageUnit()){
                oldLastDate = CommonDBHelper.get().queryTunnelBase("", "");
            }else{
                oldLastDate = CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
            }
            ElePatrolDate lastPatrolDate = new ElePatrolDate(oldTimeStr,oldLastDate);
            lastPatrolDate.setExpanded(true);
            // The entry already in the list for oldTimeStr is expanded; the extra entry is added
            // only when the list holds none.
            int index = resultList.indexOf(lastPatrolDate);
            if (index >= 0){
                resultList.get(index).setExpanded(true);
            }else{
                resultList.add(lastPatrolDate);
            }
        }
        // Titles are compared as strings in reverse order; for yyyy-MM-dd titles like the ones
        // built here, that puts the newest date first.
        Collections.sort(resultList, new Comparator<ElePatrolDate>() {
            @Override
            public int compare(ElePatrolDate date1, ElePatrolDate date2) {
                return date2.getDateTitle().compareTo(date1.getDateTitle());
            }
        });
        // The count is stored as a string under "app_ele_clear_task".
        SPUtils.getInstance().put("app_ele_clear_task",""+taskCount);
        mRootView.onTodayDataResult(resultList);
    }


    /**
     * 处理离线库数据，返回是否还有下一页
     */
    private boolean handleOfflineData(int index, String json) {
        List pageRecords;
        Page<String> result = JsonUtils.getModel(json, Page.class);
        pageRecords =result.getRecords();
        String records = JsonUtils.toJson(pageRecords);
        boolean hasNextPage ;
        // The assignment makes an empty page return false at once, which ends the table's paging.
        if(hasNextPage = Util.isNotEmpty(pageRecords)) {
            if (index == 0) {
                List<PMechanicalParam> paramList = JsonUtils.getListModel(records,PMechanicalParam.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalParam(paramList);
            } else if (index == 1) {
                List<PMechanicalEquipment> equipmentList = JsonUtils.getListModel(records,PMechanicalEquipment.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalEquipment(equipmentList);
            }else if (index == 2) {
                List<PMechanicalCheckItem> itemList = JsonUtils.getListModel(records,PMechanicalCheckItem.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalCheckItem(itemList);
            }else if (index == 3) {
                List<PMechanicalCheckContent> contentList = JsonUtils.getListModel(records,PMechanicalCheckContent.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalCheckContent(contentList);
            }else if (index == 4) {
                List<PMechanicalCheckContentAssociate> associateList = JsonUtils.getListModel(records,PMechanicalCheckContentAssociate.class);
                DBHelper.get().insertOrReplaceInTxPMechanicalCheckContentAssociate(associateList);
            }else if (index == 5) {
                List<MechanicalCheckPlan> planList = JsonUtils.getListModel(records,MechanicalCheckPlan.class);//计划
                DBHelper.get().insertOrReplaceInTxMechanicalCheckPlan(planList);
            }
            // Paging stops once the current page reaches the reported page count; for example,
            // with 3 pages, page 1 returns true and page 3 returns false.
            if (pageRecords.size()>currentPageSize||currentPage>=result.getPages()){
                hasNextPage = false;
            }
        }
        return hasNextPage;
    }

    private void handleLocalStruct() {

    }

    /**
     * Takes effect the next time handleLocalTaskList receives this value.
     */
    public void setLastOldTimeStr(String lastOldTimeStr) {
        this.lastOldTimeStr = lastOldTimeStr;
    }
}
