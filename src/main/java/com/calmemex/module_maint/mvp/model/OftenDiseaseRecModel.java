/*
 * Fragment-scoped model for the disease record lists that maps each request onto a Retrofit call
 * and returns it as an Observable. Paged record and history queries, the filter options, and
 * diagnosis lookups go to MaintainService, while text analysis goes to CDService. Every argument
 * is forwarded unchanged and in the same order, so paging and filtering are decided by the caller
 * and the server. Each method only builds the call, so nothing is sent until a caller subscribes.
 * The injected Gson and Application are cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.OftenDiseaseRecContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OftenDiseaseRecModel extends BaseModel implements OftenDiseaseRecContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenDiseaseRecModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisRecord(String roadId, String type, int begin, int pageSize, String startTime, String endTime) {
        // The road, type, begin offset, page size and time range are forwarded in the service's
        // parameter order; results come back wrapped in a Page.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisRecord(roadId, type, begin, pageSize, startTime, endTime);
    }
    @Override
    public Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistory(String tunnelCode, int pageNum, int pageSize, String diseaseType, String keyword) {
        // The history query is paged by page number rather than by the begin value used above, and
        // the disease type and keyword are forwarded as given.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisHistory(tunnelCode, pageNum, pageSize, diseaseType, keyword);
    }

    @Override
    public Observable<BaseResponse<OftenDisFilterResponse>> requestOftenDisFilter(String tunnelCode, String taskTypeCode, Byte isArch, Byte isAdd) {
        // isArch and isAdd are boxed Bytes, so callers may pass null, and the value is forwarded
        // as is.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisFilter(tunnelCode, taskTypeCode, isArch, isAdd);
    }

    @Override
    public Observable<BaseResponse<List<String>>> analysisDiseaseInfo(String content) {
        // Uses a different service interface from the other methods; the content string is passed
        // through as given.
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .analysisContent(content);
    }

    @Override
    public Observable<BaseResponse<DiagResultVo>> queryDiseaseDiagnoseInfo(String diseaseId) {
        // Returns the diagnosis for the disease id without any local transformation of the
        // response.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .queryDiseaseDiagnoseInfo(diseaseId);
    }
}
