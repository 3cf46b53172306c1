/*
 * Defines the contract for the routine inspection plan list: paged loading, deleting a plan and
 * toggling its enabled flag. Each outcome is reported back to the View by list position.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenManageContract {
    /**
     * onPlanOpenFailure returns both the attempted Byte value and the row position, which gives
     * the screen everything it needs about the failed toggle.
     */
    interface View extends IView {
        /*显示计划列表(下拉刷新时isRefresh=true,上拉加载isRefresh=false)*/
        void onPlanListResult(List<OftenPlanItem> teams, boolean hasMore, boolean isRefresh);

        /*删除结果*/
        void onPlanDeleted(int position);

        /*状态切换失败*/
        void onPlanOpenFailure(Byte open, int position);
    }

    /**
     * Delete and toggle are both keyed by planId alone and both yield a BaseResponse of String.
     */
    interface Model extends IModel {
        /*分页获取日常巡检计划列表*/
        Observable<BaseResponse<Page<OftenPlanItem>>> requestOftenPlanList(int pageIndex, int pageSize);

        /*删除*/
        Observable<BaseResponse<String>> deleteOftenPlan(String planId);

        /*切换启用状态*/
        Observable<BaseResponse<String>> requestOftenPlanOpen(String planId, Byte open);
    }
}
