/*
 * Activity-scoped model that loads diagnosis content for a structure and saves diagnosis
 * solutions. Loading goes through CDService, and each response passes through a map that rewrites
 * one status code. Saving other content goes through CDService, while saving disease content goes
 * through MaintainService. Both save methods send the same DiagnoseSolution type. Gson and
 * Application are injected fields that onDestroy clears.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.DiagnoseContent;
import com.calmemex.common_data.bean.DiagnoseSolution;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.BridgeDiagnoseContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class BridgeDiagnoseModel extends BaseModel implements BridgeDiagnoseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BridgeDiagnoseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup. Later reads of either field see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the three arguments unchanged to the service. The map changes the response object in
     * place and returns that same object. For example, a response with code "2000" reaches the
     * subscriber with code "100000". Any other code, including null, passes through untouched,
     * because the literal is the receiver of equals.
     */
    @Override
    public Observable<BaseResponse<DiagnoseContent>> diagnoseContent(String structureId, int structureModelNum, int typeNum) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).diagnoseContent(structureId, structureModelNum, typeNum)
                .map(new Function<BaseResponse<DiagnoseContent>, BaseResponse<DiagnoseContent>>() {
                    @Override
                    public BaseResponse<DiagnoseContent> apply(BaseResponse<DiagnoseContent> diagnoseContent) throws Exception {
                        // Treat code "2000" from this endpoint as a successful response
                        if ("2000".equals(diagnoseContent.getCode())) {
                            diagnoseContent.setCode("100000");
                        }
                        return diagnoseContent;
                    }
                });
    }

    /**
     * Goes to CDService, while saveDiagnoseDiseaseContent goes to MaintainService with the same
     * body type. Neither save method applies the code rewrite used by diagnoseContent, so a "2000"
     * code here reaches the caller unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> saveDiagnoseOtherContent(DiagnoseSolution diagnoseSolution) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).saveDiagnoseContent(diagnoseSolution);
    }

    /**
     * Same request shape as saveDiagnoseOtherContent, but resolved against MaintainService. The
     * response Observable is returned without mapping.
     */
    @Override
    public Observable<BaseResponse<String>> saveDiagnoseDiseaseContent(DiagnoseSolution diagnoseSolution) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).saveDiagnoseContent(diagnoseSolution);
    }

}
