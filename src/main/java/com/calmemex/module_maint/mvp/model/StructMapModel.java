/*
 * Reads structure records from the local database through CommonDBHelper and deletes a structure's
 * coordinates through the remote CDService. The list lookup chooses a query by structure type and
 * limits rows to the user's unit when that unit is a sub-manager. The single lookup chooses by
 * type and id. Gson and Application arrive in fields after construction and are cleared in
 * onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.StructMapContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance serves all injections within the same activity component.
 */
@ActivityScope
public class StructMapModel extends BaseModel implements StructMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StructMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base model's own cleanup, so the destroyed model no
     * longer holds the Application. None of the shown queries read these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<MISStructure> queryStructureList(Byte type, String keyWord) {
        // A null type returns an empty list before any user or database access.
        if (type == null) return new ArrayList<>();

        // unitId stays null for every unit category except sub-manager, and that null goes to the
        // query. A sub-manager gets the user's own unit id instead.
        String unitId = null;
        if (UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)) {
            unitId = UserHelper.getUnitId();
        }

        // Each branch copies the helper's result into a new ArrayList, giving the caller a mutable
        // List<MISStructure>. A type that matches none of the eight constants falls through to an
        // empty list.
        if (CStructure.BRIDGE.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryBridgeBase(unitId, keyWord));
        } else if (CStructure.PAVEMENT.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryPavementBase(unitId, keyWord));
        } else if (CStructure.CULVERT.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryCulvertBase(unitId, keyWord));
        } else if (CStructure.TUNNEL.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryTunnelBase(unitId, keyWord));
        } else if (CStructure.TOLL_STATION.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryTollStationBase(unitId, keyWord));
        } else if (CStructure.SIDE.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().querySideBase(unitId, keyWord));
        } else if (CStructure.HIGHWAY_GREENING.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryHighwayGreenBase(unitId, keyWord));
        } else if (CStructure.SAFETY_FACILITIES.equals(type)) {
            return new ArrayList<>(CommonDBHelper.get().queryTsFacilityBase(unitId, keyWord));
        }
        return new ArrayList<>();
    }

    /**
     * Fetches one structure by id, choosing the query by type as the list overload does but with
     * no unit filter. structure stays null when the type matches no branch, so callers must handle
     * a null result.
     */
    @Override
    public MISStructure queryStructureList(String structureId, byte structureType) {

        MISStructure structure = null;

        if (CStructure.BRIDGE.equals(structureType)) {
            structure = CommonDBHelper.get().queryBridge(structureId);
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
     * Returns the service call unchanged, with no scheduler and no response mapping. The caller
     * chooses the threads and checks the BaseResponse itself.
     */
    @Override
    public Observable<BaseResponse<String>> deleteStructCoordinate(String id, byte type) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).deleteStructCoordinate(id, type);
    }
}
