/*
 * Contract for uploading collected tunnel data. The model fetches check tasks and their
 * structures, uploads one attachment as a multipart part to a given url, and builds one observable
 * per upload request from seven record lists. The view receives task and structure lists, opens a
 * progress list, gets per-file progress, then a completion flag and a hide call.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public interface DataUploadContract {
    interface Model extends IModel{
        /**
         * Same task and structure fetch signatures as DataDownloadContract, so choosing a task
         * works the same way for upload and download.
         */
        Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask();
        /**
         * Structures are fetched per task id, so a task is chosen first.
         */
        Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId);
        Observable<MediaAttachment> uploadFile(@NotNull MediaAttachment attachment, MultipartBody.Part body,String url);

        /**
         * @param rcTunnelDiseaseRecordList 病害记录
         * @param rcTunnelTrunkPicList 主线数据
         * @param rcTunnelNoteBookList 记事本
         * @param basicTunnelCrossAisleList 横洞
         * @param basicTunnelParkBeltList 停车带
         * @param basicsTunnelTemplateDesignList 衬砌
         * @param rcConstructionJointRecordList 施工缝
         */
        List<Observable<MultiRequestInfo>> upperTunnelData(
                ArrayList<RcTunnelDiseaseRecordVo> rcTunnelDiseaseRecordList,
                ArrayList<RcTunnelTrunkPic> rcTunnelTrunkPicList,
                ArrayList<RcTunnelNoteBook> rcTunnelNoteBookList,
                ArrayList<BasicTunnelCrossAisle> basicTunnelCrossAisleList,
                ArrayList<BasicTunnelParkBelt> basicTunnelParkBeltList,
                List<BasicsTunnelTemplateDesign> basicsTunnelTemplateDesignList,
                List<RcConstructionJointRecord> rcConstructionJointRecordList);
    }

    /**
     * View side of upload; progress is reported per file name.
     */
    interface View extends IView{
        void onTaskListResult(List<CheckTaskPo> checkTaskPoList);
        void onTaskStructureListResult(List<CheckTaskStructurePo> checkTaskStructurePoList);
        /**
         * Receives the full ArrayList of progress rows before any upload progresses.
         */
        void onUploadStartList(ArrayList<NumberProgressBarDialog.ProgressItem> progressItems);
        void onUploadProgress(String fileName,int progress);
        /**
         * success is one flag for the whole upload.
         */
        void onUpperDataComplete(boolean success);
        /**
         * Hides the progress display once the upload ends.
         */
        void hideUpperComlete();
    }
}
