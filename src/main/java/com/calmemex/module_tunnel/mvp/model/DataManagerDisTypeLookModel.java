/*
 * Lists the custom disease groups stored for a check item and facility, and deletes one such
 * group. Each operation is wrapped as an Observable that emits a single value and completes.
 * Dagger supplies the repository manager and the Gson and Application fields, and onDestroy clears
 * the fields.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeLookContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManagerDisTypeLookModel extends BaseModel implements DataManagerDisTypeLookContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManagerDisTypeLookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<DictRcTunnelDiseaseGroup>> loadCustomDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            List<DictRcTunnelDiseaseGroup> itemList = DBHelper.getInstance().queryCustomDiseaseGroup(checkItemId, affiliatedFacilities);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<String> loadCustomDiseaseGroupDelete(DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup) {
        return Observable.create(emitter -> {
            String res;
            try {
                // The group's check-item links are removed before the group itself; if the first
                // delete throws, the second never runs.
                DBHelper.getInstance().deleteDiseaseGroupCheckItem(dictRcTunnelDiseaseGroup);
                DBHelper.getInstance().deleteDictRcTunnelDiseaseGroup(dictRcTunnelDiseaseGroup);
                // The outcome is reported as a value: "true" after both deletes, or an empty
                // string after any Exception. Subscribers test the string rather than rely on
                // onError.
                res = "true";
            } catch (Exception e) {
                e.printStackTrace();
                res = "";
            }
            emitter.onNext(res);
            emitter.onComplete();
        });
    }

}
