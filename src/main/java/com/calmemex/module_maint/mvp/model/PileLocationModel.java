/*
 * Backs the pile location screen with two sources. queryStructureList reads structure records
 * synchronously from the local CommonDBHelper database, choosing a query by structure type and
 * pile number, while doSavePoint posts a coordinate collection record to MaintainService. The
 * local query restricts results to the user's own unit only when the user's unit category equals
 * SUB_MANAGER, and otherwise passes a null unit id. doSavePoint rewraps the server reply into a
 * fresh success or error BaseResponse, so callers see the outcome and message but not the returned
 * data.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PileLocationContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PileLocationModel extends BaseModel implements PileLocationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PileLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then nulls both injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Every branch returns a new ArrayList, so callers never receive null and can modify the
     * result without touching the helper's list. For example, a CULVERT type with a given pileNo
     * runs queryCulvertBaseByPile(unitId, pileNo) and returns a copy of its rows.
     */
    @Override
    public List<MISStructure> queryStructureList(Byte structureType, String pileNo) {
        // A null type returns early, before UserHelper is consulted.
        if(null == structureType){
            return new ArrayList<>();
        }

        // For every unit category other than SUB_MANAGER, this null is passed to the chosen query
        // as is.
        String unitId = null;
        // equals is invoked on the category returned by UserHelper, so that value must be non-null
        // whenever structureType is non-null.
        if(UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)){
            unitId = UserHelper.getUnitId();
        }

        // Each branch calls the constant's equals with the boxed Byte, so matching follows the
        // constant's type and equals. A value that matches none of the eight constants falls
        // through to the empty list.
        if(CStructure.BRIDGE.equals(structureType)){
            // Bridge and tunnel use the ByOrderPile queries, while the other six types use the
            // ByPile variants.
            return new ArrayList<>(CommonDBHelper.get().queryBridgeBaseByOrderPile(unitId, pileNo));
        }
        else if(CStructure.PAVEMENT.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().queryPavementBaseByPile(unitId, pileNo));
        }
        else if(CStructure.CULVERT.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().queryCulvertBaseByPile(unitId, pileNo));
        }
        else if(CStructure.TUNNEL.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().queryTunnelBaseByOrderPile(unitId, pileNo));
        }
        else if(CStructure.TOLL_STATION.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().queryTollStationBaseByPile(unitId, pileNo));
        }
        else if(CStructure.SIDE.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().querySideBaseByPile(unitId, pileNo));
        }
        else if(CStructure.HIGHWAY_GREENING.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().queryHighwayGreenBaseByPile(unitId, pileNo));
        }
        else if(CStructure.SAFETY_FACILITIES.equals(structureType)){
            return new ArrayList<>(CommonDBHelper.get().queryTsFacilityBaseByPile(unitId, pileNo));
        }
        else {
            return new ArrayList<>();
        }
    }

    /**
     * The flatMap drops the server's data payload. It emits a generic success response when
     * isSuccess() is true, or an error response carrying the server's message otherwise. A
     * transport failure is not caught here and reaches the subscriber as an error.
     */
    @Override
    public Observable<BaseResponse<String>> doSavePoint(BasicsCoordinationCollectionAssociate associate) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postBasicsCoordinationCollection(associate)
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(BaseResponse.getSuccessBaseResponse());
                    } else {
                        return Observable.just(BaseResponse.getErrorBaseResponse(baseResponse.getMsg()));
                    }
                });
    }
}
