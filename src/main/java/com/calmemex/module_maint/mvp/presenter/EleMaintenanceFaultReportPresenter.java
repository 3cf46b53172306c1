/*
 * Runs the fault report screen. It first downloads reference data through the model, then serves
 * pick lists for structure, equipment type and equipment from the local database, and it holds the
 * user's current choices for the report. Each onSelected call stores its choice, clears the cached
 * list one level down and calls the next level's handler with null. Choosing a structure therefore
 * resets the type, the equipment list and the picked equipments together. The load methods query
 * the database only while their cached list is empty, and they block the calling thread until the
 * query ends. saveMechanicalFaultRecord writes a finished record together with its attachments.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EleMaintenanceFaultReportPresenter extends BasePresenter<EleMaintenanceFaultReportContract.Model, EleMaintenanceFaultReportContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * These fields hold the cached pick lists and the current choices. Each list stays cached
     * until a choice above it sets it to null, and faultLevel stays null until a level is chosen.
     */
    List<EleStruct> structSelectBeans;
    List<EleEquipmentTypeTree> mechanicalEquipmentTypeTree;
    List<EleEquipment> equipments;
    List<EleEquipment> selectedEquipments;
    EleEquipmentTypeTree mechanicalEquipmentType;
    EleStruct structureInfo;
    String otherEquipment;
    Integer faultLevel;

    @Inject
    public EleMaintenanceFaultReportPresenter(EleMaintenanceFaultReportContract.Model model, EleMaintenanceFaultReportContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown, so the presenter holds none
        // of them once it is destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void downloadData() {

        List<Observable<Boolean>> downloadList = new ArrayList<>();

        downloadList.add(mModel.getCheckItemTreeVO());
        downloadList.add(mModel.getEleStructs());
        downloadList.add(mModel.getEleCheckTypes());
        downloadList.add(mModel.getEleCheckContents());
        downloadList.add(mModel.getEleEquipmentTypeTrees());
        downloadList.add(mModel.getEleEquipments());

        mRootView.showLoading();

        // mergeDelayError subscribes to all six downloads and holds back any error until every one
        // has ended, so one failed download does not stop the others. onComplete runs only when
        // all six succeed.
        Observable.mergeDelayError(downloadList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onComplete() {
                        // The null check covers a view that was released before the background
                        // downloads finished.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showDownloadResult(true);
                        }
                    }

                    // The Boolean each download emits is ignored; success is judged by completion
                    // alone.
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the spinner is hidden but showDownloadResult is not called.
                        // super.onError passes the error to the injected RxErrorHandler.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }

    public List<EleStruct> loadStructList() {
        if (Util.isEmpty(structSelectBeans)) {
            // Keeps the first struct for each section id; for example, rows with section ids s1,
            // s1 and s2 give two entries. An empty query result leaves the cache empty, so the
            // next call queries again.
            structSelectBeans = Observable.fromIterable(DBHelper.get().queryEleStruct(UserHelper.getTenantId()))
                    .distinct(EleStruct::getSectionId)
                    .toList()
                    .blockingGet();
        }
        return structSelectBeans;
    }

    public void onSelectedStructure(EleStruct structureInfo) {
        this.structureInfo = structureInfo;
        // The type list belongs to the old structure, so it is dropped here, and the null category
        // also clears the equipment list and the selection below it.
        this.mechanicalEquipmentTypeTree = null;
        onSelectedEquipmentCategory(null);
    }

    public EleStruct getStructureInfo() {
        return structureInfo;
    }

    public List<EleEquipmentTypeTree> loadMechanicalEquipmentTypeList() {
        if (Util.isEmpty(mechanicalEquipmentTypeTree)) {
            // This reads structureInfo.getId(), so onSelectedStructure must run first. The list is
            // limited to that structure and to the current tenant.
            mechanicalEquipmentTypeTree = DBHelper.get().queryEleEquipmentTypeTree(UserHelper.getTenantId(), structureInfo.getId());
        }

        return mechanicalEquipmentTypeTree;
    }

    public void onSelectedEquipmentCategory(EleEquipmentTypeTree mechanicalEquipmentType) {
        this.mechanicalEquipmentType = mechanicalEquipmentType;
        this.equipments = null;
        onEquipmentSelected(null, null);
    }

    public EleEquipmentTypeTree getMechanicalEquipmentType() {
        return mechanicalEquipmentType;
    }

    public List<EleEquipment> loadMechanicalEquipmentList(String structId, String equipmentTypeId) {
        // While equipments is non-empty, the cached list is returned whatever structId and
        // equipmentTypeId are passed. Only onSelectedEquipmentCategory clears it.
        if (Util.isEmpty(equipments)) {
            equipments = DBHelper.get().queryEleEquipment(structId, equipmentTypeId, UserHelper.getTenantId());
        }

        return equipments;
    }

    public void onEquipmentSelected(List<EleEquipment> equipments, String otherEquipment) {
        // Either argument may be null. The reset chain above passes (null, null), which clears
        // both the picks and the count label.
        this.selectedEquipments = equipments;
        this.otherEquipment = otherEquipment;

        int num = 0;
        if (Util.isNotEmpty(equipments)) {
            num += equipments.size();
            // Only the first picked equipment's specified value is shown.
            mRootView.showEquipmentSpecifiedValue(equipments.get(0).getSpecifiedValue());
        }
        if (!TextUtils.isEmpty(otherEquipment)) {
            // Free-text other equipment counts as one more device; for example, two picked
            // equipments plus text give a count of 3.
            num ++;
        }
        if (num == 0) {
            // With nothing picked the view receives null instead of a count text.
            mRootView.showEquipmentNo(null);
        } else {
            mRootView.showEquipmentNo(String.format("已选择%d个设备", num));
        }
    }

    public List<EleEquipment> getSelectedEquipments() {
        return selectedEquipments;
    }

    public String getSelectedEquipmentsId() {
        if (Util.isEmpty(selectedEquipments)) {
            return null;
        }

        // The ids are joined with commas; for example, ids 12 and 40 give "12,40". The method
        // returns null when nothing is picked.
        return StringUtils.join(",", Observable.fromIterable(selectedEquipments)
                .map(equipment -> String.valueOf(equipment.getId()))
                .toList().blockingGet());
    }

    public String getOtherEquipment() {
        return otherEquipment;
    }

    public void onFaultLevelSelected(Integer level) {
        faultLevel = level;
        // The level is stored as given, and the view is shown the name PatrolUtil maps it to.
        mRootView.showFaultLevel(PatrolUtil.getFaultLevelName(level));
    }

    public Integer getFaultLevel() {
        return faultLevel;
    }

    /**
     * Attachments already stored under this record id are deleted first, so saving the same record
     * again replaces its attachment rows instead of adding to them. The record is inserted before
     * its attachments.
     */
    public void saveMechanicalFaultRecord(MechanicalFaultRecord record) {
        // delete past data
        CommonDBHelper.get().deleteMediaAttachmentsByRid(record.getId());

        // save record

        DBHelper.get().insertMechanicalFaultRecord(record);

        // save attachments
        if (Util.isNotEmpty(record.getAttachment())) {
            List<MediaAttachment> list = Observable.fromIterable(record.getAttachment())
                    .map(attachment -> {
                        // Each attachment gets a fresh random id and is linked to the record
                        // through rid. The objects are changed in place, so the record's own
                        // attachment list carries the new ids afterwards.
                        attachment.setId(UUID.randomUUID().toString());
                        attachment.setRid(record.getId());
                        return attachment;
                    }).toList().blockingGet();

            // This insert is skipped when the record has no attachments; the delete above has
            // still removed any old ones.
            CommonDBHelper.get().insertMediaAttachments(list);
        }
    }
}
