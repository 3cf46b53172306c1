/*
 * Runs an electrical maintenance inspection record screen from the local database. initData must
 * succeed first: it loads the record by id, builds its frequency list from the record's
 * comma-separated ids and picks a selected frequency. It then shows or hides the check item choice
 * and loads the check content list. Later choices of frequency, check item, structure or equipment
 * type are kept in shared fields, and the matching step either requeries the content list or
 * clears or reloads each entry's record detail before the view redraws. Most editing methods stop
 * early once checkRecordStatus finds the record completed; onSelectedCheckItem and
 * setSelectCheckType do not call it.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationReportContract;
import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description  用电养护巡查记录详情
 */
@ActivityScope
public class EleMaintenanceInspecationReportPresenter extends BasePresenter<EleMaintenanceInspecationReportContract.Model, EleMaintenanceInspecationReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set only after initData accepts an id other than -1.
     */
    private Long recordId;
    /**
     * Loaded in initData. checkRecordStatus, refreshCheckContent and setSelectCheckType read it
     * directly, so they need a successful initData first.
     */
    MechanicalInspectionRecord record;
    private EleCheckType selectCheckType;
    private EleCheckFrequency selectFrequency;
    /**
     * refreshCheckContent filters by this item's pid, not its id.
     */
    EleCheckItemTree checkItem;
    /**
     * Filled by refreshCheckContent. The structure and equipment type handlers change each entry's
     * record detail in place instead of requerying.
     */
    List<EleCheckContent> checkContentList;
    List<EleStruct> structSelectBeans; // 构筑物

    EleStruct structureInfo;
    /**
     * Cleared whenever a new structure is chosen, because an equipment type belongs to one
     * structure.
     */
    EleEquipmentTypeTree mechanicalEquipmentType;

    List<EleCheckItemTree> checkFacilityList;
    /**
     * Lazy cache for loadMechanicalEquipmentTypeList; onSelectedStructure resets it to null so the
     * next call queries again.
     */
    List<EleEquipmentTypeTree> mechanicalEquipmentTypeTree;

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////
    @Inject
    public EleMaintenanceInspecationReportPresenter(EleMaintenanceInspecationReportContract.Model model, EleMaintenanceInspecationReportContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped only after the base class has finished its own
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initData(long recordId, EleCheckType selectCheckType) {
        // -1 is the caller's marker for a missing id. Nothing is loaded, so record stays null.
        if (recordId == -1) {
            mRootView.showMessage("获取巡查记录ID错误");
            return;
        }

        this.recordId = recordId;
        record = DBHelper.get().queryMechanicalInspectionRecordById(recordId);
        if (record == null) {
            mRootView.showMessage("获取巡查记录失败");
            return;
        }

        if (selectCheckType == null) {
            mRootView.showMessage("获取巡查类型错误");
            return;
        }
        this.selectCheckType = selectCheckType;
        String checkFrequencyIdStr = record.getFrequencyIds();
        // Splits the stored id string on commas, so "a,b" becomes ["a","b"], and loads those
        // frequencies in one query.
        List<EleCheckFrequency> checkFrequencyList = DBHelper.get().queryEleCheckFrequencyByIds(Observable.fromArray(checkFrequencyIdStr.split(",")).toList().blockingGet());
        // Attaches the loaded frequencies to the type so setSelectCheckType can later write the
        // same list back to the record.
        selectCheckType.setListFrequency(checkFrequencyList);

        // With no frequencies, selectFrequency keeps its earlier value, which is null on a first
        // call, and the later queries fall back to empty strings.
        if(Util.isNotEmpty(checkFrequencyList)){
            // The first checked frequency is preferred. For [A unchecked, B checked, C checked]
            // the result is B; if none is checked, A is used.
            List<EleCheckFrequency> checkedFrequencies = Observable.fromIterable(checkFrequencyList).filter(EleCheckFrequency::isChecked).toList().blockingGet();
            if(Util.isNotEmpty(checkedFrequencies)) {
                this.selectFrequency = checkedFrequencies.get(0);
            } else {
                this.selectFrequency = checkFrequencyList.get(0);
            }
        }

        mRootView.showFrequencies(this.selectCheckType, this.selectFrequency);

        // 设置检查项目
        checkItemVisible();

        // 刷新检查内容列表
        refreshCheckContent();
    }

    /**
     * 设置检查项目是否显示
     */
    @SuppressLint("CheckResult")
    public void checkItemVisible() {
        // No scheduler is set, so the query and the view callback both run synchronously on the
        // calling thread before this method returns.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            boolean isExist = false;
            // Without a selected frequency there is nothing to query, so the check item control is
            // hidden.
            List<EleCheckItemTree> list = (selectFrequency != null)
                    ? DBHelper.get().queryEleCheckItemTree(selectFrequency.getId(), UserHelper.getTenantId())
                    : null;
            if(Util.isNotEmpty(list)) {
                isExist = true;
            }
            emitter.onNext(isExist); emitter.onComplete();
        }).subscribe(b -> {
            mRootView.showHideCheckItem(b);
        });
    }

    public EleCheckType getSelectCheckType() {
        return selectCheckType;
    }

    public void setSelectCheckType(EleCheckType selectCheckType) {
        this.selectCheckType = selectCheckType;
        List<EleCheckFrequency> checkFrequencyList = selectCheckType.getListFrequency();
        // Joins the frequency ids with commas, the reverse of the split in initData, then writes
        // the record back to the database.
        record.setFrequencyIds(StringUtils.joinForObject(",", EleCheckFrequency::getId, checkFrequencyList));
        DBHelper.get().insertMechanicalInspectionRecord(record);
    }

    public EleCheckFrequency getSelectFrequency() {
        return selectFrequency;
    }

    public Long getRecordId() {
        return recordId;
    }

    public List<EleEquipmentTypeTree> loadMechanicalEquipmentTypeList(String structureCode) {
        // The cache is filled only when empty, so a different structureCode has no effect until
        // onSelectedStructure clears it. structureInfo must already be set.
        if (Util.isEmpty(this.mechanicalEquipmentTypeTree)) {
            this.mechanicalEquipmentTypeTree = DBHelper.get().queryEleEquipmentTypeTree(structureCode, structureInfo.getId());
        }

        return this.mechanicalEquipmentTypeTree;
    }

    public List<EleStruct> loadStructList() {
        if (Util.isEmpty(structSelectBeans)) {
            // Keeps only the first structure for each section id. Structures with section ids S1,
            // S1, S2 give the first and the third.
            structSelectBeans =
                    Observable.fromIterable(DBHelper.get().queryEleStruct(UserHelper.getTenantId()))
                            .distinct(it -> it.getSectionId())
                            .toList()
                            .blockingGet();
        }

        return structSelectBeans;
    }

    /**
     * 刷新记录详情内容列表
     */
    private void refreshCheckContent() {
        // Any missing selection is passed as an empty string, which widens the query instead of
        // failing.
        String itemId = (checkItem != null) ? checkItem.getPid() : "";
        String frequencyId = (selectFrequency != null) ? selectFrequency.getId() : "";
        String tenantId = UserHelper.getTenantId();
        Long recordId = record.getId();
        String structId = (structureInfo != null) ? structureInfo.getId() : "";
        String typeId = (mechanicalEquipmentType != null) ? mechanicalEquipmentType.getId() : "";

        checkContentList = DBHelper.get().queryEleCheckContent(
                itemId,
                frequencyId,
                tenantId,
                recordId,
                structId,
                typeId);

        mRootView.showCheckContentList(checkContentList);
    }

    public List<EleCheckItemTree> getCheckFacilityList() {
        // Requeried on every call while a frequency is set; otherwise the last fetched list,
        // possibly null, is returned.
        if (selectFrequency != null) {
            checkFacilityList = DBHelper.get()
                    .queryEleCheckItemTree(selectFrequency.getId(), UserHelper.getTenantId());
        }

        return checkFacilityList;
    }

    public void putNewCheckFrequency(EleCheckFrequency checkFrequency) {
        if (checkRecordStatus()) {
            return;
        }

        // checkItem, structure and equipment type are kept, so the new content list is still
        // filtered by the current check item.
        this.selectFrequency = checkFrequency;
        mRootView.showFrequencies(this.selectCheckType, this.selectFrequency);

        // 设置检查项目
        checkItemVisible();

        refreshCheckContent();
    }

    public MechanicalInspectionRecord getRecord() {
        return record;
    }

    public void onSelectedCheckItem(EleCheckItemTree checkItem) {
        this.checkItem = checkItem;
        refreshCheckContent();
    }

    public EleCheckItemTree getCheckItem() {
        return checkItem;
    }

    /**
     * 保存记录详情
     */
    public void saveRecordDetail(MechanicalInspectionRecordDetailsPo recordDetail) {
        if (checkRecordStatus()) {
            return;
        }

        // Writes nothing when the record is already completed; the view has already been shown a
        // message.
        DBHelper.get().saveMechanicalInspectionRecordDetails(recordDetail);
    }

    public void saveRecordDetail(MechanicalInspectionRecordDetailsPo recordDetail,
                                                List<MediaAttachment> list){
        if (checkRecordStatus()) {
            return;
        }

        // The detail is saved first. Its id is read afterwards for each attachment's rid, and
        // toString needs that id to be non-null.
        DBHelper.get().saveMechanicalInspectionRecordDetails(recordDetail);
        if(Util.isNotEmpty(list)) {
            for (MediaAttachment attachment : list) {
                // Each attachment gets the inspection record type, a new random UUID id and the
                // insert flag before one batch insert.
                attachment.setType(C_AttachmentType.ELE_MAINTENANCE_INSPECTION_RECORD);
                attachment.setId(UUID.randomUUID().toString());
                attachment.setIsInsert(true);
                attachment.setRid(recordDetail.getId().toString());
            }
            CommonDBHelper.get().insertMediaAttachments(list);
        }
    }

    /**
     * 检查当前检查记录是否完成，完成则不能进行修改
     * @return 返回true表示已经完成
     */
    private boolean checkRecordStatus() {
        // Objects.equals treats a null status as not completed instead of throwing.
        if (Objects.equals(record.getInspectionStatus(), "2")) {
            // 已经完成
            mRootView.showMessage("当前巡查已完成，无法修改");
            return true;
        }

        return false;
    }

    public void onSelectedStructure(EleStruct structureInfo) {
        if (checkRecordStatus()) {
            return;
        }

        this.structureInfo = structureInfo;
        // Clearing the type and its cached tree makes the next type lookup use the new structure.
        mechanicalEquipmentType = null;
        mechanicalEquipmentTypeTree = null;

        mRootView.setMechanicalEquipmentType(null);

        // 清空记录详情
        for (EleCheckContent checkContent : checkContentList) {
            checkContent.setRecordDetail(null);
        }

        mRootView.notifyAdapter();
    }

    public EleStruct getStructureInfo() {
        return structureInfo;
    }

    public void onSelectedEquipmentCategory(EleEquipmentTypeTree mechanicalEquipmentType) {
        if (checkRecordStatus()) {
            return;
        }

        // The type is stored even when the checks below return early, so a later structure choice
        // still sees it unless it resets it.
        this.mechanicalEquipmentType = mechanicalEquipmentType;

        // A detail is keyed by record, content, structure and type, so all of them are needed
        // before any lookup.
        if (structureInfo == null ||
                this.mechanicalEquipmentType == null ||
                Util.isEmpty(checkContentList)) {
            return;
        }

        Long recordId = record.getId();

        for (EleCheckContent checkContent : checkContentList) {
            // One query per content entry; a null result leaves that entry with no detail.
            MechanicalInspectionRecordDetailsPo inspectionRecordDetailsPo =
                    DBHelper.get().queryInspectionRecordDetail(
                            recordId,
                            checkContent.getId(),
                            structureInfo.getId(),
                            this.mechanicalEquipmentType.getId());
            checkContent.setRecordDetail(inspectionRecordDetailsPo);
        }


        mRootView.notifyAdapter();
    }

    public EleEquipmentTypeTree getMechanicalEquipmentType() {
        return mechanicalEquipmentType;
    }

    /**
     * 将巡查记录设为完成
     * @return true表示设置成功
     */
    public boolean setCheckCompleted() {
        // This guard runs before checkRecordStatus, which would otherwise dereference a null
        // record.
        if (record == null) {
            return false;
        }

        // 判断是否完成
        if (checkRecordStatus()) {
            return false;
        }

        // Marks the record completed, so every later call to checkRecordStatus blocks edits. The
        // change is saved with an update rather than the insert used in setSelectCheckType.
        record.setInspectionStatus("2");
        DBHelper.get().updateMechanicalInspectionRecord(record);

        return true;
    }
}
