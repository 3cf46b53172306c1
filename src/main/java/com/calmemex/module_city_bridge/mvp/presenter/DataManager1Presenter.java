/*
 * Presenter for the data-management screen of one city-bridge structure: it lists disease records
 * and qualification evaluations, moves or deletes disease records, and saves or deletes
 * evaluations. init must be called first to set the structure that every method reads; only the
 * two list queries check for a missing structure, answering with an empty list. List queries fetch
 * through the model on the DB scheduling composition and post results to the view on the main
 * thread. Moves, deletes and saves run synchronously through DBHelper or DBHelper1, and each moved
 * or deleted item is written to the DB log through CommonDBHelper.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.contract.DataManager1Contract;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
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

@FragmentScope
public class DataManager1Presenter extends BasePresenter<DataManager1Contract.Model, DataManager1Contract.View> {

    private static final int PAGE_SIZE = 20;

    /**
     * Reset to 1 by a refreshing query and increased by one each time either kind of list query
     * delivers a result.
     */
    private int mCurrentPage=1; //当前页

    /**
     * Structure whose data is shown, set by init; the getters, moveRCDisRecord and
     * getTaskStructEvalId read it without a null check, so they need init to have run.
     */
    private CheckTaskStructurePo mStructure;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Subscription of the most recent list query, shared by both query methods, so starting any
     * query cancels whichever one is still running; onDestroy also disposes it.
     */
    private Disposable mDisposable;

    @Inject
    public DataManager1Presenter(DataManager1Contract.Model model, DataManager1Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if(mDisposable!=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    public void init(CheckTaskStructurePo structurePo){
        this.mStructure = structurePo;
    }

    /**
     * Loads disease records: with history it asks the model for history records by task-struct id
     * and struct id filtered by statusHistory, otherwise for the current task's records by
     * task-struct id filtered by statusTask; the view gets the list, the refresh flag and whether
     * the list came back empty.
     */
    public void queryRCDisRecords(final boolean isRefresh, String partCode,
                                  String member, boolean removeRepeatedData, boolean history, Boolean statusHistory, Boolean statusTask){
        if(mDisposable!=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        // With no structure the view gets an empty list marked as a refresh, with the empty flag
        // false.
        if(mStructure == null){
            mRootView.onDisRecordListResult(new ArrayList<>(), true, false);
            return;
        }
        if(isRefresh){
            mCurrentPage=1;
        }

        if(history){
            Observable<List<RCDisRecordPo>> pageObservable = mModel.queryHistoryRcRecord(mStructure.getTaskStructId(), mStructure.getStructId(), partCode, member, removeRepeatedData, statusHistory);
            // doOnSubscribe keeps the disposable before any item arrives so a later query or
            // onDestroy can cancel this one; observeOn moves onNext to the main thread for the
            // view, and errors go to mErrorHandler.
            pageObservable.doOnSubscribe(disposable -> mDisposable=disposable)
                    .compose(RxUtils.applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RCDisRecordPo>>(mErrorHandler) {

                        @Override
                        public void onNext(List<RCDisRecordPo> data) {
                            mCurrentPage++;
                            mRootView.onDisRecordListResult(data, isRefresh, ObjectUtils.isEmpty(data));
                        }
                    });
        }else {
            Observable<List<RCDisRecordPo>> pageObservable = mModel.queryTaskRcRecord(mStructure.getTaskStructId(), partCode, member, removeRepeatedData, statusTask);
            pageObservable.doOnSubscribe(disposable -> mDisposable=disposable)
                    .compose(RxUtils.applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RCDisRecordPo>>(mErrorHandler) {

                        @Override
                        public void onNext(List<RCDisRecordPo> data) {
                            mCurrentPage++;
                            mRootView.onDisRecordListResult(data, isRefresh, ObjectUtils.isEmpty(data));
                        }
                    });
        }
    }

    public void queryPartFromRCDisRecord(){
        if(mStructure == null){
            mRootView.onPartListResult(new ArrayList<>());
            return;
        }
        // Runs synchronously on the calling thread, not through the model's observable path.
        List<PartPo> partPoList = DBHelper1.getInstance().queryPartFromRCDisRecord(mStructure.getStructId());
        mRootView.onPartListResult(partPoList);
    }

    /**
     * Reassigns records to another structure; records whose subpart code plus member code is not a
     * member of the target, or whose new-disease status is 1, are removed from moveRecords itself
     * and counted as unqualified. Example: 5 records, one with an unknown member and one with
     * status 1, leaves 3 moved and calls onRecordMoveFailed(3, 2).
     */
    public void moveRCDisRecord(CheckTaskStructurePo structurePo, List<RCDisRecordPo> moveRecords){
        // Moving to the structure already open is refused before anything is written.
        if(TextUtils.equals(structurePo.getId(), mStructure.getId())){
            mRootView.showMessage("不能移动到当前桥梁本身");
            return;
        }
        List<MemberPo> memberPoList = CommonDBHelper.get().queryMembers(structurePo.getStructId(), null, null, null);
        Set<String> memberSet = new HashSet<>();
        for(MemberPo memberPo:memberPoList) {
            // Keys are subpart code and member code joined with no separator, matching how each
            // record's key is built below.
            memberSet.add(memberPo.getSubpartCode() + memberPo.getCode());
        }
        int total = moveRecords.size();
        Iterator<RCDisRecordPo> iterator = moveRecords.iterator();
        int unqualified = 0;
        while (iterator.hasNext()){
            RCDisRecordPo record = iterator.next();
            // A target with no members skips the member check, so every record passes it.
            if(memberSet.size() > 0 && !memberSet.contains(record.getSubpartCode() + record.getMemberCode())){
                unqualified++;
                iterator.remove();
                continue;
            }
            if(record.getDiseaseNewStatus() != null && record.getDiseaseNewStatus() == 1){
                unqualified++;
                iterator.remove();
                continue;
            }
            // The record, its attachments, extra photos and attribute records all take the
            // target's taskStructId so they stay linked after the move.
            record.setTaskStructId(structurePo.getTaskStructId());
            record.setBridgeId(structurePo.getStructId());
            record.setGmtUpdate(TimeUtils.date2String(new Date()));
            // 更新病害附件照片
            if(!ObjectUtils.isEmpty(record.getAttachments())){
                for(BridgeAttachmentPo attachmentPo:record.getAttachments()){
                    attachmentPo.setTaskStructId(structurePo.getTaskStructId());
                }
                DBHelper1.getInstance().insertAttachment(record.getAttachments());
            }
            // 更新病害补充照片
            if(!ObjectUtils.isEmpty(record.getExtraPhotos())){
                for(BridgeAttachmentPo attachmentPo:record.getExtraPhotos()){
                    attachmentPo.setTaskStructId(structurePo.getTaskStructId());
                }
                DBHelper1.getInstance().insertAttachment(record.getExtraPhotos());
            }
            // 更新病害属性信息
            if(!ObjectUtils.isEmpty(record.getAttrRecords())){
                for(AttributeRecordPo attrRecord:record.getAttrRecords()){
                    attrRecord.setTaskStructId(structurePo.getTaskStructId());
                }
                DBHelper1.getInstance().insertAttrRecord(record.getAttrRecords());
            }
        }
        // Because rejected records were removed by the iterator, only the moved ones are inserted
        // and logged here.
        DBHelper1.getInstance().insertRCDisRecord(moveRecords);
        List<DBLogPo> logPoList = new ArrayList<>();
        for(RCDisRecordPo record : moveRecords){
            DBLogPo logPo = CommonDBHelper.get().createDBLog();
            logPo.setHandle("城市桥梁-移动病害-修改病害所属桥梁");
            // Handle type 2 marks a modification in the log, against 3 used for deletions below.
            logPo.setHandleType(2);
            logPo.setContent(JsonUtils.toJson(record));
            logPoList.add(logPo);
        }
        CommonDBHelper.get().insertDBLog(logPoList.toArray(new DBLogPo[0]));

        // The view hears of a partial move with moved and rejected counts, or of full success when
        // none were rejected.
        if(unqualified > 0){
            mRootView.onRecordMoveFailed(total - unqualified, unqualified);
        } else {
            mRootView.onRecordMoveSucceed();
        }
    }

    /**
     * 获取桥梁合格性评定列表
     * @param isRefresh 是否刷新
     */
    public void queryCityBridgeEvalList(final boolean isRefresh, boolean isHistory, boolean isValid){
        // Cancels any running query of either kind, since both share mDisposable.
        if(mDisposable!=null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        if(mStructure == null){
            mRootView.onCityBridgeEvalListResult(new ArrayList<>(), true, false);
            return;
        }
        if(isRefresh){
            mCurrentPage=1;
        }

        // isHistory picks the history query or the current query; both pass the task-struct id,
        // struct id and isValid filter.
        if(isHistory){
            Observable<List<RcCityBridgeEvaluationPo>> pageObservable = mModel.queryCityBridgeHistoryEvalList(
                                                                        mStructure.getTaskStructId(),
                                                                        mStructure.getStructId(),
                                                                        isValid);
            pageObservable.doOnSubscribe(disposable -> mDisposable=disposable)
                    .compose(RxUtils.applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RcCityBridgeEvaluationPo>>(mErrorHandler) {

                        @Override
                        public void onNext(List<RcCityBridgeEvaluationPo> data) {
                            // 这里需要转换格式
                            for (RcCityBridgeEvaluationPo po : data) {
                                // Each evaluation's file records are turned into MediaBaseFile
                                // items for display before the view receives the list.
                                po.setMediaBaseFiles(getMediaBaseFromEvaluationFiles(po.getFilePos()));
                            }
                            mCurrentPage++;
                            mRootView.onCityBridgeEvalListResult(data, isRefresh, ObjectUtils.isEmpty(data));
                        }
                    });
        }else {
            Observable<List<RcCityBridgeEvaluationPo>> pageObservable = mModel.queryCityBridgeEvalList(
                    mStructure.getTaskStructId(),
                    mStructure.getStructId(),
                    isValid);
            pageObservable.doOnSubscribe(disposable -> mDisposable=disposable)
                    .compose(RxUtils.applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<List<RcCityBridgeEvaluationPo>>(mErrorHandler) {

                        @Override
                        public void onNext(List<RcCityBridgeEvaluationPo> data) {
                            // 这里需要转换格式
                            for (RcCityBridgeEvaluationPo po : data) {
                                po.setMediaBaseFiles(getMediaBaseFromEvaluationFiles(po.getFilePos()));
                            }
                            mCurrentPage++;
                            mRootView.onCityBridgeEvalListResult(data, isRefresh, ObjectUtils.isEmpty(data));
                        }
                    });
        }
    }

    /**
     * Maps evaluation file records to display files, giving an empty list for null input; the link
     * is the local path when it is non-empty, otherwise the remote file URL, so a file saved
     * locally but not uploaded still shows.
     */
    private List<MediaBaseFile> getMediaBaseFromEvaluationFiles(List<RcCityBridgeEvaluationFilePo> evaluationFilePos) {
        if(evaluationFilePos == null) return new ArrayList<>();
        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        for (RcCityBridgeEvaluationFilePo po : evaluationFilePos) {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setId(po.getId());
            mediaBaseFile.setCreateTime(TimeUtils.date2String(po.getGmtCreate()));
            mediaBaseFile.setFileName(po.getFileName());
            mediaBaseFile.setFileType(po.getFileType());
            mediaBaseFile.setLinkUrl(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());
            mediaBaseFiles.add(mediaBaseFile);
        }
        return mediaBaseFiles;
    }

    /**
     * Requires init to have set the structure.
     */
    public String getBridgeName() {
        return mStructure.getName();
    }

    /**
     * Stamps each evaluation with the current update time, using it as the create time too when
     * none is set, then rebuilds its file records in the order of its display files. A display
     * file with no id becomes a new record with a random UUID, not uploaded, not deleted and valid
     * status. A display file with an id takes the record of the same id from the old list, which
     * keeps existing records and follows the user's order. Records whose id no display file names
     * are left out of the new list. Example: old records A, B and display files B, new, A give B,
     * a new record, A.
     */
    public void saveEvaluationList(List<RcCityBridgeEvaluationPo> saveDataList) {
        for (RcCityBridgeEvaluationPo evaluationPo : saveDataList) {
            evaluationPo.setGmtUpdate(new Date());
            if(evaluationPo.getGmtCreate() == null) {
                evaluationPo.setGmtCreate(evaluationPo.getGmtUpdate());
            }
            if(!ObjectUtils.isEmpty(evaluationPo.getMediaBaseFiles())){
                List<RcCityBridgeEvaluationFilePo> filePoList = new ArrayList<>();
                for(MediaBaseFile mediaBaseFile:evaluationPo.getMediaBaseFiles()){
                    if(TextUtils.isEmpty(mediaBaseFile.getId())){
                        RcCityBridgeEvaluationFilePo evaluationFilePo = new RcCityBridgeEvaluationFilePo();
                        evaluationFilePo.setId(UUID.randomUUID().toString());
                        evaluationFilePo.setEvaluationId(evaluationPo.getId());
                        evaluationFilePo.setFileName(mediaBaseFile.getFileName());
                        evaluationFilePo.setTaskStructId(evaluationPo.getTaskStructId());
                        evaluationFilePo.setFileType(mediaBaseFile.getFileType());
                        evaluationFilePo.setLocalFileUrl(mediaBaseFile.getLinkUrl());
                        evaluationFilePo.setGmtCreate(TimeUtils.string2DateOrNow(mediaBaseFile.getCreateTime()));
                        evaluationFilePo.setGmtUpdate(new Date());
                        evaluationFilePo.setFileUpload(0);
                        evaluationFilePo.setIsDeleted(0);
                        evaluationFilePo.setFileStatus((int) CDConstants.STATUS_VALID.byteValue());
                        filePoList.add(evaluationFilePo);
                    } else {
                        // 重新插入排序
                        Iterator<RcCityBridgeEvaluationFilePo> iterator = evaluationPo.getFilePos().iterator();
                        while (iterator.hasNext()) {
                            RcCityBridgeEvaluationFilePo po = iterator.next();
                            if (TextUtils.equals(po.getId(), mediaBaseFile.getId())) {
                                filePoList.add(po);
                                // 更新主表id
                                po.setEvaluationId(evaluationPo.getId());
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                evaluationPo.setFilePos(filePoList);
            } else {
                // No display files means the evaluation is saved with an empty file list.
                evaluationPo.setFilePos(new ArrayList<>());
            }
        }
        // The whole batch is saved in one call, and its boolean result picks the success or
        // failure message.
        if (DBHelper.getInstance().saveEvaluationList(saveDataList)) {
            mRootView.showMessage("保存成功");
        } else {
            mRootView.showMessage("保存失败");
        }
    }

    /**
     * Requires init to have set the structure.
     */
    public String getTaskStructId() {
        return mStructure.getTaskStructId();
    }

    /**
     * Deletes the records through DBHelper1, logs each one with handle type 3 and the record as
     * JSON, then tells the view the delete succeeded.
     */
    public void deleteRCDisRecord(List<RCDisRecordPo> deleteRecords) {
        DBHelper1.getInstance().deleteRCDisRecord(deleteRecords);
        List<DBLogPo> logPoList = new ArrayList<>();
        for (RCDisRecordPo record : deleteRecords) {
            DBLogPo logPo = CommonDBHelper.get().createDBLog();
            logPo.setHandle("城市桥梁-数据管理-删除病害");
            logPo.setHandleType(3);
            logPo.setContent(JsonUtils.toJson(record));
            logPoList.add(logPo);
        }
        CommonDBHelper.get().insertDBLog(logPoList.toArray(new DBLogPo[0]));
        mRootView.onRecordDeleteSucceed();
    }

    /**
     * Logs deleted evaluations only when the DB delete returns true; the view receives the result
     * in both cases.
     */
    public void deleteEvalList(List<RcCityBridgeEvaluationPo> mSelectedDatas) {
        Boolean flag = DBHelper.getInstance().deleteEvalList(mSelectedDatas);
        if (flag) {
            List<DBLogPo> logPoList = new ArrayList<>();
            for (RcCityBridgeEvaluationPo evaluation : mSelectedDatas) {
                DBLogPo logPo = CommonDBHelper.get().createDBLog();
                logPo.setHandle("城市桥梁-数据管理-删除合格项判定");
                logPo.setHandleType(3);
                logPo.setContent(JsonUtils.toJson(evaluation));
                logPoList.add(logPo);
            }
            CommonDBHelper.get().insertDBLog(logPoList.toArray(new DBLogPo[0]));
            mRootView.onEvalDeleteSucceed(flag);
        } else {
            mRootView.onEvalDeleteSucceed(flag);
        }
    }

    /**
     * Loads the evolution history for one evaluation id synchronously and hands it to the view.
     */
    public void loadEvalEvolutionList(String evaluationId) {
        List<RcCityBridgeEvaluationPo> evaluationPos = DBHelper.getInstance().loadEvalEvolutionList(evaluationId);
        mRootView.showEvalEvolution(evaluationPos);
    }

    /**
     * Looks up an evaluation by the current structure's task-struct id and the given evaluation
     * id, so it requires init to have run.
     */
    public RcCityBridgeEvaluationPo getTaskStructEvalId(String targetId){
        return DBHelper.getInstance().queryEvaluateByTaskStructIdAndEvalId(mStructure.getTaskStructId(), targetId);
    }
}
