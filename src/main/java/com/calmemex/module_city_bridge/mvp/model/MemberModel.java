/*
 * Model for MemberContract that reads member records through the shared CommonDBHelper.
 * queryMembers wraps the lookup in an Observable, so no database work happens until something
 * subscribes. The Gson and Application fields are set by field injection and cleared in onDestroy.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.module_city_bridge.mvp.contract.MemberContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>描述：人员信息表Model层</p>
 */
@FragmentScope
public class MemberModel extends BaseModel implements MemberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<List<MemberPo>> queryMembers(String keyword,String department,String group,String id) {
        // Each subscription runs the query again on the subscribing thread and sorts the returned
        // list in place by MemberPo's natural order. It then emits that list once and completes,
        // so an empty result still arrives as one empty list. An exception from the query or the
        // sort reaches the subscriber through onError.
        return Observable.create(emitter -> {
            List<MemberPo> list = CommonDBHelper.get().queryMembers(keyword,department,group,id);
            Collections.sort(list);
            emitter.onNext(list);
            emitter.onComplete();
        });
    }
}
