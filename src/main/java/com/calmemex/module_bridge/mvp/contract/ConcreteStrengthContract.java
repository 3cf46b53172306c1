/*
 * Connects a concrete strength and carbonization depth form to its presenter: the View receives
 * dictionary, part, member and test-area lists, is filled from saved strength, depth and file
 * records through initView, and is read back through getters for span, pump flag and design
 * thickness. Member lists carry paging and search flags so the view can tell appending from a
 * fresh search result.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ConcreteStrengthContract {

    interface Model extends IModel {
    }

    /**
     * Methods flow both ways: the on...Result and set calls push data in, while getSpan, getIsPump
     * and getDesignThickness let the other side read values out of the view.
     */
    interface View extends IView {

        /**
         * 构件列表结果
         *
         * @param list
         */
        void onMemberListResult(List<MemberPo> list, boolean hasMoreData, boolean isSearch);

        /**
         * 部位列表结果
         *
         * @param list
         */
        void onPartListResult(List<PartPo> list);

        /**
         * 获取设计强度
         *
         * @param list
         */
        void onDesignStrengthResult(List<DictCommonParam> list);

        /**
         * 获取测区选择结果
         *
         * @param list
         */
        void onCheckLocalResult(List<DisAttributePo> list);

        /**
         * 结构或构件表面状态状态参数结果
         *
         * @param list
         */
        void onSurfaceResult(List<DictCommonParam> list);

        /**
         * 碳化深度方向数据和测量方法数据结果
         * @param detectCycles 方法数据结果
         * @param angles 表面状态参数结果
         */
        void onRatedValuePublicParamResult(List<DictCommonParam> detectCycles, List<DictCommonParam> angles);

        /**
         * L1测量方向
         *
         * @param list
         */
        void onAngleResult(List<DictCommonParam> list);

        /**
         * 初始化
         *
         * @param spBridgeConcreteStrength
         * @param spBridgeCarbonizationDepth
         * @param files
         */
        void initView(SpBridgeConcreteStrength spBridgeConcreteStrength, SpBridgeCarbonizationDepth spBridgeCarbonizationDepth, List<SpBridgeFile> files);

        /**
         * 设置检查结果
         *
         * @param result
         */
        void setCheckResult(String result);

        /**
         * 清除数据
         */
        void clearData();

        /**
         * 跨径
         *
         * @return
         */
        String getSpan();

        /**
         * Signals that the record was saved.
         */
        void saveSuccess();

        /**
         * Returns a boxed Integer, so the view may report null where no value is available.
         */
        Integer getIsPump();

        /**
         * Boxed like getIsPump, so callers must handle a null return before unboxing it to an int.
         */
        Integer getDesignThickness();
    }
}
