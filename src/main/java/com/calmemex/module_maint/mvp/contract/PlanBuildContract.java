/*
 * Supports building a monthly maintenance plan. The Model loads projects, sections and units, then
 * posts an MtcMonthlyPlan and returns a String result, which the View receives through
 * onSaveResult.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MtcMonthlyPlan;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PlanBuildContract {

    interface View extends IView {

        void onProjectResult(List<SpinnerProjectItem> beans);

        void onSectionsResult(List<SpinnerItem> beans);

        void onUnitResult(List<SpinnerItem1> beans);

        /**
         * This overload hands over a unit list and a monthly list in one call, so both can be
         * filled together.
         */
        void onUnitResult(List<SpinnerItem1> unitBeans, List<SpinnerItem1> monthlyBeans);

        void onManagerUnitResult(List<SpinnerItem1> beans);

        void onSaveResult(String result);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<SpinnerProjectItem>>> requestProjectList();

        Observable<BaseResponse<List<SpinnerItem>>> requestSections();

        /**
         * type picks which unit list to fetch for the named project. The meaning of each numeric
         * value is set by the implementation.
         */
        Observable<BaseResponse<List<SpinnerItem1>>> requestUnit(String projectName, int type);

        Observable<BaseResponse<String>> postMtvMonthlyPlanAdd(MtcMonthlyPlan mtcMonthlyPlan);
    }
}
