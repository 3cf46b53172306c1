/*
 * Supplies the patrol record detail screen from two sources: remote calls through the
 * MaintainService interface obtained from the repository manager, and synchronous local lookups of
 * structures through CommonDBHelper. The remote methods hand back Observables for the caller to
 * subscribe to, while the structure queries return results directly. Both structure queries pick
 * one of eight database queries by comparing the structure type code against the CStructure
 * constants. Gson and Application are field-injected after construction and cleared in onDestroy,
 * so they hold values only between injection and destruction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolRecordInfoContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.ProjectRange;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 巡检记录详情
 */
@FragmentScope
public class PatrolRecordInfoModel extends BaseModel implements PatrolRecordInfoContract.Model {
    /**
     * Set by member injection after the constructor has run, so these fields are still null inside
     * the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolRecordInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references; any use of mGson or
     * mApplication after this sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each remote method fetches the service from the repository manager at call time rather than
     * keeping it in a field; here the record id is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String id){
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolRecordDetail(id);
    }

    /**
     * The int isGq is forwarded as is together with the project id; no check or conversion is done
     * here.
     */
    @Override
    public Observable<BaseResponse<List<ProjectRange>>> requestProjectProfessions(String projectId, int isGq) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestProjectProfessions(projectId, isGq);
    }

    @Override
    public List<MISStructure> queryStructureList(Byte structureType, String projectId) {
        // A null type returns a fresh empty list rather than null, so callers can iterate the
        // result without a null check.
        if (structureType == null) {
            return new ArrayList<>();
        }
        // Starts empty, so a type code that matches none of the eight branches below also yields
        // an empty list.
        List<MISStructure> structures = new ArrayList<>();
        String station = null;
        // Only users whose unit category equals SUB_MANAGER get their own unit id as the station
        // filter; for every other category station stays null and is passed to the database query
        // as null.
        boolean isSubUser = UserHelper.getUnitCategory()
                .equals(C_UnitCategory.SUB_MANAGER);
        if (isSubUser) {
            station = UserHelper.getUnitId();
        }

        // The constant is the receiver of equals, so the boxed Byte argument is compared by value.
        // Each branch copies the query result into a new ArrayList. For example, a TUNNEL type
        // code with a sub-manager user calls queryTunnelBase(unitId, projectId).
        if (CStructure.BRIDGE.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryBridgeBase(station, projectId));
        } else if (CStructure.PAVEMENT.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryPavementBase(station, projectId));
        } else if (CStructure.CULVERT.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryCulvertBase(station, projectId));
        } else if (CStructure.TUNNEL.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryTunnelBase(station, projectId));
        } else if (CStructure.TOLL_STATION.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryTollStationBase(station, projectId));
        } else if (CStructure.SIDE.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .querySideBase(station, projectId));
        } else if (CStructure.HIGHWAY_GREENING.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryHighwayGreenBase(station, projectId));
        } else if (CStructure.SAFETY_FACILITIES.equals(structureType)) {
            structures = new ArrayList<>(CommonDBHelper.get()
                    .queryTsFacilityBase(station, projectId));
        }

        return structures;
    }

    @Override
    public MISStructure queryStructure(Byte structureType, String structureId) {
        // Returns null when either argument is null or when the type matches no branch; otherwise
        // it returns the result of the single-id query for that type's table.
        MISStructure structure = null;
        if (structureType == null || structureId == null) {
            return structure;
        }
        if (CStructure.BRIDGE.equals(structureType)) {
            structure = CommonDBHelper.get().queryBridgeBase(structureId);
        } else if (CStructure.PAVEMENT.equals(structureType)) {
            structure = CommonDBHelper.get().queryPavementBase(structureId);
        } else if (CStructure.CULVERT.equals(structureType)) {
            structure = CommonDBHelper.get().queryCulvertBase(structureId);
        } else if (CStructure.TUNNEL.equals(structureType)) {
            structure = CommonDBHelper.get().queryTunnelBase(structureId);
        } else if (CStructure.TOLL_STATION.equals(structureType)) {
            structure = CommonDBHelper.get().queryTollStationBase(structureId);
        } else if (CStructure.SIDE.equals(structureType)) {
            structure = CommonDBHelper.get().querySideBase(structureId);
        } else if (CStructure.HIGHWAY_GREENING.equals(structureType)) {
            structure = CommonDBHelper.get().queryHighwayGreenBase(structureId);
        } else if (CStructure.SAFETY_FACILITIES.equals(structureType)) {
            structure = CommonDBHelper.get().queryTsFacilityBase(structureId);
        }
        return structure;
    }

    /**
     * Forwards the project id unchanged and returns the server's section list as spinner items.
     */
    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> requestSectionByProject(String pId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestSectionByProject(pId);
    }

    /**
     * Takes no arguments; the method name differs from the service method it delegates to,
     * requestDiseaseByAuthor.
     */
    @Override
    public Observable<BaseResponse<List<DisTypePo>>> queryDiseaseByAuthor() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestDiseaseByAuthor();
    }
}
