/*
 * Declares the view callbacks for a geometric-linear inspection form. They cover filling or
 * clearing the form, filling the type, method and location pick lists from DictCommonParam
 * entries, opening dialogs for level or total-station readings, showing a result string and
 * confirming a save.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface GeometricLineContract {

    /**
     * The model declares nothing beyond IModel.
     */
    interface Model extends IModel {

    }

    interface View extends IView {
        void clearData();
        /**
         * initView takes the record together with its file list, so both are shown in one call.
         */
        void initView(SpBridgeGeometricLinear geometricLinear, List<SpBridgeFile> fileList);

        void onCheckTypeResult(List<DictCommonParam> typeList);

        void onCheckMethodResult(List<DictCommonParam> methodList);

        void onCheckLocalResult(List<DictCommonParam> localList);

        void showLinearLevelDialog(List<SpGeometricLinearLevelData> linearLevelDataList);

        void showTotalStationDialog(List<SpGeometricLinearTotalStationData> totalStationDataList);

        void setCheckResult(String checkResult);

        void saveSuccess();
    }
}
