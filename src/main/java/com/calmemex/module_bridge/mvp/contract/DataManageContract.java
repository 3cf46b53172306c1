/*
 * Serves the records screen: the Model pages through inspection records for the current task or a
 * bridge's history, and asks the server to analyse disease text and return a diagnosis solution.
 * The View gets part and year lists, paged record lists flagged as history or current, diagnosis
 * details bundled with the record and its attachments, and success or failure callbacks for
 * deleting and moving records.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.PartPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_bridge.mvp.model.bean.DiagnoseSolutionBridge;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataManageContract {
    interface Model extends IModel {

        /**
         * 查询当前任务日常巡查记录
         * @param partId 部位
         * @return
         */
        Observable<Page<RCDisRecordPo>> queryTaskRcRecord(String taskId, String partId, String memberId, boolean isOnlyCheckDisease, Boolean repairStatus, int currentPage);

        /**
         * Adds bridgeId, span and taskId filters to the current-task query; repairStatus is a
         * boxed Boolean, so callers may pass null, while isOnlyCheckDisease is a primitive and
         * always set.
         */
        Observable<Page<RCDisRecordPo>> queryHistoryRcRecord(String bridgeId, String partId, String memberId, String span, boolean isOnlyCheckDisease, Boolean repairStatus, String taskId, int currentPage);
        /**
         * 诊断病害信息
         * @param content
         * @return
         */
        Observable<BaseResponse<List<String>>> analysisDiseaseInfo(String content);

        /**
         * Looks up a diagnosis solution for a disease type and its content, wrapped in the
         * server's BaseResponse.
         */
        Observable<BaseResponse<DiagnoseSolutionBridge>> queryDiseaseDiagnoseInfo(String diseaseType, String diseaseContent);

    }

    interface View extends IView {

        /**
         * 桥梁部位结果
         * @param partPoList
         */
        void onPartListResult(List<PartPo> partPoList);

        /**
         * 年份列表结果
         *
         */
        void onYearListResult(List<String> years);

        /**
         * 当前任务日常巡查记录结果
         *
         * @param hasMoreData
         */
        void onDisRecordListResult(List<RCDisRecordPo> rcDisRecordItems, boolean hasMoreData, boolean isHistory);

        /**
         * Called after a record has been deleted.
         */
        void onRecordDeleteSucceed();

        /**
         * Receives everything the diagnosis display needs in one call: description lines, the
         * disease type, the record's attachments, the record itself and the looked-up solution.
         */
        void showDiagnoseResult(List<String> descList, String diseaseType, List<BridgeAttachmentPo> attachments, RCDisRecordPo record, DiagnoseSolutionBridge solution);

        /**
         * Called once a record move has succeeded.
         */
        void onRecordMoveSucceed();

        /**
         * Carries the source and target indices of the move that failed.
         */
        void onRecordMoveFailed(int fromIndex, int toIndex);
    }
}
