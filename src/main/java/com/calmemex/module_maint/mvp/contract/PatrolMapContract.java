/*
 * Defines the contract for the patrol map screen. The Model loads a patrol task, the points linked
 * to it and a structure's past patrol records, and posts the finish of a patrol. The View receives
 * each of these, plus point-count and direction values, and is told when the patrol is finished.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolFinishPost;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolMapContract {
    /**
     * Point count and direction arrive through separate callbacks as boxed Integers, so either one
     * may be null.
     */
    interface View extends IView {
        /*巡查任务详情*/
        void onPatrolTaskDetailResult(PatrolTaskItem task);

        /*巡查任务关联点位*/
        void onPatrolPointsResult(List<PatrolPoint> patrolPoints);

        /*历史巡查记录*/
        void onPatrolHistoryResult(List<PatrolRecord> patrolPoints);

        /*记录点位与方向信息*/
        void onPointCountResult(Integer pointCount);

        /**
         * Receives a boxed Integer, so null must be handled before unboxing.
         */
        void onDirectionResult(Integer direction);

        /**
         * 巡查完成
         */
        void onPatrolFinish();
    }

    /**
     * requestPatrolHistory has the same parameters and return type as the one in
     * PatrolHistoryContract.Model. The patrol detail and point requests are both keyed by
     * patrolId.
     */
    interface Model extends IModel {
        /*巡查任务详情*/
        Observable<BaseResponse<PatrolTaskItem>> requestPatrolTaskDetail(String patrolId);

        /*巡查任务关联点位*/
        Observable<BaseResponse<List<PatrolPoint>>> requestPatrolTaskPoints(String patrolId);

        /*获取历史巡查记录*/
        Observable<BaseResponse<List<PatrolRecord>>> requestPatrolHistory(String structureId,
                                                                          String proPer, String startTime, String endTime, String startIndex,
                                                                          String endIndex);

        /*巡查完成*/
        Observable<BaseResponse<String>> finisPatrol(@Body PatrolFinishPost param);
    }
}
