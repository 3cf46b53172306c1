/*
 * Remote data for a list of pile location records, known here as basic points. One call pages
 * through points filtered by section, unit, category code and keyword, and the other requests a
 * point download. Both obtain MaintainService from the repository manager and return its
 * Observable without transforming the response.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PileLocationListContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.BasicPoint;
import com.calmemex.module_maint.mvp.model.bean.BasicPointPage;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PileLocationListModel extends BaseModel implements PileLocationListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PileLocationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Here pageNum comes before pageSize, the reverse of PatrolTaskManageModel's list call,
     * matching the argument order of queryBasicsPickPoint.
     */
    @Override
    public Observable<BaseResponse<BasicPointPage>> requestBasicPoint(String sectionId, String unitId, String categoryCode,
                                                                      String keyword, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .queryBasicsPickPoint(sectionId, unitId, categoryCode, keyword, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<BasicPoint>> requestSynBasicPoint() {
        // Passes the same fixed argument to downloadBasicsPickPoint on every call, so this request
        // takes no input from the caller.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .downloadBasicsPickPoint("");
    }
}
