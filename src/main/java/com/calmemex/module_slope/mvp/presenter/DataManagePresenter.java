/*
 * Lets the data management screen filter and delete slope disease records stored locally. Both
 * methods call SlopeDBHelper directly instead of the model and report to the view straight after.
 * The work runs synchronously on the caller's thread, with no scheduler switch.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.mvp.contract.DataManageContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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

    @Inject
    public DataManagePresenter(DataManageContract.Model model, DataManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class is cleaned up first, then the injected references are released.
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
     * All seven filter values are passed to the database query unchanged, and the whole result
     * list goes to the view in one call.
     */
    public void filterRecordDisease(String startTime, String endTime, String userId, String tag, String section, String stakeNumber, int status) {
        List<SlopeDiseaseRecordPo> list = SlopeDBHelper.getInstance().filterRecordDisease(startTime, endTime, userId, tag, section, stakeNumber, status);
        mRootView.showRecordDisease(list);
    }

    /**
     * For each record, the code deletes the record, its attributes and its files, all keyed by the
     * record disease id. It then tells the view about that record, so the view gets one callback
     * per deleted record. An empty list does nothing.
     */
    public void deleteRecordDisease(List<SlopeDiseaseRecordPo> datum) {
        for (SlopeDiseaseRecordPo po : datum) {
            SlopeDBHelper.getInstance().deleteRecordDisease(po.getRecordDiseaseId());
            SlopeDBHelper.getInstance().deleteRecordAttributeByRecordDiseaseId(po.getRecordDiseaseId());
            SlopeDBHelper.getInstance().deleteRecordFileByRecordDiseaseId(po.getRecordDiseaseId());
            mRootView.onRecordDiseaseDelete(po);
        }
    }
}
