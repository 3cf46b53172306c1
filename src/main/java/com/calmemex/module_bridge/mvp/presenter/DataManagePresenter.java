/*
 * Backs a screen that lists, moves, deletes and diagnoses inspection records for one structure,
 * which init must set before the other calls. queryRCDisRecords loads the records page by page
 * through the model and delivers each page to the view. moveRCDisRecord reassigns records, with
 * their attachments, extra photos and attribute records, to another structure, then writes them
 * back and logs each change. deleteRCDisRecord removes records and logs them. queryDiagnoseInfo
 * combines two model calls into one diagnosis result. The presenter keeps a page counter, the
 * latest query subscription and the last diagnosis result between calls.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_bridge.mvp.model.bean.DiagnoseSolutionBridge;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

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
     * Structure whose records this presenter works on; set by init and read by the queries, the
     * move and the year lookup.
     */
    private CheckTaskStructurePo mStructure;
    /**
     * Subscription of the latest paged query, captured in doOnSubscribe; disposed before a new
     * query starts and in onDestroy so a stale page cannot reach the view after a newer request.
     */
    private Disposable mDisposable;

    /**
     * Zero-based index of the next page to request. A refresh resets it to 0 and each delivered
     * page adds one: refresh requests page 0 and leaves 1, so the next load-more requests page 1.
     */
    private int mCurrentPage = 0;
    /**
     * Labels from the last analysis response, cleared and refilled in the zip combiner of
     * queryDiagnoseInfo and handed to showDiagnoseResult.
     */
    ArrayList<String> data = new ArrayList<>();

    /**
     * Diagnosis payload from the last queryDiagnoseInfo call; null when the response carried no
     * data.
     */
    DiagnoseSolutionBridge resultVo = null;


    @Inject
    public DataManagePresenter(DataManageContract.Model model, DataManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void init(CheckTaskStructurePo structure) {
        mStructure = structure;
    }

    public void queryRCDisRecords(boolean refresh, String keyword, String part, boolean isDynamic, boolean isHistory, Boolean isNew, Boolean isDeleted, String year) {
        // Cancels any query still in flight so its page cannot be delivered after this one or move
        // the page counter.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
		
		// With no structure set, the view gets an empty first page that reports no next page.
		if (mStructure == null) {
            mRootView.onDisRecordListResult(new ArrayList<>(), true, false);
            return;
        }

        // A refresh restarts paging; without it the request continues from the page after the last
        // one delivered.
        if (refresh) {
            mCurrentPage = 0;
        }
        // History queries also filter by structure id, isNew and year; task queries filter by
        // isDeleted instead.
        if (isHistory) {
            mModel.queryHistoryRcRecord(mStructure.getTaskStructId(), mStructure.getStructId(), keyword, part, isDynamic, isNew, year, mCurrentPage)
                    .doOnSubscribe(disposable -> {
                        mDisposable = disposable;
                    })
                    .compose(RxUtils.applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Page<RCDisRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<RCDisRecordPo> data) {
                            // The counter moves only when a page arrives, so a failed request
                            // leaves it unchanged and a retry asks for the same page again.
                            mCurrentPage = mCurrentPage + 1;
                            mRootView.onDisRecordListResult(data.getRecords(), refresh, data.hasNextPage());
                        }
                    });
        } else {
            mModel.queryTaskRcRecord(mStructure.getTaskStructId(), keyword, part, isDynamic, isDeleted, mCurrentPage)
                    .doOnSubscribe(disposable -> {
                        mDisposable = disposable;
                    })
                    .compose(RxUtils.applyDB(false, mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Page<RCDisRecordPo>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<RCDisRecordPo> data) {
                            mCurrentPage = mCurrentPage + 1;
                            mRootView.onDisRecordListResult(data.getRecords(), refresh, data.hasNextPage());
                        }
                    });
        }

    }

    public void queryPartFromRCDisRecord() {
        if (mStructure == null) {
            mRootView.onPartListResult(new ArrayList<>());
            return;
        }

        List<PartPo> list = DBHelper.getInstance().queryPartFromRCDisRecord(mStructure.getStructId());
        mRootView.onPartListResult(list);
    }

    public void moveRCDisRecord(CheckTaskStructurePo structure, List<RCDisRecordPo> record) {
        // Moving a record onto the structure it already belongs to is refused with a message, and
        // nothing is written.
        if (TextUtils.equals(structure.getId(), mStructure.getId())) {
            mRootView.showMessage("不能移动到当前桥梁本身");
            return;
        }
        // Builds the set of subpart code plus member code keys on the target structure; a member
        // with subpart "A" and code "01" gives "A01".
        List<MemberPo> members = CommonDBHelper.get().queryMembers(structure.getStructId(), null, null, null);
        Set<String> names = new HashSet<>();
        for (MemberPo member : members) {
            names.add(member.getSubpartCode() + member.getCode());
        }

        // Taken before the loop, because the loop removes every record that cannot be moved from
        // the caller's list.
        int allCount = record.size();
        int failedCount = 0;
        Iterator<RCDisRecordPo> iterator = record.iterator();
        // records whose member is missing on the target bridge, or whose new status is 1, are not moved
        while (iterator.hasNext()) {
            RCDisRecordPo rc = iterator.next();
            // When the target has no members the set is empty and this check passes every record,
            // so only the status test below can reject one.
            if (names.size() > 0 && !names.contains(rc.getSubpartCode() + rc.getMemberCode())) {
                iterator.remove();
                failedCount++;
            } else if (rc.getDiseaseNewStatus() != null && rc.getDiseaseNewStatus() == 1) {
                iterator.remove();
                failedCount++;
            } else {
                // Reassigns the record to the target's task and bridge ids and stamps the update
                // time; its attachments, extra photos and attribute records get the new task id
                // and are inserted again.
                rc.setTaskStructId(structure.getTaskStructId());
                rc.setBridgeId(structure.getStructId());
                rc.setGmtUpdate(TimeUtils.date2String(new Date()));

                if (!ObjectUtils.isEmpty(rc.getAttachments())) {
                    for (BridgeAttachmentPo attachment : rc.getAttachments()) {
                        attachment.setTaskStructId(structure.getTaskStructId());
                    }
                    DBHelper.getInstance().insertAttachment(rc.getAttachments());
                }
                if (!ObjectUtils.isEmpty(rc.getExtraPhotos())) {
                    for (BridgeAttachmentPo attachment : rc.getExtraPhotos()) {
                        attachment.setTaskStructId(structure.getTaskStructId());
                    }
                    DBHelper.getInstance().insertAttachment(rc.getExtraPhotos());
                }
                if (!ObjectUtils.isEmpty(rc.getAttrRecords())) {
                    for (AttributeRecordPo record1 : rc.getAttrRecords()) {
                        record1.setTaskStructId(structure.getTaskStructId());
                    }
                    DBHelper.getInstance().insertAttrRecord(rc.getAttrRecords());
                }
            }
        }

        // The list now holds only the records that passed both checks, so only those are written
        // back and logged.
        DBHelper.getInstance().insertRCDisRecord(record);

        // One log entry per moved record, with type 2 and the updated record as JSON.
        List<DBLogPo> dbLogs = new ArrayList<>();
        for (RCDisRecordPo rc : record) {
            DBLogPo dbLog = CommonDBHelper.get().createDBLog();
            dbLog.setHandle("桥梁定检-移动病害-修改病害所属桥梁");
            dbLog.setHandleType(2);
            dbLog.setContent(JsonUtils.toJson(rc));
            dbLogs.add(dbLog);
        }
        CommonDBHelper.get().insertDBLog(dbLogs.toArray(new DBLogPo[0]));

        // Five records with two rejected give onRecordMoveFailed(3, 2); the view hears of success
        // only when none was rejected.
        if (failedCount > 0) {
            mRootView.onRecordMoveFailed(allCount - failedCount, failedCount);
        } else {
            mRootView.onRecordMoveSucceed();
        }

    }

    public void deleteRCDisRecord(List<RCDisRecordPo> record) {
        // Deletes first, then writes one type-3 log per record holding the deleted record as JSON.
        DBHelper.getInstance().deleteRCDisRecord(record);

        List<DBLogPo> dbLogs = new ArrayList<>();
        for (RCDisRecordPo rc : record) {
            DBLogPo dbLog = CommonDBHelper.get().createDBLog();
            dbLog.setHandle("桥梁定检-数据管理-删除病害");
            dbLog.setHandleType(3);
            dbLog.setContent(JsonUtils.toJson(rc));
            dbLogs.add(dbLog);
        }
        CommonDBHelper.get().insertDBLog(dbLogs.toArray(new DBLogPo[0]));

        mRootView.onRecordDeleteSucceed();
    }

    public void queryDiagnoseInfo(String desc, List<BridgeAttachmentPo> photos, RCDisRecordPo item) {
        // zip waits for both calls, each run on the io scheduler and bound to the view's
        // lifecycle, and emits once both have answered.
        Observable.zip(
                mModel.analysisDiseaseInfo(desc).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribeOn(Schedulers.io()),
                mModel.queryDiseaseDiagnoseInfo(item.getId(),item.getTaskStructId()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribeOn(Schedulers.io()),
                (label, diagnosis) -> {
                    // The shared fields are reset before being filled, so data from an earlier
                    // call does not remain. Only the diagnosis response's success flag decides the
                    // outcome.
                    data.clear();
                    resultVo = null;
                    data.addAll(label.getData());
                    resultVo = diagnosis.getData();
                    return diagnosis.isSuccess();
                })
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess){
                            // Uses the diagnosis files when a result came back; otherwise a copy
                            // of the given photos, or an empty list when photos is null.
                            ArrayList<BridgeAttachmentPo> newData = resultVo!=null?resultVo.getFiles():new ArrayList<>(photos == null?new ArrayList<>():photos);
                            mRootView.showDiagnoseResult(data, desc, newData, item,resultVo);
                        }else {
                            mRootView.showMessage("查询失败,请稍候再试");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the error handler first, then the view shows the same
                        // message as an unsuccessful response.
                        super.onError(t);
                        mRootView.showMessage("查询失败,请稍候再试");
                    }
                });
    }

    public void queryRCDisRecordYear() {
        // Loads the record years stored for the current task structure and bridge and hands the
        // list to the view.
        List<String> list = DBHelper.getInstance().queryRCDisRecordYearByBridgeId(mStructure.getTaskStructId(), mStructure.getStructId());
        mRootView.onYearListResult(list);
    }
}
