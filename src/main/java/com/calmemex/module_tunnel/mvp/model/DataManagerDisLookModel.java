/*
 * Loads the custom disease entries of a disease group for a facility, and deletes one such entry.
 * Each call is wrapped in Observable.create, so the database work runs on subscription. The delete
 * reports its outcome as a string instead of through onError.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisLookContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManagerDisLookModel extends BaseModel implements DataManagerDisLookContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManagerDisLookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    @Override
    public Observable<List<DictRcTunnelDisease>> loadCustomDisease(String diseaseGroupId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            emitter.onNext(DBHelper.getInstance().queryDictRcTunnelDiseaseCustom(diseaseGroupId, affiliatedFacilities));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<String> loadCustomDiseaseDelete(DictRcTunnelDisease dictRcTunnelDisease) {
        return Observable.create(emitter -> {
            // Stays empty if any of the three deletes throws and becomes "true" only after all
            // three finish; the caught exception keeps onError from firing.
            String result = "";
            try {
                // The dictionary entry is deleted first, then deleteDiseaseAndPart and
                // deleteDiseaseAndMeasure run for the same entry; if one step throws, the steps
                // after it are skipped.
                DBHelper.getInstance().deleteDictRcTunnelDisease(dictRcTunnelDisease);
                DBHelper.getInstance().deleteDiseaseAndPart(dictRcTunnelDisease);
                DBHelper.getInstance().deleteDiseaseAndMeasure(dictRcTunnelDisease);
                result = "true";
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
    }
}
