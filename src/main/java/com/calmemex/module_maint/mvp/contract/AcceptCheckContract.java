/*
 * Lets an acceptance screen list acceptance records and complete one of them. The Model fetches
 * the list and completes an acceptance by its id, and the View receives the full list, a filtered
 * list, and a success flag with a message.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceAcceptanceVo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AcceptCheckContract {
    interface View extends IView {
        void onResultList(List<MaintenanceAcceptanceVo> acceptanceList);

        void setResult(boolean success, String message);

        /**
         * Takes the same element type as onResultList, so a filtered subset can be shown without
         * converting items.
         */
        void onShowFilterResult(List<MaintenanceAcceptanceVo> acceptanceList);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MaintenanceAcceptanceVo>>> requestAcceptList();

        Observable<BaseResponse<String>> requestAcceptComplete(String acceptId);
    }
}
