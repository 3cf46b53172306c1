/*
 * Defines the contract for patrol sign-in without a task. The Model lists projects, lists the
 * inspectors of a project by its id, and posts the sign-in. The View receives those lists, can
 * have its project set, returns the remark and is told when the post completes.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolSignUnTaskContract {
    /**
     * onProjectResultUser carries a boolean type flag alongside the users. Users are requested per
     * project, so a project id must be known before the list can load.
     */
    interface View extends IView {
        /*设置巡查人数据*/
        void setInspector(List<SelectItem> inspectorNames, List<String> inspectorIds);

        /*项目适配数据*/
        void onProjectResult(List<SpinnerProjectItem> projects);

        /*项目巡检人员数据*/
        void onProjectResultUser(List<SpinnerItem> users, boolean type);

        /*设置项目*/
        void setProject(SpinnerProjectItem proect);

        String getRemark(); //备注

        void onPatrolSignPost(); //提交
    }

    /**
     * queryByUserByProjectId takes the project id as a String and returns SpinnerItem users, the
     * type that onProjectResultUser accepts.
     */
    interface Model extends IModel {
        /*获取项目列表*/
        Observable<BaseResponse<List<SpinnerProjectItem>>> requestProject();

        /**
         * 根据项目id巡检人员
         */
        Observable<BaseResponse<List<SpinnerItem>>> queryByUserByProjectId(String proId);


        /*巡查签到*/
        Observable<BaseResponse<String>> postPatrolSign(PatrolSign mPatrolSign);

    }
}
