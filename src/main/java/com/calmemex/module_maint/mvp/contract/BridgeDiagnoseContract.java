/*
 * Runs a bridge diagnosis. The Model loads DiagnoseContent for a bridge id, structure type and
 * prod type, then saves a DiagnoseSolution through either the disease endpoint or the other
 * endpoint. The View receives the loaded content, and a status together with the solution.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.DiagnoseContent;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BridgeDiagnoseContract {
    interface View extends IView {
        /**
         * status is a boxed Boolean and can be null.
         */
        void onResultSuccess(Boolean status, DiagnoseSolution entity);

        void onResultDiagnose(DiagnoseContent result);
    }
    interface Model extends IModel {
        Observable<BaseResponse<DiagnoseContent>> diagnoseContent(String bridgeId,int structureType,int prodType);

        Observable<BaseResponse<String>> saveDiagnoseDiseaseContent(DiagnoseSolution solution);

        Observable<BaseResponse<String>> saveDiagnoseOtherContent(DiagnoseSolution solution);
    }
}
