/*
 * Supplies the "mine" screen's data from two sources. User info and the pay URL come from the
 * EntranceService Retrofit interface, obtained through the repository manager. Speech settings are
 * read and saved through a MaintProvider that ARouter looks up by path at call time. The model is
 * fragment-scoped. onDestroy clears the injected Gson and Application after the base teardown.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonservice.maint.bean.SpeakSetting;
import com.calmemex.commonservice.maint.provider.MaintProvider;
import com.calmemex.module_entrance.mvp.contract.MineContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SysUserPo>> requestUserInfo() {
        // The user id is read from UserHelper on each call rather than passed in. The request
        // therefore targets whichever user UserHelper reports at that moment.
        return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestUserInfo(UserHelper.getUserId());
    }

    @Override
    public Observable<SpeakSetting> requestSpeakSetting() {
        // The provider is looked up again on every call. The cast assumes that whatever is
        // registered at this path implements MaintProvider.
        MaintProvider provider = (MaintProvider) ARouter.getInstance().build("/maint/service/MaintInfoService").navigation();
        if (provider != null) {
            return provider.getSpeakSetting();
        }
        // If no provider is found, null is returned instead of an Observable, so callers must
        // check for null before they subscribe.
        return null;
    }

    @Override
    public Observable<String> postSpeakSetting(SpeakSetting speakSetting) {
        MaintProvider provider = (MaintProvider) ARouter.getInstance().build("/maint/service/MaintInfoService").navigation();
        if (provider != null) {
            return provider.saveSpeakSetting(speakSetting);
        }
        // If the provider is missing, this also returns null and the speakSetting argument is
        // never used.
        return null;
    }

    @Override
    public Observable<BaseResponse<String>> requestPayUrl() {
        // Both arguments are fixed literals, so callers cannot vary them.
        return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestPayUrl("pay-url-auto", "front");
    }
}
