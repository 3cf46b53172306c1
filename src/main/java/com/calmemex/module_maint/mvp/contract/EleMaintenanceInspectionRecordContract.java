/*
 * Defines an inspection record list whose View shows records and whose Model uploads one record
 * bundle. The upload returns the server reply as a response wrapping a string.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionUploadDataVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleMaintenanceInspectionRecordContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        void showData(List<MechanicalInspectionRecord> records);
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<String>> uploadInspectionRecord(MechanicalAppInspectionUploadDataVo data);

    }
}
