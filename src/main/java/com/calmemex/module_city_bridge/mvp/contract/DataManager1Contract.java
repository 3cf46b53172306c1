/*
 * Same query and callback shape as DataManageContract, but records are RCDisRecordPo and parts are
 * PartPo instead of the newpo types. Evaluations still use RcCityBridgeEvaluationPo, so both
 * contracts share that type. Current-task and history queries differ by their task id and the
 * extra memberCode on the history form.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.PartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据管理
 */
public interface DataManager1Contract {

    interface Model extends IModel {

        Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeEvalList(String bridgeId, String rcCheckTaskId, boolean paging);

        Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeHistoryEvalList(String bridgeId, String spBridgeHistoryTaskId, boolean paging);

        /**
         * isEdit is a boxed Boolean, so callers may pass null as well as true or false.
         */
        Observable<List<RCDisRecordPo>> queryTaskRcRecord(String rcCheckTaskId, String spBridgeNodeId, String spBridgeMemberId, boolean paging, Boolean isEdit);

        /**
         * The history form takes an extra memberCode that the current-task form does not.
         */
        Observable<List<RCDisRecordPo>> queryHistoryRcRecord(String spBridgeHistoryTaskId, String spBridgeNodeId, String spBridgeMemberId, String memberCode, boolean paging, Boolean isEdit);

    }

    interface View extends IView {

        void onCityBridgeEvalListResult(List<RcCityBridgeEvaluationPo> evaluations, boolean hasMore, boolean clearAdapter);

        void onPartListResult(List<PartPo> cityBridgeParts);

        /**
         * clearAdapter tells the view whether to replace or append, and hasMore whether another
         * page may follow.
         */
        void onDisRecordListResult(List<RCDisRecordPo> rcDisRecords, boolean hasMore, boolean clearAdapter);

        void onEvalDeleteSucceed(boolean isEvolution);

        void onRecordDeleteSucceed();

        void onRecordMoveSucceed();

        /**
         * Both positions come back so the view can reverse the move it already showed.
         */
        void onRecordMoveFailed(int fromPosition, int toPosition);

        void showEvalEvolution(List<RcCityBridgeEvaluationPo> result);
    }
}
