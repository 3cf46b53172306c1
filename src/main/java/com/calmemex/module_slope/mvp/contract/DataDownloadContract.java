/*
 * MVP contract for downloading check tasks, their structures and further data while reporting
 * progress to the view. Model calls return RxJava Observables, except checkSystem, which answers
 * synchronously with a boolean. The view is given the fetched lists, progress keyed by a tag
 * string, added progress items, and a final success flag.
 */
package com.calmemex.module_slope.mvp.contract;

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
    interface View extends IView {

        void onTaskListResult(List<CheckTaskPo> checkTaskPoList);

        void onTaskStructureListResult(List<CheckTaskStructurePo> checkTaskStructurePoList);

        void onDownloadProgress(String tag, int progress);

        void onDownloadComplete(boolean success);

        void onAddProgressItem(NumberProgressBarDialog.ProgressItem progressItem);

        /**
         * Varargs, so it may be called with zero or more progress items.
         */
        void onDownloadStart(NumberProgressBarDialog.ProgressItem... items);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask();

        Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String projectId);

        /**
         * Returns one Observable per request instead of a single stream, leaving the caller to
         * combine and subscribe to them.
         */
        List<Observable<MultiRequestInfo>> downloadSlopeCheck(String projectId, CheckTaskPo checkTaskPo,
                                                              List<CheckTaskStructurePo> checkTaskStructurePoList);

        List<Observable<MultiRequestInfo>> downloadSystem();

        boolean checkSystem();
    }
}
