/*
 * Reads mechanical fault records from the local database and uploads them to the server.
 * loadMechanicalFaultRecord queries one page for the current tenant and equipment type, then
 * enriches each record with related rows. The related rows are its structure, its own type, the
 * root of that type's parent chain and, when equipment ids are present, its equipments.
 * uploadMechanicalFaultRecord posts the records and, on success, sets their wait-upload flag to 0
 * and writes them back through DBHelper. The two private helpers walk the equipment-type tree by
 * id using DBHelper lookups.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportListContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Lives for one activity scope, with Gson and Application set by field injection after the
 * constructor runs.
 */
@ActivityScope
public class EleMaintenanceFaultReportListModel extends BaseModel implements EleMaintenanceFaultReportListContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceFaultReportListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<MechanicalFaultRecord>> loadMechanicalFaultRecord(String startTime, EleEquipmentTypeTree eleEquipmentTypeTree,
                                                                             Integer pageNum, Integer pageSize) {
        // Observable.create runs this lambda at subscription time on the subscribing thread. No
        // scheduler is applied here, so the database work happens wherever the caller subscribes.
        // An exception thrown inside is delivered to the observer as onError.
        return Observable.create(emitter -> {
            List<MechanicalFaultRecord> records = DBHelper.get().queryMechanicalFaultRecord(UserHelper.getTenantId(),
                    eleEquipmentTypeTree, pageNum, pageSize);
            // Each record costs several lookups. For example, a type two levels below its root
            // needs three type lookups: one for its own type, one for its parent and one for the
            // root. A structure query and possibly an equipment query come on top of these.
            for (MechanicalFaultRecord mechanicalFaultRecord : records) {
                mechanicalFaultRecord.setEleStruct(DBHelper.get().queryEleStructByKey(mechanicalFaultRecord.getStructId()));
                EleEquipmentTypeTree tree = findEquipmentTypeById(mechanicalFaultRecord.getEquipmentTypeId());
                // The first type is the root of the chain and the last type is the record's own
                // type. For a root type both point to the same object, and when the own-type
                // lookup returns null both are null.
                mechanicalFaultRecord.setFirstType(findSuperEquipmentTypeByChild(tree));
                mechanicalFaultRecord.setLastType(tree);
                // The equipment id holds comma-separated ids, so "a,b" becomes two keys. When it
                // is null or empty, the equipment query is skipped and the record's equipments are
                // left as they were.
                if (!TextUtils.isEmpty(mechanicalFaultRecord.getEquipmentId())) {
                    mechanicalFaultRecord.setEquipments(DBHelper.get().queryEleEquipment(mechanicalFaultRecord.getEquipmentId().split(",")));
                }
            }
            // The whole enriched page is emitted once and the stream then completes. An empty page
            // emits an empty list.
            emitter.onNext(records);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<BaseResponse<String>> uploadMechanicalFaultRecord(List<MechanicalFaultRecord> records) {
        // The local write only happens when isSuccess is true. A failed response passes through
        // unchanged and the records keep their previous flag. The caller's record objects are
        // modified directly, so the caller also sees the flag set to 0. subscribeOn moves the
        // subscription onto the IO scheduler.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadMechanicalFaultRecord(records).map(response -> {
            if (response.isSuccess()) {
                for (MechanicalFaultRecord record : records) {
                    record.setWaitUpload(0);
                }
                DBHelper.get().insertMechanicalFaultRecord(records);
            }
            return response;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Climbs parent ids recursively until it reaches a type whose parentId is empty, and returns
     * that type as the root. For example, C with parent B, B with parent A, and A with an empty
     * parent returns A. If any lookup along the way returns null, the result is null. The
     * recursion depth equals the number of ancestors.
     */
    private EleEquipmentTypeTree findSuperEquipmentTypeByChild(EleEquipmentTypeTree eleEquipmentTypeTree) {
        if (eleEquipmentTypeTree == null) {
            return null;
        }
        if (TextUtils.isEmpty(eleEquipmentTypeTree.getParentId())) {
            return eleEquipmentTypeTree;
        }
        return findSuperEquipmentTypeByChild(findEquipmentTypeById(eleEquipmentTypeTree.getParentId()));
    }

    /**
     * A single keyed lookup, used by both the record loop and the parent walk. It returns whatever
     * DBHelper finds for the id.
     */
    private EleEquipmentTypeTree findEquipmentTypeById(String id) {
        return DBHelper.get().queryEleEquipmentTypeTreeByKey(id);
    }
}
