/*
 * Declares the model and view halves of a data-upload screen built on the MVP framework's IModel
 * and IView. The Model returns RxJava Observables in three groups: two queries, one for check
 * tasks and one for a task's structures; a file upload that pairs a metadata bean with an OkHttp
 * multipart part; and record uploads. Each record upload takes lists grouped under String keys and
 * returns a List of Observables that emit MultiRequestInfo. The View receives the two query
 * results and is told when an upload starts, how it progresses, and whether every request
 * succeeded.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public interface DataUploadContract {

    interface Model extends IModel {
        Observable<List<CheckTaskPo>> queryCheckTask();
        Observable<List<CheckTaskStructurePo>> queryTaskStructure(String companyId, String bridgeId, String taskId, String isSpecial);
        /**
         * Each batch upload returns a list of separate streams rather than one. The caller decides
         * how to subscribe to them, merge them or count them. The map's String key groups the
         * record lists, and the implementing class decides what that key means.
         */
        List<Observable<MultiRequestInfo>> uploadProtectiveThicknesses(Map<String,List<SpBridgeProtectiveThicknessBo>> map);
        List<Observable<MultiRequestInfo>> uploadGeometricLinears(Map<String,List<SpBridgeGeometricLinearBo>> map);
        List<Observable<MultiRequestInfo>> uploadConcreteAndCarbonizations(Map<String,List<SpBridgeConcreteStrengthBo>> map);
        List<Observable<MultiRequestInfo>> uploadRCDisRecords(Map<String, List<RcCityBridgeRecordPo>> map);
        List<Observable<MultiRequestInfo>> uploadRCDisRecords1(Map<String, List<RCDisRecordPo>> map);
        List<Observable<MultiRequestInfo>> uploadRcCityBridgeEvaluation(Map<String,List<RcCityBridgeEvaluationPo>> map);
        List<Observable<MultiRequestInfo>> uploadBridgeMembers(Map<String, List<BasicsCityBridgeMemberPo>> map);
        List<Observable<MultiRequestInfo>> uploadBridgeMembers1(Map<String, List<MemberPo>> map);
        List<Observable<MultiRequestInfo>> uploadBridgePartIntact(Map<String,List<BridgePartAttachmentPo>> map);
        List<Observable<MultiRequestInfo>> uploadBridgeInfo(List<CheckTaskStructurePo> checkTaskStructureList);
        Observable<UploadOssAttachmentBean> uploadFile(@NotNull UploadOssAttachmentBean uploadBean, MultipartBody.Part file,String filename);
    }

    interface View extends IView {
        void onUploadProgress(String resultCode, int total);
        void onUploadStart(NumberProgressBarDialog.ProgressItem... maps);
        void onUploadComplete(boolean isAllSuccess);
        void onTaskListResult(List<CheckTaskPo> taskList);
        void onTaskStructureListResult(List<CheckTaskStructurePo> taskList);
    }
}
