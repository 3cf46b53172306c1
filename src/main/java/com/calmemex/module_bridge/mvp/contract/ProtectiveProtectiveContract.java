/*
 * Connects the protective layer thickness form to its presenter: the View is filled from a saved
 * record and its files, receives part, member, surface state and test-area lists, with member
 * lists carrying paging and search flags, and exposes getters for span, design value, broken flag
 * and pad thickness so the entered values can be read back.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ProtectiveProtectiveContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void initView(SpBridgeProtectiveThickness item, List<SpBridgeFile> files);

        /**
         * 检测部位结果
         * @param list
         */
        void onPartListResult(List<PartPo> list);

        /**
         * 构件列表结果
         * @param list
         */
        void onMemberListResult(List<MemberPo> list, boolean hasMoreData, boolean isSearch);


        /**
         * 结构或构件表面状态状态参数结果
         * @param list
         */
        void onSurfaceResult(List<DictCommonParam> list);


        /**
         * 测区选择结果
         * @param list
         */
        void onCheckLocalResult(List<DisAttributePo> list);

        void clearData();

        /**
         * Takes no data, so whatever the dialog shows must come from state the view already holds.
         */
        void showProtectiveThicknessDialog();

        /**
         * 跨径
         * @return
         */
        String getSpan();

        /**
         * Boxed Integer, so the view may return null and callers must check before unboxing.
         */
        Integer getDesignValue();

        void saveSuccess();

        void setCheckResult(String result);

        /**
         * Boxed Integer like getDesignValue, so a null return must be handled.
         */
        Integer getIsBroken();

        /**
         * Boxed Float, so a null return must be handled before arithmetic on it.
         */
        Float getPadThickness();
    }
}
