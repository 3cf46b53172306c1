/*
 * Fetches a list of repair notice diseases for the screen, and the View receives it through
 * onListResult.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RepairNoticeContract {

    interface View extends IView {
        void onListResult(List<MaintenanceNoticeDiseaseAppVo> beans);
    }

    interface Model extends IModel {

        /**
         * type chooses which list is fetched. The implementation defines what each value means.
         */
        Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestRepairList(int type);
    }
}
