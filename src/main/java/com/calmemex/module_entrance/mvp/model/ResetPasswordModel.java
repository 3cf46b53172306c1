/*
 * Sends a password change that is authorised by an SMS code. modifyPwdBySmsCode passes the phone,
 * code, new password and token straight to EntranceService, obtained from the repository manager,
 * and returns the service's Observable. The model is activity-scoped. onDestroy clears the
 * injected Gson and Application after the base teardown.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.contract.ResetPasswordContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> modifyPwdBySmsCode(String Phone, String smsCode, String newPassword, String smscodetoken) {
        // Nothing here checks or changes the arguments. All four reach the service in the order
        // they arrive, including null or empty values.
        return mRepositoryManager.obtainRetrofitService(EntranceService.class).modifyPwdBySmsCode(Phone, smsCode, newPassword, smscodetoken);
    }
}
