/*
 * Defines a check-content screen. It shows content lists, frequencies for a check type and an
 * equipment type name, and can toggle the check item area. notifyAdapter carries no data.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface EleMaintenanceInspecationReportContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {

        void showCheckContentList(List<EleCheckContent> contents);
        void notifyAdapter();
        void setMechanicalEquipmentType(String typeName) ;
        void showFrequencies(EleCheckType type, EleCheckFrequency frequency) ;
        void showHideCheckItem(boolean show);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns check types synchronously as a plain List, not an Observable, so a caller on the
         * main thread blocks until it returns.
         */
        List<EleCheckType> getInspectionData();
    }
}
