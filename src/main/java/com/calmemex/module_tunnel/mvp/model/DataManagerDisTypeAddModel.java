/*
 * Reads the check items for one facility from the local database and marks which of them are
 * selected. The list goes back as an RxJava Observable that emits it once and then completes.
 * Dagger builds the model with a repository manager and then sets the Gson and Application fields,
 * which onDestroy clears again. An empty checkItemId marks nothing; otherwise either one matching
 * item or every item linked to the disease group is flagged.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeAddContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroupCheckItem;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManagerDisTypeAddModel extends BaseModel implements DataManagerDisTypeAddContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManagerDisTypeAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references so a destroyed model no
     * longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String checkItemId, String affiliatedFacilities, DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup) {
        // Nothing is read until subscription; an exception thrown by a DBHelper call inside this
        // block reaches the subscriber through onError instead of as an emission.
        return Observable.create(emitter -> {
            List<DictRcTunnelCheckItem> allList = DBHelper.getInstance().queryDictRcTunnelCheckItem(affiliatedFacilities);
            if (StringUtils.isNotEmpty(checkItemId)) {
                // With no group, checkItemId is compared against item ids ignoring case, and only the
                // first match is marked.
                if (TunnelUtils.isEmpty(dictRcTunnelDiseaseGroup)) {
                    List<DictRcTunnelCheckItem> itemList = TunnelUtils.filter(allList, (DictRcTunnelCheckItem entity) -> entity.getId().equalsIgnoreCase(checkItemId));
                    if (!TunnelUtils.isEmpty(itemList)) {
                        itemList.get(0).setCheck(true);
                    }
                } else {
                    // In the group case checkItemId only acts as a switch, and the links stored
                    // for the group decide what is flagged. Example: links with ids "A" and "b"
                    // against items "a", "B", "c" flag the first two and leave "c" unchecked.
                    List<DictRcTunnelDiseaseGroupCheckItem> groupCheckItemList = DBHelper.getInstance().queryDiseaseGroupByCheckItem(dictRcTunnelDiseaseGroup);
                    for (DictRcTunnelDiseaseGroupCheckItem groupCheckItem : groupCheckItemList) {
                        List<DictRcTunnelCheckItem> itemList = TunnelUtils.filter(allList, (DictRcTunnelCheckItem entity) -> groupCheckItem.getCheckItemId().equalsIgnoreCase(entity.getId()));
                        if (!TunnelUtils.isEmpty(itemList)) {
                            itemList.get(0).setCheck(true);
                        }
                    }
                }
            }
            emitter.onNext(allList);
            emitter.onComplete();
        });
    }

}
