/*
 * Searches component members. queryMembers wraps a DBHelper query in an Observable that sorts the
 * matching rows and emits them as a single list. Gson and Application are field-injected after
 * construction and set to null in onDestroy.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Collections;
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
        mGson = null;
        mApplication = null;
    }

    /**
     * 按条件查询构件成员，结果排序后发出
     */
    @Override
    public Observable<List<BasicsCityBridgeMemberPo>> queryMembers(String query, String taskId, String roleCode, String memberType) {
        // Nothing runs until subscription, and each subscription repeats the query on the
        // subscribing thread. An exception from the query or the sort reaches the subscriber as
        // onError.
        return Observable.create(e -> {
            List<BasicsCityBridgeMemberPo> basicsCityBridgeMemberPos = DBHelper.getInstance().queryMembersForSearch(query,taskId,roleCode,memberType);
            // Sorts in place by the members' natural order, so the list DBHelper returns must be
            // modifiable.
            Collections.sort(basicsCityBridgeMemberPos);
            e.onNext(basicsCityBridgeMemberPos);
            e.onComplete();
        });
    }
}
