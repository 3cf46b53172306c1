/*
 * Backs the issue-notice screen with remote calls. Unit, project, notice-number and patrol-record
 * lookups go to MaintainService, the user list goes to the shared CDService, and each returns the
 * service Observable as it is. Only the notice-add call changes its result, turning a successful
 * reply into a generic success response. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.IssueNoticeContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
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
public class IssueNoticeModel extends BaseModel implements IssueNoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IssueNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup both injected fields become null, so they must not be touched after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<SpinnerItemUnit>>> requestUnitList(String unitId, int type) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestUnitList(unitId, type);
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem1>>> requestUserList(String unitId) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestUserList(unitId);
    }

    @Override
    public Observable<BaseResponse<String>> requestMaintenanceNoticeAdd(MaintenanceNotice notice) {
        // On success the server's response object is discarded and replaced by
        // BaseResponse.getSuccessBaseResponse(), so callers cannot read any data that came back
        // with a successful add. A failed response passes through untouched, keeping its status
        // and message. Network errors never reach this lambda and arrive at the subscriber as
        // onError.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestMaintenanceNoticeAdd(notice)
                .flatMap(baseDataResponse -> {
                    if (baseDataResponse.isSuccess()) {
                        return Observable.just(BaseResponse.getSuccessBaseResponse());
                    }
                    return Observable.just(baseDataResponse);
                });
    }

    @Override
    public Observable<BaseResponse<String>> requestMaintenanceNoticeNo() {
        // Takes no arguments; the number is produced by the service and returned inside the
        // response.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestMaintenanceNoticeNo();
    }

    @Override
    public Observable<BaseResponse<List<ProjectCombox>>> requestProject() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestProjects();
    }

    @Override
    public Observable<BaseResponse<List<PatrolRecord>>> requestPatrolRecordDetails(String id, boolean archive) {
        // Delegates to the service's requestDiseaseDetails, passing id and the archive flag
        // unchanged, and yields a list of records rather than a single one.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestDiseaseDetails(id, archive);
    }
}
