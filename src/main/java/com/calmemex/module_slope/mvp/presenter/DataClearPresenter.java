/*
 * Runs two database jobs inside Callables through RxJava. loadProject fetches all slopes of the
 * current user's unit for the view, and clearProject deletes the chosen slopes together with their
 * dependent rows. Both pass through RxUtils.applyDB and a lifecycle binding, and errors go to
 * mErrorHandler instead of the view callbacks.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeFile;
import com.calmemex.module_slope.mvp.contract.DataClearContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the slopes stored on this device for the user's unit and deletes their local data.
 */
@FragmentScope
public class DataClearPresenter extends BasePresenter<DataClearContract.Model, DataClearContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataClearPresenter(DataClearContract.Model model, DataClearContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadProject() {
        // The query runs only on subscription, so the unit id is read at that moment. The
        // lifecycle binding stops results from reaching a view that has already ended.
        Observable.fromCallable(() -> SlopeDBHelper.getInstance().getAllSlopeBase(UserHelper.getUnitId()))
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SlopeBase>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SlopeBase> slopeBases) {
                        mRootView.loadProjectSuccess(slopeBases);
                    }
                });
    }

    /**
     * For each slope: its records in this task (with their attributes and files), its photos,
     * node choices and survey results, its task structure and the slope itself.
     */
    public void clearProject(String taskId, List<SlopeBase> slopeBases) {
        // All deletions run in this single Callable. If one throws, later slopes are not
        // processed, slopes already handled stay deleted, the error goes to mErrorHandler and
        // deleteSuccess is not called.
        Observable.fromCallable(() -> {
            SlopeDBHelper helper = SlopeDBHelper.getInstance();
            for (SlopeBase slopeBase : slopeBases) {
                String slopeId = slopeBase.getSlopeId();
                // The structure is looked up by both task and slope. Without one, the record,
                // evaluation and structure deletions are skipped, but the slope's files, node rows
                // and the slope itself are still removed.
                CheckTaskStructurePo structure = CommonDBHelper.get().queryCheckTaskStructurePo(taskId, slopeId);
                if (structure != null) {
                    // The structure's own id serves as the check id that keys its records and
                    // evaluation results.
                    String checkId = structure.getTaskStructId();
                    for (SlopeDiseaseRecordPo record : helper.getRecordDiseaseByCheckId(checkId, taskId)) {
                        // Each record is removed together with the attribute and file rows that
                        // share its recordDiseaseId.
                        helper.deleteRecordDisease(record.getRecordDiseaseId());
                        helper.deleteRecordAttributeByRecordDiseaseId(record.getRecordDiseaseId());
                        helper.deleteRecordFileByRecordDiseaseId(record.getRecordDiseaseId());
                    }
                    helper.deleteSlopeEvalWebPoByCheckId(checkId);
                    // The structure row goes only after everything keyed by its check id has been
                    // deleted.
                    CommonDBHelper.get().deleteTaskStruct(checkId);
                }
                // Files are listed by slope and then deleted one by one by file id.
                for (SlopeFile slopeFile : helper.getSlopeFileBySlopeId(slopeId)) {
                    helper.deleteSlopeFileByFileId(slopeFile.getFileId());
                }
                helper.deleteSlopeNodePoBySlopeId(slopeId);
                // The slope row is removed last, after all rows that refer to its id.
                helper.deleteSlopeBaseById(slopeId);
            }
            // The returned value only signals completion, because the callback ignores it.
            return true;
        })
                .compose(RxUtils.applyDB(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean done) {
                        // Called once, after every slope in the list has been processed.
                        mRootView.deleteSuccess();
                    }
                });
    }
}
