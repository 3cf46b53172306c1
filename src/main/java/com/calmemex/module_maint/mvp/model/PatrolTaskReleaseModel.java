/*
 * Supplies the patrol task release screen with remote data for creating or editing a task. Unit
 * and department lookups go to the shared CDService interface, while templates, task detail,
 * projects, and task create and update go to MaintainService. Each method obtains its interface
 * from the repository manager and returns that Observable untouched, leaving subscription,
 * threading and error handling to the caller. Several calls need an id the caller must already
 * hold: a unit id, a template id or a task id.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.PatrolTemplate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PatrolTaskReleaseModel extends BaseModel implements PatrolTaskReleaseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolTaskReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, and then the injected fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem1>>> requestUnitList() {
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestUnitList();
    }

    /**
     * planType and patrolPeriod are forwarded as the only request parameters. Results arrive as
     * SpinnerItem1 entries rather than PatrolTemplate objects, so a template's full content needs
     * a separate requestPatrolTemplateDetail call.
     */
    @Override
    public Observable<BaseResponse<List<SpinnerItem1>>> requestPatrolTemplateList(int planType, String patrolPeriod) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestPatrolTemplateList(planType, patrolPeriod);
    }

    /**
     * Departments are looked up per unit through CDService, the same interface as requestUnitList,
     * not MaintainService.
     */
    @Override
    public Observable<BaseResponse<List<Depart>>> requestDepartByUnitId(String unitId) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestDepartByUnitId(unitId);
    }

    /**
     * Delegates to the service's requestPatrolPlanDetail endpoint, so a task's detail is fetched
     * through the plan detail request and parsed as a PatrolTaskItem.
     */
    @Override
    public Observable<BaseResponse<PatrolTaskItem>> requestPatrolTaskDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestPatrolPlanDetail(id);
    }

    @Override
    public Observable<BaseResponse<PatrolTemplate>> requestPatrolTemplateDetail(String templateId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestPatrolTemplateDetail(templateId);
    }

    /**
     * Sends the whole PatrolTaskItem as the request body to the create endpoint, and the String in
     * the reply is passed back without inspection.
     */
    @Override
    public Observable<BaseResponse<String>> postPatrolTask(PatrolTaskItem taskItem) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).postPatrolTask(taskItem);
    }

    /**
     * Uses the same item type as postPatrolTask but the update endpoint; there is no separate id
     * argument, so which task changes is decided by data inside the item.
     */
    @Override
    public Observable<BaseResponse<String>> updatePatrolTask(PatrolTaskItem taskItem) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).updatePatrolTask(taskItem);
    }

    /**
     * Project options come from MaintainService's requestProjectList, unlike the unit list, which
     * comes from CDService.
     */
    @Override
    public Observable<BaseResponse<List<SpinnerProjectItem>>> requestProject() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestProjectList();
    }
}
