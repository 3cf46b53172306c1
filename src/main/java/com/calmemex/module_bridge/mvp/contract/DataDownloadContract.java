/*
 * Drives downloading from the server: the Model fetches check tasks and their task structures as
 * single response streams, while system parameters and bridge data come back as lists of separate
 * request streams. The View receives task and structure lists, then tracks the download through
 * progress items, per-structure progress updates and a final success flag. isSystemParamExist lets
 * the caller check whether system parameters are already stored before requesting them.
 */
package com.calmemex.module_bridge.mvp.contract;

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
         * 下载系统参数
         *
         * @return
         */
        List<Observable<MultiRequestInfo>> downloadSystemParams();

        /**
         * 查询检测任务记录
         *
         * @return
         */
        Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask();

        /**
         * 查询数据下载任务列表
         *
         * @param taskId
         * @return
         */
        Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId);

        /**
         * Returns one Observable per request rather than a combined stream, leaving the caller to
         * decide how to run and merge them for the given task and structures.
         */
        List<Observable<MultiRequestInfo>> downloadBridgeData(String taskId, List<CheckTaskStructurePo> tasks);

        /**
         * Answers synchronously, unlike the Observable-returning methods, so it can be checked
         * before building the download requests.
         */
        boolean isSystemParamExist();

    }

    interface View extends IView {

        /**
         * 查询检测任务记录列表结果
         *
         * @param list
         */
        void onTaskListResult(List<CheckTaskPo> list);

        /**
         * 查询任务结构列表结果
         *
         * @param list
         */
        void onTaskStructureListResult(List<CheckTaskStructurePo> list);

        /**
         * Adds one progress item to the progress display, separately from the batch passed to
         * onDownloadStart.
         */
        void onAddProgressItem(NumberProgressBarDialog.ProgressItem progressItem);

        /**
         * Varargs, so the download can start with any number of progress items, including none.
         */
        void onDownloadStart(NumberProgressBarDialog.ProgressItem... progressItem);

        /**
         * Progress is keyed by task structure id, so each update must name an id that matches a
         * progress item already added.
         */
        void onDownloadProgress(String taskStructureId, int progress);

        /**
         * Called once with the overall outcome of the download.
         */
        void onDownloadComplete(boolean isSuccess);
    }
}
