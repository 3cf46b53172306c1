/*
 * Answers lookups from the local database: check items, disease groups, disease types, parts,
 * measurement areas, technical-status choices, a recommended rule, structure parameters, saved
 * records and nearby history records. Every method wraps one or a few DBHelper calls in an
 * Observable that does its work on subscription, emits one value and completes, so threading is
 * left to the subscriber. Each lookup takes ids from the level above it: groups and diseases take
 * a check item id, parts also take a disease id, and the rule queries take chosen parts and
 * measurement parameters. Saving reports success as a string rather than through onError.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataPickContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataPickModel extends BaseModel implements DataPickContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataPickModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references only after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String affiliatedFacilities) {
        return Observable.create(emitter -> {
            // affiliatedFacilities is passed straight through; any filtering on it happens inside
            // DBHelper.
            List<DictRcTunnelCheckItem> itemList = DBHelper.getInstance().queryDictRcTunnelCheckItem(affiliatedFacilities);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<DictRcTunnelDiseaseGroup>> loadDictRcTunnelDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            List<DictRcTunnelDiseaseGroup> itemList = DBHelper.getInstance().queryDictRcTunnelDiseaseGroup(checkItemId, affiliatedFacilities);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<DictRcTunnelDisease>> loadDictRcTunnelDiseaseType(String checkItemId, String diseaseGroupId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            List<DictRcTunnelDisease> itemList = DBHelper.getInstance().queryDictRcTunnelDisease(checkItemId, diseaseGroupId, affiliatedFacilities);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<DictRcTunnelCheckPart>> loadDictRcTunnelPart(String diseaseId, String checkItemId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            List<DictRcTunnelCheckPart> itemList = DBHelper.getInstance().queryDictRcTunnelDiseasesPart(diseaseId, checkItemId, affiliatedFacilities);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    /**
     * Measurement areas are looked up by disease id alone, with no check item or facility filter.
     */
    @Override
    public Observable<List<DictMeasureParam>> loadDictRcTunnelArea(String diseaseId) {
        return Observable.create(emitter -> {
            List<DictMeasureParam> itemList = DBHelper.getInstance().queryDictRcTunnelDiseasesArea(diseaseId);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChooseName>> loadDictRcTunnelTecStatus(String checkItemId, String diseaseId, List<DictRcTunnelCheckPart> partList, boolean isFourth) {
        // Builds status choices with codes "1" to "3", plus "4" only when isFourth is true. Each
        // label is the rule remark DBHelper returns for that code with the same check item,
        // disease and parts. Example: with isFourth false the list has three entries, and remark4
        // is still queried but discarded.
        return Observable.create(emitter -> {
            List<ChooseName> entitys=new ArrayList<>();
            String remark1 = DBHelper.getInstance().queryDictRcTunnelRuleRemark(checkItemId, diseaseId, partList, "1");
            String remark2 = DBHelper.getInstance().queryDictRcTunnelRuleRemark(checkItemId, diseaseId, partList, "2");
            String remark3 = DBHelper.getInstance().queryDictRcTunnelRuleRemark(checkItemId, diseaseId, partList, "3");
            String remark4 = DBHelper.getInstance().queryDictRcTunnelRuleRemark(checkItemId, diseaseId, partList, "4");
            entitys.add(new ChooseName(remark1,"1"));
            entitys.add(new ChooseName(remark2,"2"));
            entitys.add(new ChooseName(remark3,"3"));
            if(isFourth){
                entitys.add(new ChooseName(remark4,"4"));
            }
            emitter.onNext(entitys);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<ChooseName> loadDictRcTunnelRule(String checkItemId, String diseaseId, List<DictRcTunnelCheckPart> partList, List<DictMeasureParam> measureParamList) {
        return Observable.create(emitter -> {
            // The recommended choice comes straight from DBHelper using both the chosen parts and
            // the measurement parameters, and is emitted as the only value.
            ChooseName recommendItem = DBHelper.getInstance().queryDictRcTunnelRule(checkItemId, diseaseId, partList,measureParamList);
            emitter.onNext(recommendItem);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<StructParam>> loadDictRcTunnelDevStatus(String code) {
        return Observable.create(emitter -> {
            // The code is handed unchanged to the structure parameter query.
            List<StructParam> itemList = DBHelper.getInstance().queryStructParamList(code);
            emitter.onNext(itemList);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<String> saveRecordDataInfo(RcTunnelDiseaseRecordVo rcTunnelDiseaseRecordVo) {
        return Observable.create(emitter -> {
            String res;
            // Save errors are caught here, so the subscriber always gets onNext. It receives a
            // fixed non-empty message on success or an empty string on failure, and callers tell
            // the two apart by emptiness.
            try {
                DBHelper.getInstance().saveDiseaseRecordVo(rcTunnelDiseaseRecordVo);
                res = "保存成功";
            } catch (Exception e) {
                e.printStackTrace();
                res = "";
            }
            emitter.onNext(res);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<RcTunnelDiseaseRecordVo>> requestRecordList(String taskStructId,
                                                                       String affiliatedFacilities,
                                                                       String tunnelId,
                                                                       String tunnelTrunkId,
                                                                       boolean hasOther) {
        return Observable.create(emitter -> {
            // The fixed 0 argument and hasOther are forwarded unchanged to DBHelper's limited
            // record query.
            List<RcTunnelDiseaseRecordVo> data=DBHelper.getInstance().queryRcTunnelDiseaseRecordVoLimit(taskStructId, affiliatedFacilities, tunnelId, tunnelTrunkId, 0,hasOther);
            emitter.onNext(data);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<RcTunnelDiseaseHistoryVo>> requestRecordHistoryList(String affiliatedFacilities, String tunnelId, String trunkId, String curTaskStructId, int pileGap, String pileStart, String pileEnd, String checkItemId, String diseaseGroupId, String diseaseId) {
        return Observable.create(emitter -> {
            // Both bounds stay empty strings unless pileStart has a value. With only pileEnd, or
            // neither, the history query receives two empty bounds.
            String steStart = "";
            String steEnd = "";

            // Widen the pile range by pileGap on both sides, clamping the start at zero
            if (!TunnelUtils.isEmpty(pileStart) && !TunnelUtils.isEmpty(pileEnd)) {
                // Non-numeric pile text makes parseDouble throw NumberFormatException, which ends
                // the stream with onError.
                double rangeStart = Double.parseDouble(pileStart);
                double rangeEnd = Double.parseDouble(pileEnd);

                rangeStart -= pileGap;
                rangeEnd += pileGap;

                if (rangeStart < 0) {
                    // A clamped start is written as "0", while unclamped bounds use double
                    // formatting. Example: pileStart "100", pileEnd "200" and pileGap 50 give
                    // "50.0" and "250.0"; pileStart "30" with the same gap gives "0".
                    steStart = 0 + "";
                } else {
                    steStart = rangeStart + "";
                }
                steEnd = rangeEnd + "";
            } else if (!TunnelUtils.isEmpty(pileStart)) {
                // With a single pile the window is centred on it: pileStart "120" and pileGap 20
                // give "100.0" to "140.0".
                double rangeStart = Double.parseDouble(pileStart);
                rangeStart -= pileGap;
                double rangeEnd = Double.parseDouble(pileStart);
                rangeEnd += pileGap;
                if (rangeStart < 0) {
                    steStart = 0 + "";
                } else {
                    steStart = rangeStart + "";
                }

                steEnd = rangeEnd + "";
            }

            // Whatever bounds were built, the history query runs once and its list is emitted as
            // the only value.
            List<RcTunnelDiseaseHistoryVo> data=DBHelper.getInstance().queryRcTunnelDiseaseHistoryVo(affiliatedFacilities, tunnelId, trunkId, curTaskStructId,steStart,steEnd,checkItemId,diseaseGroupId,diseaseId);
            emitter.onNext(data);
            emitter.onComplete();
        });
    }

}
