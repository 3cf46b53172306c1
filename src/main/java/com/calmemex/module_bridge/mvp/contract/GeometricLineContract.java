/*
 * Connects the geometric linear form to its presenter: the View is filled from a saved record and
 * its files, receives dictionary lists for check method, check type and location, shows dialogs
 * for total-station or level measurement lists, and reports a result string, cleared data and a
 * successful save.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface GeometricLineContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        void initView(SpBridgeGeometricLinear item, List<SpBridgeFile> files);

        void onCheckMethodResult(List<DictCommonParam> list);
        void onCheckTypeResult(List<DictCommonParam> list);

        void onCheckLocalResult(List<DictCommonParam> list);

        void clearData();
        
        void setCheckResult(String result);

        /**
         * Each dialog receives a list of its own measurement type, total-station data here and
         * level data in showLinearLevelDialog.
         */
        void showTotalStationDialog(List<SpGeometricLinearTotalStationData> list);
        
        void showLinearLevelDialog(List<SpGeometricLinearLevelData> list);

        void saveSuccess();
    }
}
