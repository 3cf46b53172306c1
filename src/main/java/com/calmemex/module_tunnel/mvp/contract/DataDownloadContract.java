/*
 * Contract for downloading check tasks: the model fetches the task list, then a task's structures
 * by task id, and builds request lists for tunnel data, file chunks and system parameters. The
 * view gets each list, opens a progress list, receives per-file progress, then a completion flag
 * and a hide call.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface DataDownloadContract {
    interface Model extends IModel{
        Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask();
        Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId);
        /**
         * Returns one observable per request instead of a single stream, so the caller chooses how
         * to merge or sequence them and report progress for each.
         */
        List<Observable<MultiRequestInfo>> downloadTunnelData(List<CheckTaskStructurePo> structurePoList,CheckTaskPo checkTaskPo);
        /**
         * Takes attachment records, one request per entry in the returned list.
         */
        List<Observable<MultiRequestInfo>> downloadFileTrunks(List<MediaAttachment> fileList);
        List<Observable<MultiRequestInfo>> downloadSystemParams();
    }

    interface View extends IView{
        void onTaskListResult(List<CheckTaskPo> checkTaskPoList);
        void onTaskStructureListResult(List<CheckTaskStructurePo> checkTaskStructurePoList);
        /**
         * Takes an ArrayList of progress rows, built before any file starts.
         */
        void onDownloadStartView(ArrayList<NumberProgressBarDialog.ProgressItem> progressItems);
        void onDownloadProgress(String fileName, int progress);
        /**
         * success is a single flag for the whole download, not per file.
         */
        void onDownloadComplete(boolean success);
        void onDownloadProgressHide();
    }
}
