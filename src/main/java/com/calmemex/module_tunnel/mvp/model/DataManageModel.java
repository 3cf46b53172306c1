/*
 * Supplies disease-record and dictionary lookups, and record deletions, as RxJava Observables over
 * the local database. Each method wraps a DBHelper or CommonDBHelper call in Observable.create, so
 * no query runs until subscription, and it runs on whichever scheduler the caller subscribes on.
 * Queries emit one list and then complete. Deletions also remove media attachments keyed by the
 * record id and write an operation log that holds the record as JSON. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_tunnel.mvp.contract.DataManageContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManageModel extends BaseModel implements DataManageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the model is destroyed; any code relying on them
        // afterwards would see null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<List<RcTunnelDiseaseRecordVo>> requestRecordList(String taskStructId, String affiliatedFacilities, String tunnelId, String tunnelTrunkId) {
        // If DBHelper throws inside create, RxJava delivers the exception as onError instead of
        // throwing it from this method.
        return Observable.create(emitter -> {
            emitter.onNext(DBHelper.getInstance().queryRcTunnelDiseaseRecordVoList(taskStructId, affiliatedFacilities, tunnelId, tunnelTrunkId));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String affiliatedFacilities) {
        return Observable.create(emitter -> {
            // This loader and the two below pass their ids straight through and emit whatever list
            // DBHelper returns.
            emitter.onNext(DBHelper.getInstance().queryDictRcTunnelCheckItem(affiliatedFacilities));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<DictRcTunnelDiseaseGroup>> loadDictRcTunnelDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            emitter.onNext(DBHelper.getInstance().queryDictRcTunnelDiseaseGroup(checkItemId, affiliatedFacilities));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<DictRcTunnelDisease>> loadDictRcTunnelDiseaseType(String checkItemId, String diseaseGroupId, String affiliatedFacilities) {
        return Observable.create(emitter -> {
            emitter.onNext(DBHelper.getInstance().queryDictRcTunnelDisease(checkItemId, diseaseGroupId, affiliatedFacilities));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChooseName>> loadDictRcTunnelTecStatus() {
        // Emits a fixed list of four options, "1" to "4", each built with the same string for both
        // ChooseName arguments; no database is read.
        return Observable.create(emitter -> {
            List<ChooseName> list = new ArrayList<>();

            list.add(new ChooseName("1", "1"));
            list.add(new ChooseName("2", "2"));
            list.add(new ChooseName("3", "3"));
            list.add(new ChooseName("4", "4"));

            emitter.onNext(list);
            emitter.onComplete();
        });
    }

    /**
     * The parameter order matches requestRecordList. All
     * filters are passed to DBHelper unchanged, so DBHelper alone decides how null filters are
     * treated.
     */
    @Override
    public Observable<List<RcTunnelDiseaseRecordVo>> filterRequestRecordList(
            String taskStructId,
            String affiliatedFacilities,
            String tunnelId,
            String tunnelTrunkId,
            DictRcTunnelCheckItem dictRcTunnelCheckItem,
            DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup,
            DictRcTunnelDisease dictRcTunnelDiseaseType,
            ChooseName chooseName,
            String stakeNoText,
            Integer collectModeType) {
        return Observable.create(emitter -> {
            emitter.onNext(DBHelper.getInstance().queryFiltersRcTunnelDiseaseRecordVoList(taskStructId, affiliatedFacilities, tunnelId, tunnelTrunkId, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup, dictRcTunnelDiseaseType, chooseName, stakeNoText, collectModeType));
            emitter.onComplete();
        });

    }

    @Override
    public Observable<String> delRequestRecordItem(RcTunnelDiseaseRecordVo item) {
        return Observable.create(emitter -> {
            // Starts empty so that a failed delete emits "" instead of the success text; because
            // the exception is caught, the subscriber never gets onError for these steps.
            String result = "";
            try {
                DBHelper.getInstance().delDiseaseRecordVo(item);
                // Runs after the record delete and uses the same record id, so the attachments
                // keyed by that record are deleted too.
                CommonDBHelper.get().deleteMediaAttachmentsByRid(item.getId());

                // The log keeps the whole record as JSON in its content, with handle type 3 and
                // the same label as the batch delete below.
                DBLogPo log = CommonDBHelper.get().createDBLog();
                log.setHandle("隧道定检-数据管理-删除病害");
                log.setHandleType(3);
                log.setContent(JsonUtils.toJson(item));
                CommonDBHelper.get().insertDBLog(log);
                result = "删除成功";
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> delRequestRecordItem(List<RcTunnelDiseaseRecordVo> data) {
        // Emits the list once. concatMap then turns it into one item per record, in list order,
        // and map deletes each record and emits a Boolean. An empty list completes with no Boolean
        // at all. Example: three records where the second one's delete throws give true, false,
        // true.
        return Observable.create((ObservableOnSubscribe<List<RcTunnelDiseaseRecordVo>>) emitter -> {
            emitter.onNext(data);
            emitter.onComplete();
        })
                .concatMap((Function<List<RcTunnelDiseaseRecordVo>, ObservableSource<RcTunnelDiseaseRecordVo>>) Observable::fromIterable)
                .map(new Function<RcTunnelDiseaseRecordVo, Boolean>() {
                    @Override
                    public Boolean apply(RcTunnelDiseaseRecordVo item) throws Exception {
                        // Each item gets its own try, so one failure yields false for that record
                        // and the remaining records are still processed.
                        try {
                            DBHelper.getInstance().delDiseaseRecordVo(item);
                            CommonDBHelper.get().deleteMediaAttachmentsByRid(item.getId());

                            DBLogPo log = CommonDBHelper.get().createDBLog();
                            log.setHandle("隧道定检-数据管理-删除病害");
                            log.setHandleType(3);
                            log.setContent(JsonUtils.toJson(item));
                            CommonDBHelper.get().insertDBLog(log);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
    }
}
