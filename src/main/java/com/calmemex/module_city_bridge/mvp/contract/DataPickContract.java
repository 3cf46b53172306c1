/*
 * Mirrors DataPick1Contract with the newpo types. Members are BasicsCityBridgeMemberPo, defect
 * types and levels are the dictionary disease and scale types, and records and attachments are
 * RcCityBridgeRecordPo and RcCityBridgeRecordFilePo. The caller still reads description, span,
 * attachments and the repaired flag from the view and pushes results back to it.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseasePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseScalePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface DataPickContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        // 获取里程和备注信息
        String getDesc();

        /**
         * Returns span as text, leaving any parsing to the caller.
         */
        String getSpan();

        /**
         * Attachments are read from the view as RcCityBridgeRecordFilePo, the same type the record
         * files use.
         */
        List<RcCityBridgeRecordFilePo> getAttachments();

        boolean isRepaired();

        /**
         * showDialog is passed with the parts, so the view decides from it whether to open a
         * chooser.
         */
        void onPartListResult(List<DictRcCityBridgePartPo> cityBridgeParts, boolean showDialog);

        void onMemberListResult(List<BasicsCityBridgeMemberPo> memberList);

        void onDisTypeListResult(List<DictRcCityBridgeDiseasePo> disTypes);

        void onDisLevelListResult(List<DictRcCityBridgeDiseaseScalePo> disLevels);

        void showEvaluateList(List<RcCityBridgeEvaluationPo> results);

        /**
         * Shows a single record, separate from onDisRecordListResult, which takes a list.
         */
        void showRCDisRecord(RcCityBridgeRecordPo rcDisRecord);

        void onRecordSaveSucceed();

        void onDisRecordListResult(List<RcCityBridgeRecordPo> rcDisRecords);
    }

}
