/*
 * Fragment-scoped RepairNoticeContract model that loads a list of MaintenanceNoticeDiseaseAppVo
 * entries selected by an int type. It holds an injected Gson and Application, which onDestroy
 * releases.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.RepairNoticeContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RepairNoticeModel extends BaseModel implements RepairNoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Fields are cleared only after the base cleanup has run; afterwards they read null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up MaintainService through the inherited repository manager and forwards type as is.
     * Range checks, scheduling and error handling are left to the subscriber.
     */
    @Override
    public Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestRepairList(int type) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestRepairList(type);
    }
}
