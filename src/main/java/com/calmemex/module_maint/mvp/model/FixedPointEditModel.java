/*
 * Supports adding and editing fixed patrol points. Creating and updating a point go to
 * MaintainService as Observables taken from the repository manager in BaseModel. Structure lookup
 * instead reads the local database through CommonDBHelper and runs synchronously on the caller's
 * thread. For that lookup, the structure type byte selects one of eight base tables, and
 * sub-manager users pass their own unit id into the query. onDestroy nulls the injected Gson and
 * Application.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.FixedPointEditContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 固定点新增、编辑 Model层
 * ================================================
 */
@ActivityScope
public class FixedPointEditModel extends BaseModel implements FixedPointEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FixedPointEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> postPatrolPoint(PatrolPoint patrolPoint) {
        // Sends a new point with no success check or scheduler; the presenter handles both.
        return mRepositoryManager
                .obtainRetrofitService(MaintainService.class)
                .postPatrolPoint(patrolPoint)
                ;
    }

    @Override
    public Observable<BaseResponse<String>> updatePatrolPoint(PatrolPoint patrolPoint) {
        // Sends the edited point to the update endpoint, again returning the raw Observable.
        return mRepositoryManager
                    .obtainRetrofitService(MaintainService.class)
                    .updatePatrolPoint(patrolPoint);
    }

    /**
     * Returns a new mutable list on every path, so callers may modify it. The method never returns
     * null.
     */
    @Override
    public List<MISStructure> queryStructureList(Byte structureType, String searchKey) {

        // A null type returns an empty list before any user or database access.
        if (structureType == null) {
            return new ArrayList<>();
        }

        // unitId stays null unless the user's unit category equals SUB_MANAGER, in which case the
        // user's own unit id is passed to the query. For every other category the query receives
        // null.
        String unitId = null;
        if (UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)) {       // 分中心、用户
            unitId = UserHelper.getUnitId();
        }

        // Compares each constant against the given Byte with equals. Example: a type equal to
        // CStructure.TUNNEL skips the first three checks and goes to queryTunnelBase with the same
        // unitId and searchKey. Each branch copies the database result into an
        // ArrayList<MISStructure>, which widens its element type to the common MISStructure.
        if (CStructure.BRIDGE.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryBridgeBase(unitId, searchKey));
        } else if (CStructure.PAVEMENT.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryPavementBase(unitId, searchKey));
        } else if (CStructure.CULVERT.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryCulvertBase(unitId, searchKey));
        } else if (CStructure.TUNNEL.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryTunnelBase(unitId, searchKey));
        } else if (CStructure.TOLL_STATION.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryTollStationBase(unitId, searchKey));
        } else if (CStructure.SIDE.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().querySideBase(unitId, searchKey));
        } else if (CStructure.HIGHWAY_GREENING.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryHighwayGreenBase(unitId, searchKey));
        } else if (CStructure.SAFETY_FACILITIES.equals(structureType)) {
            return new ArrayList<MISStructure>(CommonDBHelper.get().queryTsFacilityBase(unitId, searchKey));
        }

        // Any type that matches none of the eight constants also yields an empty list rather than
        // an error.
        return new ArrayList<>();
    }
}
