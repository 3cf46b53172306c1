/*
 * Assembles the data for adding or editing a disease: all measure parameters, plus the check parts
 * for a check item and facility. The entries linked to a given disease are marked as checked. The
 * queries and the marking run inside Observable.create, so they happen on subscription and end in
 * one NewDiseaseData.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisAddContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.vo.NewDiseaseData;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManagerDisAddModel extends BaseModel implements DataManagerDisAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManagerDisAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<NewDiseaseData> loadDictRcTunnelDiseaseInfo(String checkItemId, String affiliatedFacilities, DictRcTunnelDisease disease) {

        return Observable.create(emitter -> {
            NewDiseaseData newDiseaseData = new NewDiseaseData();

            // attrs is the full list and takes no arguments, while parts is narrowed by check item
            // and facility.
            List<DictMeasureParam> attrs = DBHelper.getInstance().queryDictRcTunnelDiseasesAreaList();
            List<DictRcTunnelCheckPart> parts = DBHelper.getInstance().queryDictRcTunnelDiseasesPartList(checkItemId, affiliatedFacilities);

            // 回显
            if (!TunnelUtils.isEmpty(disease)) {
                List<DictMeasureParam> linkedMeasureParams = DBHelper.getInstance().queryDictRcTunnelDiseasesArea(disease.getId());
                if (!TunnelUtils.isEmpty(linkedMeasureParams)) {
                    for (DictMeasureParam bean : linkedMeasureParams) {
                        // Ids are compared ignoring case, and only the first matching entry is
                        // flagged; a linked id with no match in attrs is skipped. Example: attrs
                        // ids "a1" and "b2" with a linked "B2" flag the second entry.
                        List<DictMeasureParam> filter = TunnelUtils.filter(attrs, t -> t.getId().equalsIgnoreCase(bean.getId()));

                        if (!TunnelUtils.isEmpty(filter)) {
                            DictMeasureParam measureParam = filter.get(0);
                            // The flag is set on the object inside attrs itself, so the mark
                            // reaches the caller through the list stored below.
                            measureParam.setCheck(true);
                        }
                    }
                }
                List<DictRcTunnelCheckPart> dictRcTunnelCheckParts = DBHelper.getInstance().queryDictRcTunnelDiseasesPart(disease.getId(), checkItemId, affiliatedFacilities);
                if (!TunnelUtils.isEmpty(dictRcTunnelCheckParts)) {
                    for (DictRcTunnelCheckPart bean : dictRcTunnelCheckParts) {
                        // The same matching as for attrs, applied to parts and limited to this
                        // check item and facility.
                        List<DictRcTunnelCheckPart> filter = TunnelUtils.filter(parts, t -> t.getId().equalsIgnoreCase(bean.getId()));

                        if (!TunnelUtils.isEmpty(filter)) {
                            DictRcTunnelCheckPart checkPart = filter.get(0);
                            checkPart.setCheck(true);
                        }
                    }
                }
            }


            // An empty attrs or parts list is not set, so NewDiseaseData keeps its own default for
            // that field.
            if (!TunnelUtils.isEmpty(attrs)) {
                newDiseaseData.setAttrs(attrs);
            }

            if (!TunnelUtils.isEmpty(parts)) {
                newDiseaseData.setParts(parts);
            }

            // When the queries succeed, exactly one NewDiseaseData is emitted, even if both lists
            // are empty and no disease is given.
            emitter.onNext(newDiseaseData);
            emitter.onComplete();
        });
    }
}
