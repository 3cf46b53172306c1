/*
 * Refreshes the current tenant's inspection reference data in the local database from the server.
 * Each get method calls one EleMaintainService endpoint, turns an unsuccessful response into an
 * error that carries the server message, and on success deletes the tenant's rows before inserting
 * the new ones, then emits true. insertInspectionData() performs the same replacements as all six
 * get methods together, from a single data object and on the caller's thread. Two recursive
 * helpers flatten the check item tree and the equipment type tree into plain lists before they are
 * stored.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionDataVo;
import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceInspectionModel extends BaseModel implements EleMaintenanceInspectionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceInspectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> getCheckItemTreeVO() {
        // subscribeOn(Schedulers.io()) moves the subscription to an io thread. The flatMap step,
        // including its blockingGet() and database writes, runs on the thread that emits the
        // response.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getCheckItemTreeVO()
                .flatMap(response -> {
                    // An unsuccessful response ends the stream with onError carrying getMsg(), and
                    // the local table is left as it was. Every get method below handles failure
                    // the same way.
                    if(!response.isSuccess())
                        return Observable.error(new Throwable(response.getMsg()));

                    String tenantId = UserHelper.getTenantId();
                    MechanicalAppInspectionDataVo inspectionDataVo = response.getData();

                    // Flattens each root and all of its descendants into one list, and distinct()
                    // then drops repeated entries by equals(). For example, roots A (children B
                    // and C) and D become [A, B, C, D].
                    List<EleCheckItemTree> trees= Observable.fromIterable(inspectionDataVo.getCheckItemTreeVO())
                            .flatMap(eleCheckItemTree -> Observable.fromIterable(parserEleCheckItemTree(eleCheckItemTree)))
                            .distinct()
                            .toList()
                            .blockingGet();

                    // The tenant's old rows are deleted before the new list is inserted. An
                    // exception thrown by either call reaches the subscriber as onError.
                    DBHelper.get().deleteEleCheckItemTreeByTenantId(tenantId);
                    DBHelper.get().insertEleCheckItemTree(trees);

                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleStructs() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleStructs()
                .flatMap(response -> {
                    if(!response.isSuccess())
                        return Observable.error(new Throwable(response.getMsg()));

                    String tenantId = UserHelper.getTenantId();
                    MechanicalAppInspectionDataVo inspectionDataVo = response.getData();

                    // Structs are stored exactly as received; unlike the tree lists, they are
                    // neither flattened nor deduplicated.
                    List<EleStruct> eleStructs = inspectionDataVo.getStructVO();

                    DBHelper.get().deleteEleStructByTenantId(tenantId);
                    DBHelper.get().insertEleStruct(eleStructs);

                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleCheckTypes() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleCheckTypes()
                .flatMap(response -> {
                    if(!response.isSuccess())
                        return Observable.error(new Throwable(response.getMsg()));

                    String tenantId = UserHelper.getTenantId();
                    MechanicalAppInspectionDataVo inspectionDataVo = response.getData();

                    List<EleCheckType> eleCheckTypes = inspectionDataVo.getInspectionContent();

                    // Check types are replaced first, and their ids are then used to tag the
                    // frequencies collected below.
                    DBHelper.get().deleteEleCheckTypeByTenantId(tenantId);
                    DBHelper.get().insertEleCheckType(eleCheckTypes);

                    // 数据库中保存频率
                    List<EleCheckFrequency> frequencys= Observable.fromIterable(eleCheckTypes)
                            .flatMap(eleCheckType -> Observable.fromIterable(eleCheckType.getListFrequency())
                                    .map(eleCheckFrequency -> {
                                        // Frequencies arrive nested inside their check type, so
                                        // each one is stamped with its parent's id before storage.
                                        // EleMaintenanceInspecationReportModel later looks
                                        // frequencies up by this check type id to reattach them.
                                        // fromIterable does not accept a null frequency list, and
                                        // such a list ends this sync with an error after the check
                                        // types have already been replaced.
                                        eleCheckFrequency.setCheckTypeId(eleCheckType.getId());
                                        return eleCheckFrequency;
                                    }))
                            .toList()
                            .blockingGet();

                    // Frequencies are replaced for the whole tenant, not per check type, so this
                    // list has to include the frequencies of every check type.
                    DBHelper.get().deleteEleCheckFrequencyByTenantId(tenantId);
                    DBHelper.get().insertEleCheckFrequency(frequencys);

                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleCheckContents() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleCheckContents()
                .flatMap(response -> {
                    if(!response.isSuccess())
                        return Observable.error(new Throwable(response.getMsg()));

                    String tenantId = UserHelper.getTenantId();
                    MechanicalAppInspectionDataVo inspectionDataVo = response.getData();

                    List<EleCheckContent> eleCheckContents = inspectionDataVo.getListContent();

                    // Same delete-then-insert pattern, applied to the flat content list taken from
                    // getListContent().
                    DBHelper.get().deleteEleCheckContentByTenantId(tenantId);
                    DBHelper.get().insertEleCheckContent(eleCheckContents);

                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleEquipmentTypeTrees() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleEquipmentTypeTrees()
                .flatMap(response -> {
                    if(!response.isSuccess())
                        return Observable.error(new Throwable(response.getMsg()));

                    String tenantId = UserHelper.getTenantId();
                    MechanicalAppInspectionDataVo inspectionDataVo = response.getData();

                    // Same flattening as the check item tree: each root is followed by its whole
                    // subtree, and duplicates are dropped.
                    List<EleEquipmentTypeTree> trees = Observable.fromIterable(inspectionDataVo.getTypeAndEquipmentTree())
                            .flatMap(eleEquipmentTypeTree -> Observable.fromIterable(parserEleEquipmentTypeTree(eleEquipmentTypeTree)))
                            .distinct()
                            .toList()
                            .blockingGet();

                    DBHelper.get().deleteEleEquipmentTypeTreeByTenantId(tenantId);
                    DBHelper.get().insertEleEquipmentTypeTree(trees);

                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleEquipments() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleEquipments()
                .flatMap(response -> {
                    if(!response.isSuccess())
                        return Observable.error(new Throwable(response.getMsg()));

                    String tenantId = UserHelper.getTenantId();
                    MechanicalAppInspectionDataVo inspectionDataVo = response.getData();

                    List<EleEquipment> eleEquipments = inspectionDataVo.getMechanicalEquipmentList();

                    // Equipment is stored unflattened, straight from getMechanicalEquipmentList().
                    DBHelper.get().deleteEleEquipmentByTenantId(tenantId);
                    DBHelper.get().insertEleEquipment(eleEquipments);

                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> insertInspectionData(MechanicalAppInspectionDataVo inspectionDataVo){

        // Only a null argument is rejected, and it is thrown directly from the call rather than
        // through the returned Observable. Null lists inside the object are not checked here.
        if(inspectionDataVo == null)
            throw new IllegalArgumentException("获取数据为空");

        // Unlike the get methods, everything below runs at call time on the caller's thread, so
        // the returned Observable only reports writes that have already finished.
        String tenantId = UserHelper.getTenantId();

        List<EleCheckType> eleCheckTypes = inspectionDataVo.getInspectionContent();

        DBHelper.get().deleteEleCheckTypeByTenantId(tenantId);
        DBHelper.get().insertEleCheckType(eleCheckTypes);

        // 数据库中保存频率
        List<EleCheckFrequency> frequencys= Observable.fromIterable(eleCheckTypes)
                .flatMap(eleCheckType -> Observable.fromIterable(eleCheckType.getListFrequency())
                        .map(eleCheckFrequency -> {
                            // Frequencies are tagged with their check type id in the same way as
                            // in getEleCheckTypes(), so reading them back by check type works
                            // after either refresh path.
                            eleCheckFrequency.setCheckTypeId(eleCheckType.getId());
                            return eleCheckFrequency;
                        }))
                .toList()
                .blockingGet();

        DBHelper.get().deleteEleCheckFrequencyByTenantId(tenantId);
        DBHelper.get().insertEleCheckFrequency(frequencys);

        List<EleStruct> eleStructs = inspectionDataVo.getStructVO();

        DBHelper.get().deleteEleStructByTenantId(tenantId);
        DBHelper.get().insertEleStruct(eleStructs);

        List<EleCheckContent> eleCheckContents = inspectionDataVo.getListContent();

        DBHelper.get().deleteEleCheckContentByTenantId(tenantId);
        DBHelper.get().insertEleCheckContent(eleCheckContents);

        List<EleEquipment> eleEquipments = inspectionDataVo.getMechanicalEquipmentList();

        DBHelper.get().deleteEleEquipmentByTenantId(tenantId);
        DBHelper.get().insertEleEquipment(eleEquipments);

        // Trees are flattened and deduplicated exactly as in getCheckItemTreeVO() and
        // getEleEquipmentTypeTrees().
        List<EleCheckItemTree> trees= Observable.fromIterable(inspectionDataVo.getCheckItemTreeVO())
                .flatMap(eleCheckItemTree -> Observable.fromIterable(parserEleCheckItemTree(eleCheckItemTree)))
                .distinct()
                .toList()
                .blockingGet();

        DBHelper.get().deleteEleCheckItemTreeByTenantId(tenantId);
        DBHelper.get().insertEleCheckItemTree(trees);

        List<EleEquipmentTypeTree> eleEquipmentTypeTrees = Observable.fromIterable(inspectionDataVo.getTypeAndEquipmentTree())
                .flatMap(eleEquipmentTypeTree -> Observable.fromIterable(parserEleEquipmentTypeTree(eleEquipmentTypeTree)))
                .distinct()
                .toList()
                .blockingGet();

        DBHelper.get().deleteEleEquipmentTypeTreeByTenantId(tenantId);
        DBHelper.get().insertEleEquipmentTypeTree(eleEquipmentTypeTrees);

        return Observable.just(true);
    }

    /**
     * 解析机电检查项树对象
     * @param checkItemTree
     * @return
     */
    private List<EleCheckItemTree> parserEleCheckItemTree(EleCheckItemTree checkItemTree){
        // Pre-order walk: the node itself comes first, then each child's subtree in list order.
        // For example, A with children B (which has child C) and D gives [A, B, C, D].
        List<EleCheckItemTree> checkItemTrees = new ArrayList<>();

        checkItemTrees.add(checkItemTree);

        // A node with no children ends the recursion. The call depth equals the depth of the tree.
        if(Util.isNotEmpty(checkItemTree.getChildren())){
            for (EleCheckItemTree checkFrTree: checkItemTree.getChildren()) {
                checkItemTrees.addAll(parserEleCheckItemTree(checkFrTree));
            }
        }

        return checkItemTrees;
    }

    /**
     * 解析机电设备树
     * @param eleEquipmentTypeTree
     * @return
     */
    private List<EleEquipmentTypeTree> parserEleEquipmentTypeTree(EleEquipmentTypeTree eleEquipmentTypeTree){
        // Same pre-order walk as parserEleCheckItemTree, applied to equipment type trees.
        List<EleEquipmentTypeTree> eleEquipmentTypeTrees = new ArrayList<>();

        eleEquipmentTypeTrees.add(eleEquipmentTypeTree);

        if(Util.isNotEmpty(eleEquipmentTypeTree.getChildren())){
            for (EleEquipmentTypeTree checkFrTree: eleEquipmentTypeTree.getChildren()) {
                eleEquipmentTypeTrees.addAll(parserEleEquipmentTypeTree(checkFrTree));
            }
        }

        return eleEquipmentTypeTrees;
    }

}
