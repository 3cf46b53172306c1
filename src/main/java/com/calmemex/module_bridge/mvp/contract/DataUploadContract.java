/*
 * Drives uploading local inspection data: the Model queries tasks and task structures, then turns
 * each data kind, concrete strength with carbonization, geometric linears, protective thicknesses,
 * disease records, part attachments, bridge info and members, into lists of request streams, and
 * uploads single files as multipart parts. Most uploads take maps from a string key to a list of
 * items, while bridge info takes a plain list. The View receives task and structure lists and
 * follows the upload through progress items, per-structure progress and a final success flag.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_bridge.mvp.model.bean.UploadOssAttachmentBean;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public interface DataUploadContract {
    interface Model extends IModel {

        /**
         * Filters task structures by keyword, a start and end date given as strings, and an office
         * id.
         */
        Observable<List<CheckTaskStructurePo>> queryTaskStructure(String keyword, String startDate, String endDate, String officeId);
        /**
         * Returns one Observable per request, so the caller chooses how to combine and run them;
         * the map groups items under a string key.
         */
        List<Observable<MultiRequestInfo>> uploadConcreteAndCarbonizations(Map<String, List<SpBridgeConcreteStrengthBo>> dataMap);

        List<Observable<MultiRequestInfo>> uploadGeometricLinears(Map<String, List<SpBridgeGeometricLinearBo>> dataMap);

        List<Observable<MultiRequestInfo>> uploadProtectiveThicknesses(Map<String, List<SpBridgeProtectiveThicknessBo>> dataMap);

        List<Observable<MultiRequestInfo>> uploadRCDisRecords(Map<String, List<RCDisRecordPo>> dataMap);

        List<Observable<MultiRequestInfo>> uploadBridgePartIntact(Map<String, List<BridgePartAttachmentPo>> dataMap);

        /**
         * Unlike the other uploads, takes a flat list of task structures instead of a keyed map.
         */
        List<Observable<MultiRequestInfo>> uploadBridgeInfo(List<CheckTaskStructurePo> dataList);

        List<Observable<MultiRequestInfo>> uploadBridgeMembers(Map<String, List<MemberPo>> dataMap);

        Observable<UploadOssAttachmentBean> uploadFile(@NotNull UploadOssAttachmentBean uploadOssAttachmentBean, MultipartBody.Part file, String filePath);

        /**
         * Returns check tasks as a plain list, without the BaseResponse wrapper used in the
         * download contract.
         */
        Observable<List<CheckTaskPo>> queryCheckTask();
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
         * Varargs, so an upload can start with any number of progress items, including none.
         */
        void onUploadStart(NumberProgressBarDialog.ProgressItem... progressItem);

        /**
         * Progress is keyed by task structure id, so each update must name an id that matches a
         * started progress item.
         */
        void onUploadProgress(String taskStructureId, int progress);

        /**
         * Called once with the overall outcome of the upload.
         */
        void onUploadComplete(boolean isSuccess);
    }
}
