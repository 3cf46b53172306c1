/*
 * Downloads inspection reference data from the maintenance service and replaces the current
 * tenant's rows in the local database with it. Each get method makes one Retrofit call. On a
 * successful response it deletes the tenant's rows in one table, inserts the fresh list and emits
 * true. On an unsuccessful response it emits an error that carries the server message.
 * insertInspectionData writes every table in the same way from a payload already in hand,
 * synchronously on the caller's thread. Tree-shaped data goes through the two parser helpers
 * first, so that each nested node, not only each root, is stored as its own row.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportContract;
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
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped model. Gson and Application are set by field injection after the constructor
 * returns, so both are still null inside the constructor.
 */
@ActivityScope
public class EleMaintenanceFaultReportModel extends BaseModel implements EleMaintenanceFaultReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceFaultReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and then the model drops its references to the injected Gson
     * and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> getCheckItemTreeVO() {
        // Subscribing on Schedulers.io() starts the request on an io thread instead of the
        // subscriber's thread.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
            .getCheckItemTreeVO()
            .flatMap((Function<BaseResponse<MechanicalAppInspectionDataVo>, ObservableSource<Boolean>>) response -> {
                // When the response is not a success, no rows are deleted or inserted, and the
                // stream fails with a plain Throwable that holds only response.getMsg().
                if (response.isSuccess()) {
                    String tenantId = UserHelper.getTenantId();
                    // Each root is expanded into itself plus all of its descendants, and
                    // distinct() then drops repeats using equals/hashCode. For example, roots A
                    // (children B, C) and D give A, B, C, D. blockingGet returns straight away
                    // because the source is an in-memory list.
                    List<EleCheckItemTree> listEnable = Observable.fromIterable(response.getData().getCheckItemTreeVO())
                        .flatMap((Function<EleCheckItemTree, ObservableSource<EleCheckItemTree>>) tree ->
                        Observable.fromIterable(parserEleCheckItemTree(tree))
                    ).distinct()
                        .toList().blockingGet();

                    // The delete runs before the insert, so the tenant's table ends up holding
                    // exactly the new list. The tenant id is read from UserHelper when the
                    // response arrives, not when the call was made.
                    DBHelper.get().deleteEleCheckItemTreeByTenantId(tenantId);
                    DBHelper.get().insertEleCheckItemTree(listEnable);

                    return Observable.just(true);
                }
                return Observable.error(new Throwable(response.getMsg()));
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleStructs() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
            .getEleStructs()
            .flatMap((Function<BaseResponse<MechanicalAppInspectionDataVo>, ObservableSource<Boolean>>) response -> {
                if (response.isSuccess()) {
                    String tenantId = UserHelper.getTenantId();
                    // Structs are stored exactly as the server returned them, with no flattening
                    // or deduplication.
                    List<EleStruct> listEnable = response.getData().getStructVO();

                    DBHelper.get().deleteEleStructByTenantId(tenantId);
                    DBHelper.get().insertEleStruct(listEnable);

                    return Observable.just(true);
                }
                return Observable.error(new Throwable(response.getMsg()));
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleCheckTypes() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
            .getEleCheckTypes()
            .flatMap((Function<BaseResponse<MechanicalAppInspectionDataVo>, ObservableSource<Boolean>>) response -> {
                if (response.isSuccess()) {
                    String tenantId = UserHelper.getTenantId();
                    // The check types themselves are stored as returned. Their nested frequency
                    // lists are written to a separate table below.
                    List<EleCheckType> listEnable = response.getData().getInspectionContent();

                    DBHelper.get().deleteEleCheckTypeByTenantId(tenantId);
                    DBHelper.get().insertEleCheckType(listEnable);

                    // Each frequency is stamped with its parent check type's id before the lists
                    // are merged, so the link survives storage in a flat table. For example, type
                    // T1 with two frequencies gives two rows whose checkTypeId is T1. The setter
                    // changes the frequency objects inside the response itself.
                    List<EleCheckFrequency> listFrequency = Observable.fromIterable(listEnable)
                        .flatMap((Function<EleCheckType, ObservableSource<EleCheckFrequency>>) type -> {
                            final String checkTypeId = type.getId();
                            return Observable.fromIterable(type.getListFrequency()).map((Function<EleCheckFrequency, EleCheckFrequency>) frequency -> {
                                frequency.setCheckTypeId(checkTypeId);
                                return frequency;
                            });
                        })
                        .toList().blockingGet();
                    // The frequency table is replaced only after the check type table, and again
                    // only for the current tenant.
                    DBHelper.get().deleteEleCheckFrequencyByTenantId(tenantId);
                    DBHelper.get().insertEleCheckFrequency(listFrequency);

                    return Observable.just(true);
                }
                return Observable.error(new Throwable(response.getMsg()));
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleCheckContents() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
            .getEleCheckContents()
            .flatMap((Function<BaseResponse<MechanicalAppInspectionDataVo>, ObservableSource<Boolean>>) response -> {
                if (response.isSuccess()) {
                    String tenantId = UserHelper.getTenantId();
                    // Check contents are stored flat, as returned.
                    List<EleCheckContent> listEnable = response.getData().getListContent();

                    DBHelper.get().deleteEleCheckContentByTenantId(tenantId);
                    DBHelper.get().insertEleCheckContent(listEnable);

                    return Observable.just(true);
                }
                return Observable.error(new Throwable(response.getMsg()));
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleEquipmentTypeTrees() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
            .getEleEquipmentTypeTrees()
            .flatMap((Function<BaseResponse<MechanicalAppInspectionDataVo>, ObservableSource<Boolean>>) response -> {
                if (response.isSuccess()) {
                    String tenantId = UserHelper.getTenantId();
                    // The equipment type tree is flattened and deduplicated in the same way as the
                    // check item tree, using parserEleEquipmentTypeTree.
                    List<EleEquipmentTypeTree> listEnable = Observable.fromIterable(response.getData().getTypeAndEquipmentTree())
                        .flatMap((Function<EleEquipmentTypeTree, ObservableSource<EleEquipmentTypeTree>>) tree ->
                            Observable.fromIterable(parserEleEquipmentTypeTree(tree))
                        ).distinct()
                        .toList().blockingGet();

                    DBHelper.get().deleteEleEquipmentTypeTreeByTenantId(tenantId);
                    DBHelper.get().insertEleEquipmentTypeTree(listEnable);

                    return Observable.just(true);
                }
                return Observable.error(new Throwable(response.getMsg()));
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getEleEquipments() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
            .getEleEquipments()
            .flatMap((Function<BaseResponse<MechanicalAppInspectionDataVo>, ObservableSource<Boolean>>) response -> {
                if (response.isSuccess()) {
                    String tenantId = UserHelper.getTenantId();
                    // The equipment list is stored as returned.
                    List<EleEquipment> listEnable = response.getData().getMechanicalEquipmentList();

                    DBHelper.get().deleteEleEquipmentByTenantId(tenantId);
                    DBHelper.get().insertEleEquipment(listEnable);

                    return Observable.just(true);
                }
                return Observable.error(new Throwable(response.getMsg()));
            })
            .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the get methods, all database work runs synchronously, here and on the caller's
     * thread, before an Observable is returned. The returned Observable only emits true. A null
     * payload throws IllegalArgumentException directly, instead of producing an error emission.
     */
    @Override
    public Observable<Boolean> insertInspectionData(MechanicalAppInspectionDataVo response) {
        if (response == null) {
            throw new IllegalArgumentException("获取数据为空");
        }

        String tenantId = UserHelper.getTenantId();
        List<EleCheckType> listEnable = response.getInspectionContent();

        // Tables are replaced in this order: check types with their frequencies, structs,
        // contents, equipment, the check item tree, and the equipment type tree. Each one is a
        // delete for the current tenant followed by an insert.
        DBHelper.get().deleteEleCheckTypeByTenantId(tenantId);
        DBHelper.get().insertEleCheckType(listEnable);

        // Frequencies are stamped with their parent type's id in the same way as in
        // getEleCheckTypes, so that rows from either path match.
        List<EleCheckFrequency> listFrequency = Observable.fromIterable(listEnable)
            .flatMap((Function<EleCheckType, ObservableSource<EleCheckFrequency>>) type -> {
                final String checkTypeId = type.getId();
                return Observable.fromIterable(type.getListFrequency()).map((Function<EleCheckFrequency, EleCheckFrequency>) frequency -> {
                    frequency.setCheckTypeId(checkTypeId);
                    return frequency;
                });
            })
            .toList().blockingGet();
        DBHelper.get().deleteEleCheckFrequencyByTenantId(tenantId);
        DBHelper.get().insertEleCheckFrequency(listFrequency);

        List<EleStruct> listStruct = response.getStructVO();

        DBHelper.get().deleteEleStructByTenantId(tenantId);
        DBHelper.get().insertEleStruct(listStruct);

        List<EleCheckContent> listContent = response.getListContent();

        DBHelper.get().deleteEleCheckContentByTenantId(tenantId);
        DBHelper.get().insertEleCheckContent(listContent);

        List<EleEquipment> listEquipment = response.getMechanicalEquipmentList();

        DBHelper.get().deleteEleEquipmentByTenantId(tenantId);
        DBHelper.get().insertEleEquipment(listEquipment);

        // The check item tree is flattened in pre-order and deduplicated before storage, the same
        // as in getCheckItemTreeVO.
        List<EleCheckItemTree> listItemTree = Observable.fromIterable(response.getCheckItemTreeVO())
            .flatMap((Function<EleCheckItemTree, ObservableSource<EleCheckItemTree>>) tree ->
                Observable.fromIterable(parserEleCheckItemTree(tree))
            ).distinct()
            .toList().blockingGet();

        DBHelper.get().deleteEleCheckItemTreeByTenantId(tenantId);
        DBHelper.get().insertEleCheckItemTree(listItemTree);

        // The equipment type tree is flattened in pre-order and deduplicated, the same as in
        // getEleEquipmentTypeTrees.
        List<EleEquipmentTypeTree> listTypeTree = Observable.fromIterable(response.getTypeAndEquipmentTree())
            .flatMap((Function<EleEquipmentTypeTree, ObservableSource<EleEquipmentTypeTree>>) tree ->
                Observable.fromIterable(parserEleEquipmentTypeTree(tree))
            ).distinct()
            .toList().blockingGet();

        DBHelper.get().deleteEleEquipmentTypeTreeByTenantId(tenantId);
        DBHelper.get().insertEleEquipmentTypeTree(listTypeTree);

        return Observable.just(true);
    }

    // Flattens the tree into a list, each node before its children
    private List<EleCheckItemTree> parserEleCheckItemTree(EleCheckItemTree itemTree) {
        List<EleCheckItemTree> listItemTree = new ArrayList<>();
        listItemTree.add(itemTree);
        // Traversal is depth-first. A with children B (child D) and C gives A, B, D, C. A node
        // whose children fail isNotEmpty yields a one-element list. Recursion depth equals tree
        // depth.
        if (Util.isNotEmpty(itemTree.getChildren())) {
            for (EleCheckItemTree tree : itemTree.getChildren()) {
                listItemTree.addAll(parserEleCheckItemTree(tree));
            }
        }
        return listItemTree;
    }

    // Flattens the tree into a list, each node before its children
    private List<EleEquipmentTypeTree> parserEleEquipmentTypeTree(EleEquipmentTypeTree itemTree) {
        List<EleEquipmentTypeTree> listItemTree = new ArrayList<>();
        listItemTree.add(itemTree);
        // Traversal is depth-first in the same way. A node with no children yields just itself,
        // and each child's subtree is appended whole before the next child's.
        if (Util.isNotEmpty(itemTree.getChildren())) {
            for (EleEquipmentTypeTree tree : itemTree.getChildren()) {
                listItemTree.addAll(parserEleEquipmentTypeTree(tree));
            }
        }
        return listItemTree;
    }
}
