/*
 * Defines the contract for the patrol plan list: paged loading by type, deleting a plan, and
 * switching its abolished flag. Each outcome is reported to the View by list position.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolTaskManageContract {
    /**
     * Has the same callback shapes as the routine plan list: rows are identified by position, and
     * a failed switch returns the Byte value together with that position.
     */
    interface View extends IView {
        /*显示计划列表(下拉刷新时isRefresh=true,上拉加载isRefresh=false)*/
        void onPlanListResult(List<PatrolTaskItem> teams, boolean hasMore, boolean isRefresh);

        /*删除结果*/
        void onPlanDeleted(int position);

        /*状态切换失败*/
        void onPlanOpenFailure(Byte open, int position);
    }

    /**
     * The list request takes an int type on top of pageIndex and pageSize. Delete and switch are
     * keyed by patrolId.
     */
    interface Model extends IModel {
        /*分页获取巡查计划列表*/
        Observable<BaseResponse<Page<PatrolTaskItem>>> requestPatrolTaskManageList(int pageIndex, int pageSize,int type);

        /*删除*/
        Observable<BaseResponse<String>> deletePatrolTask(String patrolId);

        /**
         * Takes isAbolished as a boxed Byte, so null can be passed. The result is a BaseResponse
         * of String, like deletePatrolTask.
         */
        Observable<BaseResponse<String>> switchPatrolTask(String patrolId, Byte isAbolished);
    }
}
