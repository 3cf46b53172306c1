/*
 * Defines the contract for patrol sign-in. The View receives selected inspectors and vehicles and
 * returns the travel type, start mileage and remark. The Model posts one PatrolSign, and the View
 * is told when that post completes.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolSignContract {
    /**
     * setInspector and setVehicle each take display items and ids as two separate lists.
     * getTravelType returns a boxed Integer, so it may be null.
     */
    interface View extends IView {
        /*设置巡查人数据*/
        void setInspector(List<SelectItem> inspectorNames, List<String> inspectorIds);

        /*设置巡查车辆数据*/
        void setVehicle(List<SelectItem> vehicleNames, List<String> vehicleIds);

        Integer getTravelType(); //出行方式 0:步行巡查;1:车辆巡查

        String getStartMile(); //起始里程

        String getRemark(); //备注

        void onPatrolSignPost(); //提交
    }

    /**
     * The single write in this contract returns a BaseResponse of String.
     */
    interface Model extends IModel {
        /*巡查签到*/
        Observable<BaseResponse<String>> postPatrolSign(PatrolSign mPatrolSign);

    }
}
