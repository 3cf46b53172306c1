/*
 * Backs the retrieve-password flow with two EntranceService calls obtained through the repository
 * manager. requestSmsCode sends a type code and a phone number. requestSmsCodeToken sends the same
 * two values together with an SMS code. Each method returns the service's Observable unchanged.
 * onDestroy clears the injected Gson and Application after the base teardown.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.contract.RetrievePasswordContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RetrievePasswordModel extends BaseModel implements RetrievePasswordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RetrievePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> requestSmsCode(String electricTypeCode, String phoneNumber) {
        // Both arguments go to the service as given, with no validation or formatting of the phone
        // number here.
        return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestSmsCode(electricTypeCode, phoneNumber);
    }

    @Override
    public Observable<BaseResponse<String>> requestSmsCodeToken(String electricTypeCode, String phoneNumber, String smsCode) {
        // Repeats electricTypeCode and phoneNumber alongside smsCode. Nothing in this model checks
        // that they match the values sent to requestSmsCode.
        return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestSmsCodeToken(electricTypeCode, phoneNumber, smsCode);
    }
}
