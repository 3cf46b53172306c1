/*
 * Deletes task structure records. deleteTaskStruct wraps a DBHelper delete in an Observable that
 * emits its Boolean result once and then completes. Gson and Application are injected into fields
 * after construction and cleared in onDestroy.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.DataClearContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataClearModel extends BaseModel implements DataClearContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataClearModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Boolean> deleteTaskStruct(List<CheckTaskStructurePo> checkTaskStructurePos) {
        // The delete runs only on subscription, and again on every new subscription. If DBHelper
        // throws, the exception goes to onError and no value is emitted.
        return Observable.create(e -> {
            e.onNext(DBHelper.getInstance().deleteTaskStruct(checkTaskStructurePos));
            e.onComplete();
        });
    }
}
