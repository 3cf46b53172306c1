/*
 * Prepares fault reporting. The Model fetches reference data (equipment type trees, equipments,
 * structs, check types, check contents and the check item tree) and saves one inspection record,
 * and each of these requests emits only a Boolean. The View shows the equipment number, equipment
 * type, fault level and specified value as strings, plus one download success flag.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionDataVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EleMaintenanceFaultReportContract {
    interface View extends IView {
        void showEquipmentNo(String equipmentNo);

        void showMechanicalEquipmentType(String mechanicalEquipmentType);

        void showFaultLevel(String faultLevel);

        void showEquipmentSpecifiedValue(String equipmentSpecifiedValue);

        void showDownloadResult(boolean isSuccess);
    }


    interface Model extends IModel {
        /**
         * Emits a Boolean rather than the data itself, so the View's string setters cannot take
         * its output directly.
         */
        Observable<Boolean> getEleEquipmentTypeTrees();

        Observable<Boolean> getEleEquipments();

        Observable<Boolean> getEleStructs();

        Observable<Boolean> getEleCheckTypes();

        Observable<Boolean> getEleCheckContents();

        Observable<Boolean> getCheckItemTreeVO();

        Observable<Boolean> insertInspectionData(MechanicalAppInspectionDataVo mechanicalAppInspectionDataVo);
    }
}
