/*
 * Links a model that downloads check tasks, task structures, bridge data and system parameters
 * with a view that shows progress. isSystemParamExist answers at once, while task and structure
 * downloads return an Observable of a BaseResponse. Bridge data and system parameter downloads
 * return a list of separate Observables, one per request, each emitting MultiRequestInfo. The view
 * side runs a progress dialog through start, progress message, added item and completion
 * callbacks.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataDownloadContract {

    interface Model extends IModel {

        /**
         * Answers synchronously, unlike the download methods, so it can be checked before any
         * request is built.
         */
        boolean isSystemParamExist();

        Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId);

        Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask();

        /**
         * Returns separate Observables instead of one stream, so the caller decides how to
         * combine, order and track them.
         */
        List<Observable<MultiRequestInfo>> downloadBridgeData(String rcCheckTaskId, List<CheckTaskStructurePo> checkTaskStructurePos);

        List<Observable<MultiRequestInfo>> downloadSystemParams();
    }

    interface View extends IView {

        void onTaskStructureListResult(List<CheckTaskStructurePo> checkTaskStructurePos);

        /**
         * Varargs allows the dialog to start with zero or more progress items; onAddProgressItem
         * can add more later.
         */
        void onDownloadStart(NumberProgressBarDialog.ProgressItem... items);

        /**
         * progress is an int paired with a text message for the same step.
         */
        void onDownloadProgress(String message, int progress);

        void onAddProgressItem(NumberProgressBarDialog.ProgressItem item);

        void onDownloadComplete(boolean isFailed);

        void onTaskListResult(List<CheckTaskPo> checkTaskPos);

    }

}
