/*
 * Defines the contract for creating or editing a routine inspection plan. The View receives
 * options for majors, push units, work areas and projects. It can have its current unit, work
 * area, project and push receivers set, and it returns the plan name, description and section
 * entries. The Model loads an existing plan, lists the options, and saves or updates an
 * OftenPlanDetail. Saving and updating have separate View callbacks.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenTaskReleaseContract {

    /**
     * setPushReceiver takes the display items and their ids as two separate lists. onProjectResult
     * carries an isFirst flag that marks the first delivery.
     */
    interface View extends IView {
        /*专业数据*/
        void onMajorResult(List<SpinnerItem> majors);

        /*推送单位结果*/
        void onUnitResult(List<SpinnerItem1> units);

        /*推送工区结果*/
        void onDepartResult(List<Depart> departs);

        /*项目结果*/
        void onProjectResult(List<ProjectCombox> projects, boolean isFirst);

        /*获取计划详情结果（展示任务条目列表数据，设置其他数据）*/
        void onOftenPlanDetailResult(OftenPlanDetail oftenPlanDetail);

        /*设置推送单位*/
        void setUnit(SpinnerItem1 unit);

        /*设置推送工区*/
        void setDepart(Depart depart);

        /*设置项目*/
        void setProject(ProjectCombox project);

        /*获取任务条目数据*/
        List<OftenPlanDetail.Section> getSectionList();

        /*获取计划名称*/
        String getTaskName();

        /*设置推送人*/
        void setPushReceiver(List<SelectItem> selectItems, List<String> idList);

        /*获取计划说明*/
        String getTaskDescription();

        /*保存/发布计划结果*/
        void onOftenPlanSaved();

        /*修改计划结果*/
        void onOftenPlanUpdated();
    }

    /**
     * All calls here except queryMajors are asynchronous.
     */
    interface Model extends IModel {

        /**
         * Loads an existing plan by id; the parameter is named patrolId even though the result is
         * an OftenPlanDetail.
         */
        Observable<BaseResponse<OftenPlanDetail>> requestOftenPlanDetail(String patrolId);

        /**
         * Returns a plain List rather than an Observable, so it runs on the calling thread and
         * blocks that thread until it finishes.
         */
        List<SpinnerItem> queryMajors();

        /**
         * Takes no arguments. Work areas can only be fetched once a unitId is known, through
         * requestDepartByUnitId.
         */
        Observable<BaseResponse<List<SpinnerItem1>>> requestUnitList();

        /**
         * Returns the Depart list that matches the View's onDepartResult.
         */
        Observable<BaseResponse<List<Depart>>> requestDepartByUnitId(String unitId);

        Observable<BaseResponse<List<ProjectCombox>>> requestProject();

        /**
         * Saving and updating take the same OftenPlanDetail, so the method called is the only
         * thing that tells the two apart.
         */
        Observable<BaseResponse<String>> postOftenPlanSave(OftenPlanDetail oftenPlanDetail);

        Observable<BaseResponse<String>> postOftenPlanUpdate(OftenPlanDetail oftenPlanDetail);
    }
}
