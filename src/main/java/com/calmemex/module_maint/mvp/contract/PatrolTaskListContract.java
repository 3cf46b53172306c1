/*
 * Defines the contract for a list of patrol tasks with name search and patrol-type filters. It
 * offers a plain list request and a paged one, plus a post that reports a non-task patrol. The
 * post's returned PatrolTaskItem is the type the View's onPatrolNonTaskPost receives.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolTaskListContract {
    /**
     * Both list callbacks and the report callback use PatrolTaskItem, so a single item type flows
     * through the whole screen.
     */
    interface View extends IView {
        /*巡查计划（随机因子）数据，下拉刷新时hasMore=true isRefresh=true,上拉加载isRefresh=false*/
        void onPlanListResult(List<PatrolTaskItem> tasks, boolean hasMore, boolean isRefresh);

        void onPatrolNonTaskPost(PatrolTaskItem mPatrolFlag); //上报
    }

    /**
     * requestPatrolTaskList returns a plain List, while requestPatrolNonTaskList returns a Page
     * and also filters by taskType and taskSubType. patrolType is a boxed Integer in both, so null
     * can be passed.
     */
    interface Model extends IModel {
        /*巡查计划（随机因子）*/
        Observable<BaseResponse<List<PatrolTaskItem>>> requestPatrolTaskList(int pageIndex, String  nameSearch,Integer patrolType);
        /*巡查计划（随机因子）分页*/
        Observable<BaseResponse<Page<PatrolTaskItem>>> requestPatrolNonTaskList(int pageIndex, String  nameSearch,Integer patrolType,int taskType, int taskSubType);

        /*非任务巡检(随机因子) 上报随机因子*/
        Observable<BaseResponse<PatrolTaskItem>> postPatrolNonTask(@Body PatrolTaskItem params);
    }
}
