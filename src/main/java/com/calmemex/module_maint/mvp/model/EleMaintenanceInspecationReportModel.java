/*
 * Reads the current tenant's check types from the local database and fills each one with its
 * stored check frequencies for the report screen. It receives Gson and Application by injection
 * and drops both references in onDestroy(). The work runs synchronously on whichever thread calls
 * getInspectionData().
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationReportContract;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceInspecationReportModel extends BaseModel implements EleMaintenanceInspecationReportContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceInspecationReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取当前机电运维巡检表
     * @return
     */
    @Override
    public List<EleCheckType> getInspectionData() {

        // Check types are filtered by the tenant id from UserHelper, so a different tenant id
        // yields a different list.
        List<EleCheckType> eleCheckTypes = DBHelper.get().queryEleCheckTypeByTenantId(UserHelper.getTenantId());

        // When the query finds nothing, the method returns a fresh empty list and runs no
        // frequency queries.
        if(Util.isEmpty(eleCheckTypes)) // 如果获取的数据为空，则返回空集合
            return new ArrayList<>();

        // Runs one frequency query per check type and keeps the original order. blockingGet()
        // waits for the whole list. Each EleCheckType object is modified in place rather than
        // copied.
        return Observable.fromIterable(eleCheckTypes)
                .map(eleCheckType -> {
                    eleCheckType.setListFrequency(DBHelper.get().queryEleCheckFrequencyByCheckType(eleCheckType.getId()));
                    return eleCheckType;
                })
                .toList()
                .blockingGet();
    }

}
