/*
 * Pairs the screen that creates or edits a patrol task with its data layer. The Model fetches
 * projects, units, departments, patrol templates and task details as RxJava Observables of
 * BaseResponse, and it posts or updates a PatrolTaskItem. The View supplies the date and remark
 * text and receives each fetched list or bean through its own result callback. The department and
 * template requests both take a unit id, so a unit must be known before either can be made.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.PatrolTemplate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PatrolTaskReleaseContract {

    interface View extends IView {

        String getPatrolDate();

        String getRemark();

        void setProject(SpinnerProjectItem item);

        void setUnit(SpinnerItem1 item);

        void setDepart(Depart item);

        void onProjectResult(List<SpinnerProjectItem> beans, boolean isReset);

        void onUnitResult(List<SpinnerItem1> beans);

        void onDepartResult(List<Depart> beans);

        void onTemplateResult(List<SpinnerItem1> beans);

        void onTemplateDetailResult(PatrolTemplate bean);

        void showTaskDetail(PatrolTaskItem bean);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<SpinnerProjectItem>>> requestProject();

        Observable<BaseResponse<List<SpinnerItem1>>> requestUnitList();

        Observable<BaseResponse<List<Depart>>> requestDepartByUnitId(String unitId);

        /**
         * type and unitId together narrow the template list. An entry chosen from it can then be
         * loaded in full with requestPatrolTemplateDetail.
         */
        Observable<BaseResponse<List<SpinnerItem1>>> requestPatrolTemplateList(int type, String unitId);

        Observable<BaseResponse<PatrolTemplate>> requestPatrolTemplateDetail(String templateId);

        Observable<BaseResponse<PatrolTaskItem>> requestPatrolTaskDetail(String taskId);

        /**
         * Both write methods return a String payload. postPatrolTask sends a new task, and
         * updatePatrolTask sends an edited one, such as a task loaded by requestPatrolTaskDetail
         * and shown through showTaskDetail.
         */
        Observable<BaseResponse<String>> postPatrolTask(PatrolTaskItem bean);

        Observable<BaseResponse<String>> updatePatrolTask(PatrolTaskItem bean);
    }
}
