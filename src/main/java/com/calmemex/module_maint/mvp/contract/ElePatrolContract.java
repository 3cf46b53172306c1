/*
 * Defines a patrol download-and-report flow with the same method signatures as the routine-check
 * contract. The Model fetches structure associations, plan attachments and paged basic data, and
 * posts a completion record. The View tracks download start, per-task progress and completion,
 * then shows date entries.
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

public interface ElePatrolContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        /**
         * Any number of progress items can be passed in one call; onDownloadProgress then reports
         * the current count for one task named by String.
         */
        void onDownloadStart(NumberProgressBarDialog.ProgressItem... items);
        void onDownloadProgress(String task, int current);
        void onDownloadComplete(boolean reupload, String task);
        void onTodayDataResult( List<ElePatrolDate> result);
    }

    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<MechanicalStructAssociate>>> loadInitBasicStructAssociate();
        Observable<BaseResponse<List<MediaAttachment>>> loadInitBasicElePlan();
        /**
         * current and size page the request between the start and end strings; the data comes back
         * as a String inside the response.
         */
        Observable<BaseResponse<String>> loadInitBasicEle(String start, String end, Integer current, Integer size);
        Observable<BaseResponse<String>> requestCompleteData( EleUploadComplete bean );
    }
}
