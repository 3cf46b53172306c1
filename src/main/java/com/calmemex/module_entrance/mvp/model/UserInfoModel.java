/*
 * Supplies the network calls behind the user-info contract. Each method fetches the Retrofit
 * EntranceService from the repository manager inherited from BaseModel and returns its Observable
 * without subscribing, so threading, error handling and unwrapping of BaseResponse are left to the
 * caller. The user id is read from UserHelper on each call, not cached here. Gson and Application
 * are field-injected after construction and cleared in onDestroy.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.contract.UserInfoContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields are null, so the model must not be used again once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SysUserPo>> requestUserInfo() {
        return mRepositoryManager.obtainRetrofitService(EntranceService.class)
                .requestUserInfo(UserHelper.getUserId());
    }

    @Override
    public Observable<BaseResponse<String>> modifyUserAvatar(String fileId) {
        return mRepositoryManager.obtainRetrofitService(EntranceService.class)
                .modifyUserAvatar(UserHelper.getUserId(), fileId);
    }

    @Override
    public Observable<BaseResponse<MediaAttachment>> uploadFile(MultipartBody.Part part, String fileType) {
        return mRepositoryManager.obtainRetrofitService(EntranceService.class)
                .uploadFile(part, fileType);
    }
}
