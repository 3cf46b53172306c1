/*
 * Activity-scoped model for editing and submitting a patrol record. Four patrol-record posts and
 * an accident-instruction post send their bodies to the maintenance service. getPatrolResultUnit
 * and requestUnitList forward their queries unchanged. Every post applies the same map to the
 * reply: a successful reply whose data StringUtils.isEmpty reports as empty is replaced by
 * BaseResponse.getSuccessBaseResponse(), and every other reply passes through.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.mvp.contract.PatrolRecordEditContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.InstructDirectBo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PatrolRecordEditModel extends BaseModel implements PatrolRecordEditContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolRecordEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Example: a reply with success true and empty data becomes the getSuccessBaseResponse result.
     * Success with data "A1" is returned as is. A failed reply is returned as is whatever its data
     * holds, because the && stops before getData is inspected.
     */
    @Override
    public Observable<BaseResponse<String>> postPatrolRecord(PatrolRecord patrolRecord) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolRecord(patrolRecord)
                .map(baseResponse -> {
            if (baseResponse.isSuccess() && StringUtils.isEmpty(baseResponse.getData()))
                return BaseResponse.getSuccessBaseResponse();
            return baseResponse;
        });
    }

    /**
     * Passes the record id through and returns the Boolean reply without the empty-data mapping
     * that the post methods apply.
     */
    @Override
    public Observable<BaseResponse<Boolean>> getPatrolResultUnit(String patrolRecordId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .getPatrolResultUnit(patrolRecordId);
    }

    /**
     * Applies the same success-with-empty-data rule to the reply from postPatrolRecordDirect.
     */
    @Override
    public Observable<BaseResponse<String>> postPatrolRecordDirect(PatrolRecord patrolRecord) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolRecordDirect(patrolRecord).map(baseResponse -> {
                    if (baseResponse.isSuccess() && StringUtils.isEmpty(baseResponse.getData()))
                        return BaseResponse.getSuccessBaseResponse();
                    return baseResponse;
                });
    }

    /**
     * Same normalisation, applied to the reply from postPatrolRecordConserve.
     */
    @Override
    public Observable<BaseResponse<String>> postPatrolRecordConserve(PatrolRecord patrolRecord) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolRecordConserve(patrolRecord).map(baseResponse -> {
                    if (baseResponse.isSuccess() && StringUtils.isEmpty(baseResponse.getData()))
                        return BaseResponse.getSuccessBaseResponse();
                    return baseResponse;
                });
    }

    /**
     * Same normalisation, applied to the reply from postPatrolRecordDirectInstructHandle.
     */
    @Override
    public Observable<BaseResponse<String>> postPatrolRecordDirectInstructHandle(PatrolRecord patrolRecord) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolRecordDirectInstructHandle(patrolRecord).map(baseResponse -> {
                    if (baseResponse.isSuccess() && StringUtils.isEmpty(baseResponse.getData()))
                        return BaseResponse.getSuccessBaseResponse();
                    return baseResponse;
                });
    }

    /**
     * sectionId and type are forwarded as given. The int type is not range-checked here, and the
     * list reply is not mapped.
     */
    @Override
    public Observable<BaseResponse<List<SpinnerItemUnit>>> requestUnitList(String sectionId, int type) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestUnitList(sectionId, type);

    }

    /**
     * Takes an InstructDirectBo rather than a PatrolRecord but applies the same empty-data rule to
     * its reply.
     */
    @Override
    public Observable<BaseResponse<String>> postPatrolRecordAccidentInstruct(InstructDirectBo atrolRecord) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolRecordAccidentInstruct(atrolRecord).map(baseResponse -> {
                    if (baseResponse.isSuccess() && StringUtils.isEmpty(baseResponse.getData()))
                        return BaseResponse.getSuccessBaseResponse();
                    return baseResponse;
                });
    }


}
