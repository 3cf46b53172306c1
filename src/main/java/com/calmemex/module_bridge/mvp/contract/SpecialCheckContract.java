/*
 * Declares the contract that ties a presenter to its screen through the jess.arms MVP base types.
 * The presenter fills a record list and opens dialogs on the View, while the Model declares
 * nothing beyond IModel.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.module_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.calmemex.module_bridge.mvp.ui.dialog.LineChart2Dialog;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

public interface SpecialCheckContract {

    interface View extends IView {

        void setRecordList(List<SpecialRecord> recordList);

        /**
         * Hands over one strength record with its carbonization depth, the curve list and both raw
         * reading lists in a single call.
         */
        void showConcreteStrengthHandleDialog(SpBridgeConcreteStrength concreteStrength, SpBridgeCarbonizationDepth carbonizationDepth, List<DictSpConcreteStrengthCurve> curves, List<SpBridgeConcreteReboundData> reboundDataList, List<SpBridgeCarbonizationDepthData> carbonizationDataList);

        void showProtectiveThicknessHandleDialog(SpBridgeProtectiveThickness protectiveThickness, SpBridgeProtectiveThicknessResult result);

        /**
         * Chart data comes as a map of untyped values, unlike the typed beans that
         * showLineChart2Dialog takes.
         */
        void showLineChartDialog(Map<String, Object> data);

        /**
         * Each series is a bean type nested in LineChart2Dialog; xLabel is the text for the
         * horizontal axis.
         */
        void showLineChart2Dialog(List<LineChart2Dialog.LineChartBean> lineChartBeans, String xLabel);
    }

    interface Model extends IModel {

    }
}
