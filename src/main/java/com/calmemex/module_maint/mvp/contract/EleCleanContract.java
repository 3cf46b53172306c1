/*
 * Drives downloading and completion for an Ele clean screen. The Model loads attachment lists,
 * structure associations, and a string result for a token, a username and two type filters, and it
 * posts completion data. The View is told when a download starts, how many files have arrived for
 * a facility id, whether that facility's download succeeded, and the day's patrol dates.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.EleUploadComplete;
import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EleCleanContract {
    interface View extends IView {

        /**
         * Varargs, so it can be called with no items, one item or an array.
         */
        void onDownloadStart(NumberProgressBarDialog.ProgressItem... items);

        void onDownloadProgress(String mechanicalFacilityId, int downloadFileNum);

        void onDownloadComplete(boolean isSuccess, String mechanicalFacilityId);

        void onTodayDataResult(List<ElePatrolDate> result);
    }
    interface Model extends IModel {
        Observable<BaseResponse<String>> requestCompleteData(EleUploadComplete param);

        Observable<BaseResponse<List<MediaAttachment>>> loadInitBasicElePlan();

        Observable<BaseResponse<List<MechanicalStructAssociate>>> loadInitBasicStructAssociate();

        /**
         * maintenanceType and checkResultType are boxed and can be null, while token and username
         * are plain Strings.
         */
        Observable<BaseResponse<String>> loadInitBasicEle(String token, String username, Integer maintenanceType, Integer checkResultType);

    }
}
