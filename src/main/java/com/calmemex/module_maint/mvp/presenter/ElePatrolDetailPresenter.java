/*
 * Reads a tunnel's electromechanical systems from the offline database and attaches to each system
 * its equipment in that tunnel. The whole list goes to the view at once. It runs synchronously,
 * with neither the model nor an Rx chain involved.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.ElePatrolDetailContract;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机电日常巡检详情：隧道下各机电系统及其设备（本地离线库）
 */
@ActivityScope
public class ElePatrolDetailPresenter extends BasePresenter<ElePatrolDetailContract.Model, ElePatrolDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ElePatrolDetailPresenter(ElePatrolDetailContract.Model model, ElePatrolDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载隧道关联的机电系统，每个系统带上它在该隧道下的设备
     */
    public void initTodayData(String tunnelId) {
        // One query for the systems, then one equipment query per system: with 5 systems that is 6
        // reads on the caller's thread.
        List<PMechanicalParam> params = DBHelper.get().getPMechanicalParamList(tunnelId);
        for (PMechanicalParam param : params) {
            // The system id is turned into a string by concatenation to fit the lookup's
            // parameter. The equipment found is copied into a new ArrayList before it is set on
            // the system.
            param.setItemDates(new ArrayList<>(DBHelper.get().getPMechanicalEquipmentList(param.getId() + "", tunnelId)));
        }
        mRootView.onTodayDataResult(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
