/*
 * Lists construction notices filtered by an int status and marks one notice complete by its id.
 * The View gets the list and a single result string.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BuildRecordContract {
    interface View extends IView {
        void onListResult(List<MaintenanceNotice> list);

        void setResult(String result);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MaintenanceNotice>>> requestConstructionList(int status);

        Observable<BaseResponse<String>> requestRecordComplete(String noticeId);
    }
}
