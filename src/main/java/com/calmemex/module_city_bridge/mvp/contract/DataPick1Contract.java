/*
 * Declares an empty model and a view that both supplies input and displays results for recording
 * defects. The caller reads description, span, attachments and the repaired flag from the view,
 * then pushes back parts, members, defect types and levels, evaluations and records. Types come
 * from the common_data and po packages.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface DataPick1Contract {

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
         * Attachments are read from the view as BridgeAttachmentPo items, the form the caller
         * takes them in.
         */
        List<BridgeAttachmentPo> getAttachments();

        boolean isRepaired();

        /**
         * showDialog is passed with the parts, so the view decides from it whether to open a
         * chooser.
         */
        void onPartListResult(List<PartPo> cityBridgeParts, boolean showDialog);

        void onMemberListResult(List<MemberPo> memberList);

        void onDisTypeListResult(List<DisTypePo> disTypes);

        void onDisLevelListResult(List<DisLevelPo> disLevels);

        void showEvaluateList(List<RcCityBridgeEvaluationPo> results);

        /**
         * Shows a single record, separate from onDisRecordListResult, which takes a list.
         */
        void showRCDisRecord(RCDisRecordPo rcDisRecord);

        void onRecordSaveSucceed();

        void onDisRecordListResult(List<RCDisRecordPo> rcDisRecords);
    }

}
