/*
 * Model that reads structural members of a bridge from the local database helper and exposes the
 * result as an RxJava Observable. Gson and Application are injected beside the repository manager
 * and released on destroy, while the query uses only the helper singleton.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.module_bridge.mvp.contract.ComponentManageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ComponentManageModel extends BaseModel implements ComponentManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComponentManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are cleared after the base teardown, so using them after
        // onDestroy gives null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<MemberPo>> queryMembers(String bridgeId, String partType, String filter, String memberNames) {
        // The Observable is cold: the query runs only on subscription, on whatever scheduler the
        // subscriber chooses. It emits one list and then completes. If the query throws, create
        // passes the error to onError, and a null list is turned into an error by the emitter.
        return Observable.create(e -> {
            e.onNext(CommonDBHelper.get().queryMembers(bridgeId, partType, filter,memberNames));
            e.onComplete();
        });
    }
}
