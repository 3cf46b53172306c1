/*
 * Supplies structure lists from the local database and uploads basic structure info through
 * CDService. A per-type query, limited to the user's unit for sub-managers, feeds two more
 * overloads. One keeps only the structures that have a matching native status record and copies
 * that record's create time; the other repeats that filtered query across seven categories and
 * joins the results. The upload turns the server reply into a new BaseResponse whose data is its
 * own message.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.BasicStructureInfoBo;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.mvp.contract.StructureListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped, so one instance is shared by all injections within the same fragment component.
 */
@FragmentScope
public class StructureListModel extends BaseModel implements StructureListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StructureListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so the model does not keep the
     * Application once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<MISStructure> queryStructureList(Byte type, String keyWord) {
        // A null type yields an empty list with no user or database lookup.
        if (type == null) return new ArrayList<>();

        // Only sub-manager users are limited to their own unit. Any other category passes null as
        // unitId.
        String unitId = null;
        if (UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)) {
            unitId = UserHelper.getUnitId();
        }

        // The helper's result is copied into a new mutable ArrayList. A type that matches none of
        // the branches returns an empty list.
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

    @Override
    public List<MISStructure> queryStructureList(Byte type, String keyWord, List<SysNativeStatusPo> sysNativeStatusList) {
        // A null type or an empty status list returns an empty result before any query. With no
        // status records, the loop below would remove every structure anyway.
        if (type == null || ObjectUtils.isEmpty(sysNativeStatusList)) {
            return new ArrayList<>();
        }

        String unitId = null;
        if (UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)) {
            unitId = UserHelper.getUnitId();
        }

        // Results are gathered into one list, which the loop below prunes in place. An unmatched
        // type leaves the list empty.
        List<MISStructure> structureList = new ArrayList<>();
        if (CStructure.BRIDGE.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryBridgeBase(unitId, keyWord));
        } else if (CStructure.PAVEMENT.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryPavementBase(unitId, keyWord));
        } else if (CStructure.CULVERT.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryCulvertBase(unitId, keyWord));
        } else if (CStructure.TUNNEL.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryTunnelBase(unitId, keyWord));
        } else if (CStructure.TOLL_STATION.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryTollStationBase(unitId, keyWord));
        } else if (CStructure.SIDE.equals(type)) {
            structureList.addAll(CommonDBHelper.get().querySideBase(unitId, keyWord));
        } else if (CStructure.HIGHWAY_GREENING.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryHighwayGreenBase(unitId, keyWord));
        } else if (CStructure.SAFETY_FACILITIES.equals(type)) {
            structureList.addAll(CommonDBHelper.get().queryTsFacilityBase(unitId, keyWord));
        }

        // The explicit iterator lets iterator.remove() drop rows during the walk. Removing through
        // the list itself would stop the walk with a ConcurrentModificationException. Each
        // structure scans the whole status list, so the cost grows with structures times statuses.
        Iterator<MISStructure> iterator = structureList.iterator();
        while (iterator.hasNext()) {
            MISStructure structure = iterator.next();
            // A status matches when its rid equals the structure id, ignoring case. Example:
            // statuses with rids "AB1" and "cd2", and structures with ids "ab1" and "ef3". "ab1"
            // is kept and takes the "AB1" record's create time, while "ef3" is removed.
            List<SysNativeStatusPo> sysNativeStatuses = Util.filter(sysNativeStatusList,
                    it -> it.getRid().equalsIgnoreCase(structure.getId()));
            if (Util.isEmpty(sysNativeStatuses)) {
                iterator.remove();
            } else {
                // When several statuses match, only the first one Util.filter returns supplies the
                // time. The time is written onto the structure object that the query returned.
                structure.setCreateTime(sysNativeStatuses.get(0).getCreateTime());
            }
        }

        return structureList;
    }

    /**
     * Runs the filtered query for seven CProfession categories, each with a null keyword: bridge,
     * tunnel, culvert, toll station, subgrade, greening, safety. The result keeps that call order.
     * An empty status list makes every call return empty, so the result is empty too.
     */
    @Override
    public List<MISStructure> queryStructureList(List<SysNativeStatusPo> sysNativeStatusList) {
        List<MISStructure> structureList = new ArrayList<>();

        structureList.addAll(queryStructureList(CProfession.BRIDGE, null, sysNativeStatusList));

        structureList.addAll(queryStructureList(CProfession.TUNNEL, null, sysNativeStatusList));

        structureList.addAll(queryStructureList(CProfession.CULVERT, null, sysNativeStatusList));

        structureList.addAll(queryStructureList(CProfession.TOLL_STATION, null, sysNativeStatusList));

        structureList.addAll(queryStructureList(CProfession.SUBGRADE, null, sysNativeStatusList));

        structureList.addAll(queryStructureList(CProfession.GREENING, null, sysNativeStatusList));

        structureList.addAll(queryStructureList(CProfession.SAFETY, null, sysNativeStatusList));

        return structureList;
    }

    /**
     * Sends the info and replaces the server reply with a fresh response. Success gives the
     * default success response, and failure gives an error response carrying the server's message.
     * Any data the server returned is dropped.
     */
    @Override
    public Observable<BaseResponse<String>> requestUploadBasicInfo(BasicStructureInfoBo structureInfoBo) {
        // subscribeOn(Schedulers.io()) runs the network call on the IO pool. No observeOn is set,
        // so results also arrive there unless the caller switches threads. Errors thrown by the
        // call itself are not mapped by flatMap and reach the subscriber as onError.
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestUploadBasicInfo(structureInfoBo)
                .flatMap(it -> {
                    if (it.isSuccess()) {
                        BaseResponse<String> response = BaseResponse.getSuccessBaseResponse();
                        // data is set to the new response's own message, not to anything the
                        // server sent.
                        response.setData(response.getMsg());
                        return Observable.just(response);
                    } else {
                        // The error response is built from the server's message, so callers can
                        // show it from either getMsg() or the data field.
                        BaseResponse<String> response = BaseResponse.getErrorBaseResponse(it.getMsg());
                        response.setData(response.getMsg());
                        return Observable.just(response);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
