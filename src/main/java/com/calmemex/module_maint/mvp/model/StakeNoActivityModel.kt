/*
 * Implements the stake-number model by forwarding each call straight to the MaintainService
 * Retrofit interface. The interface is obtained from the repository manager on every call. The
 * returned observables are not cached or transformed.
 */
package com.calmemex.module_maint.mvp.model

import android.app.Application

import com.calmemex.commonsdk.http.BaseResponse
import com.calmemex.commonsdk.http.PageResponse
import com.calmemex.module_maint.mvp.contract.StakeNoActivityContract
import com.calmemex.module_maint.mvp.model.api.service.MaintainService
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class StakeNoActivityModel @Inject constructor(repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), StakeNoActivityContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Parameters pass through unchanged. The presenter decides the page index, the page size and
     * the sync stamp.
     */
    override fun requestStakeNoList(current: Int, size: Int, time: String): Observable<BaseResponse<PageResponse<StakeNoPoint>>> {
        return mRepositoryManager.obtainRetrofitService(MaintainService::class.java)
            .requestStakeNoList(current, size, time)
    }

    override fun postStakeNo(body: StakeNoPoint): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(MaintainService::class.java)
            .postStakeNo(body)
    }

    /**
     * Only the server record is removed here. The presenter deletes the local copy after this call
     * succeeds.
     */
    override fun deleteStakeNo(id: String): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(MaintainService::class.java)
            .deleteStakeNo(id)
    }
}
