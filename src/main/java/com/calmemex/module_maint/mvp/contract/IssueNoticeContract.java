/*
 * Defines a form for issuing a maintenance notice. The Model loads patrol record details, a notice
 * number, projects, units by code and type, and users by value, then submits the notice. The View
 * receives each of these results.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface IssueNoticeContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

        void onResultData(List<PatrolRecord> result);

        void setResult(String result);

        void onProjectResult(List<ProjectCombox> result);

        void setCode(String code);

        /**
         * Both setUnit and setUser pass an int beside the list, so one View method can fill more
         * than one picker.
         */
        void setUnit(List<SpinnerItemUnit> unit,int i);

        void setUser(List<SpinnerItem1> user,int i);
    }

    interface Model extends IModel {

        //事件详情
        Observable<BaseResponse<List<PatrolRecord>>> requestPatrolRecordDetails(String recordId, boolean includeItem);

        Observable<BaseResponse<String>> requestMaintenanceNoticeNo();

        Observable<BaseResponse<List<ProjectCombox>>> requestProject();

        /**
         * Takes a code and an int type; its result list has the same type that setUnit accepts.
         */
        Observable<BaseResponse<List<SpinnerItemUnit>>> requestUnitList(String code, int type);

        /**
         * Takes a single String value and yields the list type setUser accepts.
         */
        Observable<BaseResponse<List<SpinnerItem1>>> requestUserList(String value);

        /**
         * Submits the whole MaintenanceNotice and replies with a response wrapping a string.
         */
        Observable<BaseResponse<String>> requestMaintenanceNoticeAdd(MaintenanceNotice maintenanceNotice);
    }
}
