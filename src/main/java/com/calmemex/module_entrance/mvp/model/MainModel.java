/*
 * Supplies the main screen's data through one local check and two network calls. hasBasicData asks
 * the shared CommonDBHelper whether any structure-type rows are stored. requestAppVersion and
 * downloadStructureType return Observables from the CDService Retrofit interface, which the
 * repository manager obtains. Gson and Application arrive by field injection after the constructor
 * runs.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_entrance.mvp.contract.MainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private MultiRequestInfo mBasicDataRequest;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After it, both injected references are cleared, so the
        // model keeps neither once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Boolean hasBasicData() {
        // Returns true only when ObjectUtils.isEmpty does not treat the queryStructureType result
        // as empty. An empty result therefore means the structure types still need downloading.
        return !ObjectUtils.isEmpty(CommonDBHelper.get().queryStructureType());
    }

    @Override
    public Observable<BaseResponse<AppVersion>> requestAppVersion(String productCode) {
        // productCode is passed on unchanged. The service is looked up from the repository manager
        // on every call rather than stored in a field.
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestVersion(productCode);
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> downloadStructureType() {
        // Takes no arguments. The returned Observable carries the spinner items wrapped in a
        // BaseResponse, exactly as the service supplies them.
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadStructureType();
    }


}
