/*
 * Defines an inspection setup screen. The Model fetches structures, equipment, type trees, check
 * types, contents and a check item tree, and inserts new inspection data. The View shows check
 * types and learns the id of a created check.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionDataVo;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceInspectionContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void showData(List<EleCheckType> list);

        /**
         * The new check id arrives paired with the check type it was created for.
         */
        void createSuccess(Long checkId, EleCheckType eleCheckType);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Each fetch here emits only a Boolean, so the fetched entities never come back through
         * these return types.
         */
        Observable<Boolean> getEleStructs();
        Observable<Boolean> getEleEquipments();
        Observable<Boolean> getEleEquipmentTypeTrees();

        Observable<Boolean> getEleCheckTypes();
        Observable<Boolean> getEleCheckContents();

        Observable<Boolean> getCheckItemTreeVO();
        Observable<Boolean> insertInspectionData(MechanicalAppInspectionDataVo vo);
    }
}
