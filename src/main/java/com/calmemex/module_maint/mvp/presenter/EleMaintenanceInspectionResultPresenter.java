/*
 * Builds the inspection result list from the local database. It reads the detail rows of one
 * record, filtered by equipment type and structure, then fills each row's check content with a
 * second lookup keyed on that row's check content id. The finished list goes to the view in one
 * call. Everything runs synchronously on the calling thread, with no Rx chain and no use of the
 * model.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionResultContract;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 巡检结果：一次巡检中某设施、某设备类型下各检查内容的结果（本地库）
 */
@ActivityScope
public class EleMaintenanceInspectionResultPresenter extends BasePresenter<EleMaintenanceInspectionResultContract.Model, EleMaintenanceInspectionResultContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleMaintenanceInspectionResultPresenter(EleMaintenanceInspectionResultContract.Model model, EleMaintenanceInspectionResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One extra query runs per detail row, so a record with 30 rows costs 31 database reads. Rows
     * are filled in place, and the same list object is handed to the view.
     */
    public void loadData(long recordId, String equipmentTypeId, String structureId) {
        List<MechanicalInspectionRecordDetailsPo> details = DBHelper.get().queryMechanicalRecordDetail(recordId, equipmentTypeId, structureId);
        for (MechanicalInspectionRecordDetailsPo detail : details) {
            detail.setCheckContent(DBHelper.get().queryEleCheckContentByKey(detail.getCheckContentId()));
        }
        mRootView.showData(details);
    }

    /**
     * The base teardown runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
