/*
 * Supplies the network calls made while working on a single often task: sign info, committing a
 * state with a remark, uploading media, and posting a record. Each method gets MaintainService, or
 * CDService for uploads, from the injected repository manager and returns its Observable
 * unsubscribed. Threading and error handling are left to the caller.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.OftenTodoSubContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenDisPost;
import com.calmemex.module_maint.mvp.model.bean.OftenSign;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class OftenTodoSubModel extends BaseModel implements OftenTodoSubContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenTodoSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OftenSign>> requestOftenSignInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenSignInfo(id);
    }

    @Override
    public Observable<BaseResponse<List<OftenTaskStructurePo>>> requestOftenCommitted(String planId, String signInfoId, Byte stateNumber, String remark) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenCommitted(planId, signInfoId, stateNumber, remark);
    }

    @Override
    public Observable<BaseResponse<List<MediaAttachment>>> uploadFiles(List<MultipartBody.Part> parts,
                                                                       List<Integer> typeList,
                                                                       List<String> timeList) {
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .uploadFiles(parts, typeList, timeList);
    }

    @Override
    public Observable<BaseResponse<String>> postOftenDisRecord(OftenDisPost oftenDisPost) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postOftenDisRecord(oftenDisPost);
    }
}
