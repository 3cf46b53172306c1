/*
 * Answers the record screen's lookups and saves its data. Choice lists for slope level, hierarchy
 * nodes and candidate diseases are read synchronously from SlopeDBHelper and pushed to
 * loadChooseItemDataSuccess. Recent and historical records come from the model as Observables and
 * reach that same callback. The save and delete methods forward straight to the helper, so the
 * caller decides the order in which they run.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_slope.app.constans.SysCodeConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeProDiseaseNodePo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.mvp.contract.DataPickContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Feeds the disease-record steps with their choices and stores a record with its attributes and files.
 */
@FragmentScope
public class DataPickPresenter extends BasePresenter<DataPickContract.Model, DataPickContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DataPickPresenter(DataPickContract.Model model, DataPickContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Slope levels up to the slope's own level (slopeStep is the id of that level).
     */
    public void loadSlopeLevel(String slopeStep) {
        // Runs synchronously on the calling thread, unlike the record loads further down that go
        // through RxUtils.applyDB.
        mRootView.loadChooseItemDataSuccess(SlopeDBHelper.getInstance().getSysParamByParamCode(SysCodeConsts.CODE_LEVEL, slopeStep));
    }

    /**
     * Hierarchy nodes under pid (roots for an empty pid) that this slope and task show.
     */
    public void loadCheckProHierarchyAppPos(String projectId, SlopeBase slopeBase, String pid) {
        // The helper hands back its shared list, which its next call clears: copy it.
        mRootView.loadChooseItemDataSuccess(new ArrayList<>(SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoByParentId(projectId, slopeBase, pid)));
    }

    public void loadPreDiseases(String nodeId) {
        // Disease links of the node are resolved one by one in their stored order, and links whose
        // disease id finds no row are skipped. For example, three links with one missing disease
        // deliver a list of two. A node with no links delivers an empty list.
        List<SlopeDiseasePo> diseases = new ArrayList<>();
        for (SlopeProDiseaseNodePo diseaseNode : SlopeDBHelper.getInstance().getSlopeProDiseaseNodePos(nodeId)) {
            SlopeDiseasePo disease = SlopeDBHelper.getInstance().getSlopeDiseasePoById(diseaseNode.getDiseaseId());
            if (disease != null) {
                diseases.add(disease);
            }
        }
        mRootView.loadChooseItemDataSuccess(diseases);
    }

    public void loadLatelyDisease(String checkId) {
        // The model's Observable supplies the records of one check, and the view receives them
        // through the same callback used for every choice list.
        mModel.requestRecordList(checkId)
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SlopeDiseaseRecordPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SlopeDiseaseRecordPo> records) {
                        mRootView.loadChooseItemDataSuccess(records);
                    }
                });
    }

    public void loadHistoryDisease(String checkId, String diseaseId) {
        // History is narrowed by both the check id and the disease id before being delivered.
        mModel.requestRecordHistoryList(checkId, diseaseId)
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SlopeDiseaseRecordHisPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SlopeDiseaseRecordHisPo> records) {
                        mRootView.loadChooseItemDataSuccess(records);
                    }
                });
    }

    public void deleteRecordAttributeByRecordDiseaseId(String recordDiseaseId) {
        // Removes every attribute row of the record, which lets the caller replace the set through
        // saveRecordAttributes instead of merging into it.
        SlopeDBHelper.getInstance().deleteRecordAttributeByRecordDiseaseId(recordDiseaseId);
    }

    public void deleteRecordFileByRecordDiseaseId(String recordDiseaseId) {
        // Removes every file row of the record, the counterpart for saveRecordFiles.
        SlopeDBHelper.getInstance().deleteRecordFileByRecordDiseaseId(recordDiseaseId);
    }

    public void saveRecordDisease(SlopeDiseaseRecordPo record) {
        // An insert or an update, so saving an existing record again overwrites its row.
        SlopeDBHelper.getInstance().insertOrUpdateRecordDisease(record);
    }

    public void saveRecordAttributes(List<SlopeRecordAttributePo> attributes) {
        // The whole list is passed to the helper in one call.
        SlopeDBHelper.getInstance().insertOrUpdateRecordAttributes(attributes);
    }

    public void saveRecordFiles(List<RecordFile> files) {
        SlopeDBHelper.getInstance().insertOrUpdateRecordFiles(files);
    }

    public List<RecordFile> loadRecordFileByRecordDiseaseId(String recordDiseaseId) {
        // Runs synchronously and returns the helper's result directly to the caller, without going
        // through the view.
        return SlopeDBHelper.getInstance().getRecordFileByRecordDiseaseId(recordDiseaseId);
    }
}
