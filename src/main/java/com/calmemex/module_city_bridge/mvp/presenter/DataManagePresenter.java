/*
 * Presents one bridge structure's inspection data to a data-management screen. It loads disease
 * records and evaluation lists through the model, moves or deletes records, and saves or deletes
 * evaluations together with their files. init must run first, because the queries and most other
 * methods read the stored structure. The asynchronous list queries share one subscription slot, so
 * starting any list query cancels whichever one is still running, and onDestroy cancels the last
 * one. Direct writes go through the module and common database helpers on the calling thread, and
 * moves and deletes also append operation log entries that hold each item as JSON.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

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

/**
 * State lives per instance: the chosen structure, the page counter and one active query
 * subscription.
 */
@FragmentScope
public class DataManagePresenter extends BasePresenter<DataManageContract.Model, DataManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The single in-flight list query. Record queries and evaluation queries both overwrite it, so
     * a new query of either kind disposes the previous one.
     */
    private Disposable mDisposable;
    /**
     * Reset to 1 on refresh and advanced by one each time a query delivers a list, even an empty
     * one.
     */
    private int mCurrentPage = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Set by init. While it is null, the list queries return empty results instead of querying.
     */
    private CheckTaskStructurePo mStructure;

    @Inject
    public DataManagePresenter(DataManageContract.Model model, DataManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        // Cancel a still-running list query so that its callback cannot reach the view after
        // teardown.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Must be called before getBridgeName, getTaskStructId, getTaskStructEvalId and
     * moveRCDisRecord, which dereference the structure without a null check.
     */
    public void init(CheckTaskStructurePo structurePo) {
        mStructure = structurePo;
    }

    /**
     * Loads disease records either from history (filtered by isUnhealth) or from the current task
     * (filtered by isCurTaskEval). partCode, memberCode and isNeedRecheck are passed to the model
     * unchanged. The view receives the list, the refresh flag and whether the list is empty.
     */
    public void queryRCDisRecords(final boolean isRefresh, String partCode, String memberCode, final boolean isNeedRecheck, final boolean isHistory, Boolean isUnhealth, Boolean isCurTaskEval) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        // Without a structure, the view gets an empty list flagged as a refresh with the emptiness
        // flag set to false, and no query runs.
        if (mStructure == null) {
            mRootView.onDisRecordListResult(new ArrayList<RcCityBridgeRecordPo>(), true, false);
            return;
        }

        if (isRefresh) {
            mCurrentPage = 1;
        }

        // The history query takes both the task-structure id and the structure id. The task query
        // below takes only the task-structure id.
        if (isHistory) {
            mModel.queryHistoryRcRecord(mStructure.getTaskStructId(), mStructure.getStructId(), partCode, memberCode, isNeedRecheck, isUnhealth)
                    .doOnSubscribe(disposable -> mDisposable = disposable)
                    .compose(RxUtils.<List<RcCityBridgeRecordPo>>applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RcCityBridgeRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(List<RcCityBridgeRecordPo> list) {
                            // Empty results still advance the page. The third argument is true
                            // exactly when the delivered list is empty.
                            mCurrentPage++;
                            mRootView.onDisRecordListResult(list, isRefresh, ObjectUtils.isEmpty(list));
                        }
                    });
        } else {
            mModel.queryTaskRcRecord(mStructure.getTaskStructId(), partCode, memberCode, isNeedRecheck, isCurTaskEval)
                    .doOnSubscribe(disposable -> mDisposable = disposable)
                    .compose(RxUtils.<List<RcCityBridgeRecordPo>>applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RcCityBridgeRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(List<RcCityBridgeRecordPo> list) {
                            mCurrentPage++;
                            mRootView.onDisRecordListResult(list, isRefresh, ObjectUtils.isEmpty(list));
                        }
                    });
        }
    }

    /**
     * Reads, synchronously on the calling thread, the part dictionary entries for parts that
     * appear in this structure's disease records. With no structure, the view gets an empty list.
     */
    public void queryPartFromRCDisRecord() {
        if (mStructure == null) {
            mRootView.onPartListResult(new ArrayList<DictRcCityBridgePartPo>());
            return;
        }

        List<DictRcCityBridgePartPo> list = DBHelper.getInstance().queryDictRcCityBridgePartFromRCDisRecord(mStructure.getStructId());
        mRootView.onPartListResult(list);
    }

    /**
     * Moves disease records to another task structure and removes every record that cannot move
     * from the caller's list, so afterwards records holds only the moved ones. Example: 5 records,
     * where one record's member is missing on the target and another has new status 1, ends with
     * onRecordMoveFailed(3, 2).
     */
    public void moveRCDisRecord(final CheckTaskStructurePo targetTask, final List<RcCityBridgeRecordPo> records) {
        //不能移动到当前任务针对的桥梁
        if (TextUtils.equals(targetTask.getId(), mStructure.getId())) {
            mRootView.showMessage("不能移动到当前桥梁本身");
            return;
        }

        //移动情况检测
        List<MemberPo> memberPoList = CommonDBHelper.get().queryMembers(targetTask.getStructId(), null, null, null);
        Set<String> codeSet = new HashSet<>();
        for (MemberPo memberPo : memberPoList) {
            codeSet.add(memberPo.getSubpartCode() + memberPo.getCode());
        }
        // Captured before the loop removes failures, so the moved count is originSize minus
        // failedCount.
        int originSize = records.size();
        int failedCount = 0;
        Iterator<RcCityBridgeRecordPo> iterator = records.iterator();
        while (iterator.hasNext()) {
            RcCityBridgeRecordPo po = iterator.next();
            //判断构件是否存在
            if (codeSet.size() > 0 && !codeSet.contains(po.getSubpartCode() + po.getMemberCode())) {
                failedCount++;
                iterator.remove();
                continue;
            }

            //病害新状态为1的不能移动
            if (po.getDiseaseNewStatus() != null && po.getDiseaseNewStatus().intValue() == 1) {
                failedCount++;
                iterator.remove();
                continue;
            }

            // Re-point the record at the target task and bridge and stamp the update time. The
            // child files and attributes below get the same task-structure id and are written
            // again.
            po.setTaskStructId(targetTask.getTaskStructId());
            po.setBridgeId(targetTask.getStructId());
            po.setGmtUpdate(new Date());

            //附件
            if (!ObjectUtils.isEmpty(po.getAttachments())) {
                for (RcCityBridgeRecordFilePo fp : po.getAttachments()) {
                    fp.setTaskStructId(targetTask.getTaskStructId());
                }
                DBHelper.getInstance().insertRcCityBridgeRecordFile(po.getAttachments());
            }

            //附属照片
            if (!ObjectUtils.isEmpty(po.getExtraPhotos())) {
                for (RcCityBridgeRecordFilePo fp : po.getExtraPhotos()) {
                    fp.setTaskStructId(targetTask.getTaskStructId());
                }
                DBHelper.getInstance().insertRcCityBridgeRecordFile(po.getExtraPhotos());
            }

            //病害属性
            if (!ObjectUtils.isEmpty(po.getAttrRecords())) {
                for (RcCityBridgeRecordAttributePo ap : po.getAttrRecords()) {
                    ap.setTaskStructId(targetTask.getTaskStructId());
                }
                DBHelper.getInstance().insertRcCityBridgeRecordAttribute(po.getAttrRecords());
            }
        }

        //修改病害自身taskStructId
        DBHelper.getInstance().insertRcCityBridgeRecords(records);

        //保存记录操作
        List<DBLogPo> logPoList = new ArrayList<>();
        for (RcCityBridgeRecordPo po : records) {
            DBLogPo logPo = CommonDBHelper.get().createDBLog();
            logPo.setHandle("城市桥梁-移动病害-修改病害所属桥梁");
            logPo.setHandleType(2);
            logPo.setContent(JsonUtils.toJson(po));
            logPoList.add(logPo);
        }
        // One log entry per moved record, with handle type 2 and the record's JSON after the
        // change.
        CommonDBHelper.get().insertDBLog(logPoList.toArray(new DBLogPo[]{}));

        if (failedCount > 0) {
            mRootView.onRecordMoveFailed(originSize - failedCount, failedCount);
        } else {
            mRootView.onRecordMoveSucceed();
        }
    }

    /**
     * Deletes evaluations and writes delete logs (handle type 3) only when the helper reports
     * success. The view is told the outcome either way.
     */
    public void deleteEvalList(List<RcCityBridgeEvaluationPo> poList) {
        if (DBHelper.getInstance().deleteEvalList(poList)) {
            //保存记录操作
            List<DBLogPo> logPoList = new ArrayList<>();
            for (RcCityBridgeEvaluationPo po : poList) {
                DBLogPo logPo = CommonDBHelper.get().createDBLog();
                logPo.setHandle("城市桥梁-数据管理-删除合格项判定");
                logPo.setHandleType(3);
                logPo.setContent(JsonUtils.toJson(po));
                logPoList.add(logPo);
            }
            CommonDBHelper.get().insertDBLog(logPoList.toArray(new DBLogPo[]{}));

            mRootView.onEvalDeleteSucceed(true);
        } else {
            mRootView.onEvalDeleteSucceed(false);
        }
    }

    /**
     * No result from the helper is examined here: log entries are written and success is reported
     * after every call.
     */
    public void deleteRCDisRecord(List<RcCityBridgeRecordPo> selectPoList) {
        DBHelper.getInstance().deleteRcCityBridgeRecord(selectPoList);
        //保存记录操作
        List<DBLogPo> logPoList = new ArrayList<>();
        for (RcCityBridgeRecordPo po : selectPoList) {
            DBLogPo logPo = CommonDBHelper.get().createDBLog();
            logPo.setHandle("城市桥梁-数据管理-删除病害");
            logPo.setHandleType(3);
            logPo.setContent(JsonUtils.toJson(po));
            logPoList.add(logPo);
        }
        CommonDBHelper.get().insertDBLog(logPoList.toArray(new DBLogPo[]{}));

        mRootView.onRecordDeleteSucceed();
    }

    /**
     * Loads the structure's history or current evaluations, filtered by isUnhealth, and turns each
     * evaluation's file rows into media items before handing the list to the view. It shares the
     * subscription slot and the page counter with the record queries.
     */
    public void queryCityBridgeEvalList(final boolean isRefresh, boolean isHistory, boolean isUnhealth) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        if (mStructure == null) {
            mRootView.onCityBridgeEvalListResult(new ArrayList<RcCityBridgeEvaluationPo>(), true, false);
            return;
        }

        if (isRefresh) {
            mCurrentPage = 1;
        }

        if (isHistory) {
            mModel.queryCityBridgeHistoryEvalList(mStructure.getTaskStructId(), mStructure.getStructId(), isUnhealth)
                    .doOnSubscribe(disposable -> mDisposable = disposable)
                    .compose(RxUtils.<List<RcCityBridgeEvaluationPo>>applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RcCityBridgeEvaluationPo>>(mErrorHandler) {
                        @Override
                        public void onNext(List<RcCityBridgeEvaluationPo> list) {
                            // Fill each evaluation's media list from its file rows, so that the
                            // view and saveEvaluationList work with the same MediaBaseFile
                            // objects.
                            for (RcCityBridgeEvaluationPo po : list) {
                                po.setMediaBaseFiles(getMediaBaseFromEvaluationFiles(po.getFilePos()));
                            }

                            mCurrentPage++;
                            mRootView.onCityBridgeEvalListResult(list, isRefresh, ObjectUtils.isEmpty(list));
                        }
                    });
        } else {
            mModel.queryCityBridgeEvalList(mStructure.getTaskStructId(), mStructure.getStructId(), isUnhealth)
                    .doOnSubscribe(disposable -> mDisposable = disposable)
                    .compose(RxUtils.<List<RcCityBridgeEvaluationPo>>applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RcCityBridgeEvaluationPo>>(mErrorHandler) {
                        @Override
                        public void onNext(List<RcCityBridgeEvaluationPo> list) {
                            for (RcCityBridgeEvaluationPo po : list) {
                                po.setMediaBaseFiles(getMediaBaseFromEvaluationFiles(po.getFilePos()));
                            }

                            mCurrentPage++;
                            mRootView.onCityBridgeEvalListResult(list, isRefresh, ObjectUtils.isEmpty(list));
                        }
                    });
        }
    }

    /**
     * Maps file rows to display media, and null input gives an empty list. The creation date
     * becomes a string, which saveEvaluationList parses back for new items.
     */
    private List<MediaBaseFile> getMediaBaseFromEvaluationFiles(List<RcCityBridgeEvaluationFilePo> filePos) {
        if (filePos == null) {
            return new ArrayList<>();
        }

        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        for (RcCityBridgeEvaluationFilePo po : filePos) {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setId(po.getId());
            mediaBaseFile.setCreateTime(TimeUtils.date2String(po.getGmtCreate()));
            mediaBaseFile.setFileName(po.getFileName());
            mediaBaseFile.setFileType(po.getFileType());
            // Prefer the local file path when present, otherwise the remote URL. For example, a
            // row with an empty local path links to its file URL.
            mediaBaseFile.setLinkUrl(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());

            mediaBaseFiles.add(mediaBaseFile);
        }

        return mediaBaseFiles;
    }

    /**
     * Reads the structure directly, so init with a non-null structure must come first.
     */
    public String getBridgeName() {
        return mStructure.getName();
    }

    /**
     * Rebuilds each evaluation's file list from its media items, then saves all evaluations in one
     * helper call and shows a success or failure message.
     */
    public void saveEvaluationList(List<RcCityBridgeEvaluationPo> poList) {
        for (RcCityBridgeEvaluationPo po : poList) {
            po.setGmtUpdate(new Date());
            // A new evaluation gets a creation time equal to this update time.
            if (po.getGmtCreate() == null) {
                po.setGmtCreate(po.getGmtUpdate());
            }

            if (!ObjectUtils.isEmpty(po.getMediaBaseFiles())) {
                List<RcCityBridgeEvaluationFilePo> filePoList = new ArrayList<>();
                for (MediaBaseFile mediaBaseFile : po.getMediaBaseFiles()) {
                    // A media item without an id is new. It gets a random UUID, the evaluation and
                    // task-structure ids, and its link as the local path. It is marked not
                    // uploaded, not deleted and valid, with a creation time parsed from its string
                    // or set to now.
                    if (TextUtils.isEmpty(mediaBaseFile.getId())) {
                        //无主键标记为新增
                        RcCityBridgeEvaluationFilePo filePo = new RcCityBridgeEvaluationFilePo();
                        filePo.setId(UUID.randomUUID().toString());
                        filePo.setEvaluationId(po.getId());
                        filePo.setFileName(mediaBaseFile.getFileName());
                        filePo.setTaskStructId(po.getTaskStructId());
                        filePo.setFileType(mediaBaseFile.getFileType());
                        filePo.setLocalFileUrl(mediaBaseFile.getLinkUrl());
                        filePo.setGmtCreate(TimeUtils.string2DateOrNow(mediaBaseFile.getCreateTime()));
                        filePo.setGmtUpdate(new Date());
                        filePo.setFileUpload(0);
                        filePo.setIsDeleted(0);
                        filePo.setFileStatus((int) CDConstants.STATUS_VALID.byteValue());
                        filePoList.add(filePo);
                    } else {
                        //否则是原有附件，需要判断原有集合中是否存在
                        Iterator<RcCityBridgeEvaluationFilePo> iterator = po.getFilePos().iterator();
                        while (iterator.hasNext()) {
                            RcCityBridgeEvaluationFilePo oldFilePo = iterator.next();
                            if (TextUtils.equals(oldFilePo.getId(), mediaBaseFile.getId())) {
                                filePoList.add(oldFilePo);
                                oldFilePo.setEvaluationId(po.getId());

                                iterator.remove();
                                break;
                            }
                        }
                    }
                }

                // Replacing the list drops every old file row that no media item references, so a
                // file removed in the view is left out of what is saved.
                po.setFilePos(filePoList);
            } else {
                // With no media, the evaluation is saved with an empty file list.
                po.setFilePos(new ArrayList<>());
            }
        }

        if (DBHelper.getInstance().saveEvaluationList(poList)) {
            mRootView.showMessage("保存成功");
        } else {
            mRootView.showMessage("保存失败");
        }
    }

    /**
     * Like getBridgeName, this reads the structure directly and needs init first.
     */
    public String getTaskStructId() {
        return mStructure.getTaskStructId();
    }

    /**
     * Loads the evaluations for the given pid synchronously and shows them as an evolution list.
     */
    public void loadEvalEvolutionList(String pid) {
        List<RcCityBridgeEvaluationPo> poList = DBHelper.getInstance().loadEvalEvolutionList(pid);

        mRootView.showEvalEvolution(poList);
    }

    /**
     * Looks up one evaluation by id within the current task structure, so init must come first.
     */
    public RcCityBridgeEvaluationPo getTaskStructEvalId(String evalId) {
        return DBHelper.getInstance().queryEvaluateByTaskStructIdAndEvalId(mStructure.getTaskStructId(), evalId);
    }
}
