/*
 * Defines the contract for submitting a patrol exception. The Model offers several report routes,
 * a check on whether a structure has a conserve route, and a list of accepting units. The View is
 * told the check result, the unit list and when a submission succeeds.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.InstructDirectBo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolRecordEditContract {
    /**
     * There is a single success callback for all post variants, so the View cannot tell which
     * route was taken.
     */
    interface View extends IView {

        /**
         * Takes a boxed Boolean, the same type that getPatrolResultUnit wraps, so null is
         * possible.
         */
        void showResultConserve(Boolean unit);

        /**
         * 提交成功
         */
        void onSubmitSuccess();

        /**
         * 返回受理单位
         */
        void onUnitResult(List<SpinnerItemUnit> units, int tag);
    }

    /**
     * Four post methods take a PatrolRecord, while the accident-instruct route takes an
     * InstructDirectBo instead. requestUnitList receives an int tag, which the View's onUnitResult
     * also carries.
     */
    interface Model extends IModel {

        /**
         * 巡检异常上报接口
         */
        Observable<BaseResponse<String>> postPatrolRecord(PatrolRecord record);

        /**
         * 巡检异常直接指令处置接口
         */
        Observable<BaseResponse<String>> postPatrolRecordAccidentInstruct(InstructDirectBo record);

        /**
         * 获取结构物是否有保通路由
         */
        Observable<BaseResponse<Boolean>> getPatrolResultUnit(String structureId);

        /**
         * 巡检异常保通上报接口
         */
        Observable<BaseResponse<String>> postPatrolRecordConserve(PatrolRecord record);

        /**
         * 巡检异常转直接指令处置接口
         */
        Observable<BaseResponse<String>> postPatrolRecordDirect(PatrolRecord record);

        /**
         * 巡检异常转指令处置接口
         */
        Observable<BaseResponse<String>> postPatrolRecordDirectInstructHandle(PatrolRecord record);

        /**
         * 请求受理单位
         */
        Observable<BaseResponse<List<SpinnerItemUnit>>> requestUnitList(String structureId, int tag);

    }
}
