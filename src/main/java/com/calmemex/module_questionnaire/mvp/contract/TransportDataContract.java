/*
 * Declares how a transfer screen is told about download and upload progress, results and record
 * lists, and the model calls that fetch parameter lists and save records as RxJava Observables of
 * MultiRequestInfo.
 */
package com.calmemex.module_questionnaire.mvp.contract;

import android.content.Context;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface TransportDataContract {

    interface View extends IView {

        /**
         * Downloads and uploads each start with the progress items to show, then get progress
         * calls keyed by title and id, then one completion flag.
         */
        void onDownloadStart(NumberProgressBarDialog.ProgressItem... items);

        void onDownloadProgress(String title, int id);

        void onUploadStart(NumberProgressBarDialog.ProgressItem... items);

        void onUploadProgress(String title, int id);

        void onDownloadComplete(boolean isSuc);

        void onUploadComplete(boolean isSuc);

        void onResultList(ArrayList<DisasterRecordBo> listAll, int isReport);

        void onResultRecords(List<DisasterRecordBo> list);
    }

    interface Model extends IModel {

        Observable<MultiRequestInfo> requestParamList();

        Observable<MultiRequestInfo> requestLineList();

        /**
         * Returns one Observable per selected record rather than one merged stream.
         */
        List<Observable<MultiRequestInfo>> requestSaveRecord(Context context, List<DisasterRecordBo> selectList);
    }
}
