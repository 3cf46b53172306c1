/*
 * Links a model that pages through bridge evaluations and inspection records with a view that
 * receives them. Each query has a current-task form keyed by rcCheckTaskId and a history form
 * keyed by spBridgeHistoryTaskId. List callbacks carry hasMore and clearAdapter flags beside the
 * data, and the view also hears of deletes, moves and a failed move.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 数据管理
 */
public interface DataManageContract {

    interface Model extends IModel {

        /**
         * paging chooses between a paged query and a full one; the result is emitted as whole
         * lists.
         */
        Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeEvalList(String bridgeId, String rcCheckTaskId, boolean paging);

        Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeHistoryEvalList(String bridgeId, String spBridgeHistoryTaskId, boolean paging);

        /**
         * isEdit is a boxed Boolean, so callers may pass null as well as true or false.
         */
        Observable<List<RcCityBridgeRecordPo>> queryTaskRcRecord(String rcCheckTaskId, String spBridgeNodeId, String spBridgeMemberId, boolean paging, Boolean isEdit);

        /**
         * The history form takes an extra memberCode that the current-task form does not.
         */
        Observable<List<RcCityBridgeRecordPo>> queryHistoryRcRecord(String spBridgeHistoryTaskId, String spBridgeNodeId, String spBridgeMemberId, String memberCode, boolean paging, Boolean isEdit);

    }

    interface View extends IView {

        /**
         * clearAdapter tells the view whether to replace its list or append to it, and hasMore
         * whether another page may follow.
         */
        void onCityBridgeEvalListResult(List<RcCityBridgeEvaluationPo> evaluations, boolean hasMore, boolean clearAdapter);

        void onPartListResult(List<DictRcCityBridgePartPo> cityBridgeParts);

        void onDisRecordListResult(List<RcCityBridgeRecordPo> rcDisRecords, boolean hasMore, boolean clearAdapter);

        void onEvalDeleteSucceed(boolean isEvolution);

        void onRecordDeleteSucceed();

        void onRecordMoveSucceed();

        /**
         * Both positions come back so the view can undo the move it already showed.
         */
        void onRecordMoveFailed(int fromPosition, int toPosition);

        void showEvalEvolution(List<RcCityBridgeEvaluationPo> result);
    }
}
