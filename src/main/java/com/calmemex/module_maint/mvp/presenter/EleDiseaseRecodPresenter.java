/*
 * Reads from the local database the check items of one piece of equipment and hands them to the
 * view. The query runs synchronously on the caller's thread, and no network call is made.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.dao.PMechanicalCheckItemDao;
import com.calmemex.module_maint.mvp.contract.EleDiseaseRecodContract;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机电设备故障记录：设备下的机电设备类型（本地离线库）
 */
@ActivityScope
public class EleDiseaseRecodPresenter extends BasePresenter<EleDiseaseRecodContract.Model, EleDiseaseRecodContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EleDiseaseRecodPresenter(EleDiseaseRecodContract.Model model, EleDiseaseRecodContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 该设备下的全部项目；页面只留下当前隧道里有机电设备的项
     */
    public void loadEquipmnetList(PMechanicalEquipment equipment) {
        // Matches rows whose EquipmentId equals the equipment's id as a string and whose Deletes
        // is 0, sorted ascending by Sort. An equipment with no items yields an empty list, which
        // is still passed to the view.
        List<PMechanicalCheckItem> list = DBHelper.get().getSession().getPMechanicalCheckItemDao().queryBuilder()
                .where(PMechanicalCheckItemDao.Properties.EquipmentId.eq(equipment.getId() + ""),
                        PMechanicalCheckItemDao.Properties.Deletes.eq(0))
                .orderAsc(PMechanicalCheckItemDao.Properties.Sort)
                .list();
        mRootView.setCheckItemResult(list);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the unused injected services are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
