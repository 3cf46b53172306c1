/*
 * Connects the disease record entry form to its presenter: the View receives member, disease type,
 * disease level, part and record lists, some paged with more-data and search flags, and exposes
 * getters for the description, span, repaired flag and attachments so the entered values can be
 * read back. The Model declares no methods of its own.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface DataPickContract {
    interface Model extends IModel {
    }

    /**
     * The four getters read the form's current input out of the view, in the opposite direction to
     * the result callbacks below.
     */
    interface View extends IView {
        String getDesc();
        String getSpan();
        boolean isRepaired();
        List<BridgeAttachmentPo> getAttachments();
        /**
         * 构件列表结果
         * @param list
         */
        void onMemberListResult(List<MemberPo> list, boolean hasMoreData, boolean isSearch);

        /**
         * 病害类型列表
         * @param list
         */
        void onDisTypeListResult(List<DisTypePo> list);

        /**
         * 病害等级列表
         * @param list
         */
        void onDisLevelListResult(List<DisLevelPo> list);

        /**
         * 桥梁部位结果
         * @param partPoList
         */
        void onPartListResult(List<PartPo> partPoList, boolean hasMoreData);

        /**
         * 当前任务日常巡查记录结果
         *
         * @param rcDisRecordItems
         * @param hasMoreData
         * @param isSearch
         */
        void onDisRecordListResult(List<RCDisRecordPo> rcDisRecordItems, boolean hasMoreData, boolean isSearch);

        /**
         * Called after a record has been saved.
         */
        void onRecordSaveSucceed();

        /**
         * Passes a single record to the view for display.
         */
        void showRCDisRecord(RCDisRecordPo rcDisRecord);
    }
}
