/*
 * Supplies data for creating or editing an often plan. queryMajors reads structure types from the
 * common local database and filters them in place. The other methods each get a Retrofit service
 * from the injected repository manager: MaintainService for projects and for plan detail, save and
 * update, and CDService for units and departments. They return the Observable without subscribing.
 * The department request needs a unit id from the caller.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_maint.mvp.contract.OftenTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, unlike the fragment-scoped models next to it.
 */
@ActivityScope
public class OftenTaskReleaseModel extends BaseModel implements OftenTaskReleaseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenTaskReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // Keeps only the structure types with value "1" or "4"
    @Override
    public List<SpinnerItem> queryMajors() {
        List<SpinnerItem> majorList = CommonDBHelper.get().queryStructureType();
        if (!ObjectUtils.isEmpty(majorList)) {
            // An explicit Iterator is used so entries can be removed during the loop; calling
            // remove on the list inside a for-each loop would throw
            // ConcurrentModificationException.
            for (Iterator<SpinnerItem> iterator = majorList.iterator(); iterator.hasNext();) {
                SpinnerItem structure = iterator.next();
                // Example: values 1, 2 and 4 leave 1 and 4. A null value would throw a
                // NullPointerException here, because equals is called on getValue().
                if (!structure.getValue().equals("1") && !structure.getValue().equals("4")) {
                    iterator.remove();
                }
            }
            // Returns the query's own list after shortening it in place, not a copy.
            return majorList;
        } else {
            // An empty result is replaced by a new empty list.
            return new ArrayList<>();
        }
    }

    @Override
    public Observable<BaseResponse<List<ProjectCombox>>> requestProject() {
        // Projects come from MaintainService, while units and departments below come from the
        // common CDService.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestProjects();
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem1>>> requestUnitList() {
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestUnitList();
    }

    @Override
    public Observable<BaseResponse<List<Depart>>> requestDepartByUnitId(String unitId) {
        // The unit id is forwarded unchecked, so the caller must supply one, for example from a
        // unit picked from requestUnitList.
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestDepartByUnitId(unitId);
    }

    @Override
    public Observable<BaseResponse<OftenPlanDetail>> requestOftenPlanDetail(String id) {
        // Loads one plan by id as an OftenPlanDetail, the same type that save and update send.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenPlanDetail(id);
    }

    @Override
    public Observable<BaseResponse<String>> postOftenPlanSave(OftenPlanDetail oftenPlanDetail) {
        // Save and update send the same OftenPlanDetail type to different service methods, and the
        // caller decides which one applies.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postOftenPlanSave(oftenPlanDetail);
    }

    @Override
    public Observable<BaseResponse<String>> postOftenPlanUpdate(OftenPlanDetail detail) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postOftenPlanUpdate(detail);
    }
}
