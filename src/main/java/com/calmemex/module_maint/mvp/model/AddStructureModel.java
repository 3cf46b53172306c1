/*
 * Supplies the pick lists used to add structures. Routes, the sections of a route, project
 * professions of a section and the structures of a section come from MaintainService as
 * Observables. The profession list is read from the local database through CommonDBHelper and
 * filtered in place. Unlike the network methods, queryProfession runs synchronously on the
 * caller's thread and returns a List.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_maint.mvp.contract.AddStructureContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.calmemex.module_maint.mvp.model.bean.ProjectRange;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddStructureModel extends BaseModel implements AddStructureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddStructureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> requestOftenRouteList() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenRouteList();
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> requestOftenSectionList(String routeId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenSectionList(routeId);
    }

    @Override
    public Observable<BaseResponse<List<ProjectRange>>> requestProjectProfessions(String sectionId, int type) {
        // sectionId and type are forwarded as they are; the type value is not checked here.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestProjectProfessions(sectionId,type);
    }

    @Override
    public List<SpinnerItem> queryProfession() {
        // The database query runs on whatever thread calls queryProfession. A caller on the main
        // thread therefore blocks until it completes.
        List<SpinnerItem> list = CommonDBHelper.get().queryStructureType();
        // When ObjectUtils.isEmpty reports the list as empty, a new empty ArrayList is returned
        // instead of the query result.
        if(!ObjectUtils.isEmpty(list)) {
            // keep only structure types "1", "3" and "4"
            for (Iterator<SpinnerItem> it = list.iterator(); it.hasNext(); ) {
                SpinnerItem i = it.next();
                // Each item needs a non-null value, because equals is called on it. For example,
                // values "1", "2", "3" and "5" leave only "1" and "3".
                if (!(i.getValue().equals("1") || i.getValue().equals("3") || i.getValue().equals("4"))) {
                    it.remove();
                }
            }
            // The query's own list object is returned after being filtered in place, not a copy.
            return list;
        }else{
            return new ArrayList<>();
        }

    }

    @Override
    public Observable<BaseResponse<List<OftenPlanDetail.Structure>>> requestOftenStructureBySectionId(String sectionId, Byte type) {
        // type is a boxed Byte and is passed through unchanged, including when it is null.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenStructureBySectionId(sectionId, type);
    }
}
