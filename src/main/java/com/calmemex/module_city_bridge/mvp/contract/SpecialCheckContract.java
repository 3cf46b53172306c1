/*
 * Declares the view for special inspection records, and its model adds nothing to IModel. The view
 * shows a record list and opens handling dialogs, one for protective thickness and one for
 * concrete strength with carbonation depth. It draws line charts either from a String-keyed map or
 * from a list of chart beans with a unit label.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.calmemex.module_city_bridge.mvp.ui.dialog.LineChart2Dialog;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

public interface SpecialCheckContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void setRecordList(List<SpecialRecord> mRecordList);

        void showProtectiveThicknessHandleDialog(SpBridgeProtectiveThickness mProtectiveThickness, SpBridgeProtectiveThicknessResult mProtectiveThicknessResult);

        void showLineChartDialog(Map<String, Object> proMap);

        /**
         * The concrete-strength dialog receives the strength and carbonation records, the strength
         * curves, the rebound readings and the depth readings, so all of its inputs arrive in one
         * call.
         */
        void showConcreteStrengthHandleDialog(SpBridgeConcreteStrength mConcreteStrength, SpBridgeCarbonizationDepth mCarbonizationDepth,
                                              List<DictSpConcreteStrengthCurve> curveList,List<SpBridgeConcreteReboundData> mSpReboundList,List<SpBridgeCarbonizationDepthData> mSpDepthList);

        void showLineChart2Dialog(List<LineChart2Dialog.LineChartBean> data, String unit);
    }
}
