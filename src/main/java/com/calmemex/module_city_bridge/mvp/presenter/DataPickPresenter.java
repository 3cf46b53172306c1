/*
 * Drives the bridge defect data-collection screen. It loads a bridge's parts, members, defect
 * types and levels from the local database into the view. It then validates the record being
 * edited and saves it, with its attachments and attribute rows, as a new, copied, modified or
 * review record, logging each save. `init` must run first: it sets the selected structure, its
 * bridge base and an empty working record, and most other methods read these three fields.
 * Evaluation lists are loaded and saved separately, with their media files converted to and from
 * the view's `MediaBaseFile` form.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseasePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseScalePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped presenter that keeps the working defect record between view callbacks and writes
 * through `DBHelper` and `CommonDBHelper` synchronously on the calling thread.
 */
@FragmentScope
public class DataPickPresenter extends BasePresenter<DataPickContract.Model, DataPickContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Working record the view edits; replaced by `init`, `setDisRecord` and `clearUI`, and given a
     * fresh UUID on each new, copy or review save.
     */
    private RcCityBridgeRecordPo mDisRecord;
    /**
     * Selected task structure; stays null until `init` gets a non-null argument, and the query
     * methods check it before use.
     */
    private CheckTaskStructurePo mStructure;
    /**
     * Bridge row looked up from the structure's id in `init`; its id is copied into saved records
     * and used for the bridge-type defect filters.
     */
    private BasicsCityBridgePo mBridgeBase;

    @Inject
    public DataPickPresenter(DataPickContract.Model model, DataPickContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class cleanup so they are not held once the
        // presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A null structure keeps the previous structure and bridge but still resets the working
     * record, so any unsaved edits are discarded.
     */
    public void init(CheckTaskStructurePo structure) {
        if (structure != null) {
            mStructure = structure;
            mBridgeBase = DBHelper.getInstance().queryBridge(mStructure.getStructId());
        }

        mDisRecord = new RcCityBridgeRecordPo();
    }

    public CheckTaskStructurePo getStructure() {
        return mStructure;
    }

    public BasicsCityBridgePo getBridgeBase() {
        return mBridgeBase;
    }

    /**
     * Replaces the working record, for example with one picked from the list for editing or
     * review, and pushes it to the view at once.
     */
    public void setDisRecord(RcCityBridgeRecordPo disRecord) {
        mDisRecord = disRecord;
        mRootView.showRCDisRecord(mDisRecord);
    }

    public RcCityBridgeRecordPo getDisRecord() {
        return mDisRecord;
    }

    /**
     * Loads evaluations for the structure and task structure, then gives each one its media files
     * in view form before showing the list.
     */
    public void queryEvaluateList() {
        if (mStructure == null) {
            mRootView.showMessage("请先选择桥梁");
            return;
        }

        List<RcCityBridgeEvaluationPo> list = DBHelper.getInstance().queryEvaluateList(mStructure.getStructId(), mStructure.getTaskStructId());

        for (RcCityBridgeEvaluationPo po : list) {
            List<MediaBaseFile> mediaBaseFiles = getMediaBaseFromEvaluationFiles(po.getFilePos());
            po.setMediaBaseFiles(mediaBaseFiles);
        }
        mRootView.showEvaluateList(list);
    }

    /**
     * A null list yields an empty list, so callers can always set the result on the evaluation.
     */
    private List<MediaBaseFile> getMediaBaseFromEvaluationFiles(List<RcCityBridgeEvaluationFilePo> pos) {
        if (pos == null) return new ArrayList<>();
        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        for (RcCityBridgeEvaluationFilePo evaluationFilePo : pos) {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();

            mediaBaseFile.setId(evaluationFilePo.getId());
            mediaBaseFile.setCreateTime(TimeUtils.date2String(evaluationFilePo.getGmtCreate()));
            mediaBaseFile.setFileName(evaluationFilePo.getFileName());
            mediaBaseFile.setFileType(evaluationFilePo.getFileType());
            // Prefers the local file path and falls back to the remote URL only when the local one
            // is empty, so photos not yet uploaded still display.
            mediaBaseFile.setLinkUrl(TextUtils.isEmpty(evaluationFilePo.getLocalFileUrl()) ? evaluationFilePo.getFileUrl() : evaluationFilePo.getLocalFileUrl());

            mediaBaseFiles.add(mediaBaseFile);
        }
        return mediaBaseFiles;
    }

    /**
     * `isShowDisAttr` is not used here; it is only passed back to the view with the part list.
     */
    public void queryPartList(boolean isShowDisAttr) {
        if (mStructure == null) {
            mRootView.showMessage("请先选择桥梁");
            return;
        }

        // Parts are listed only when `chkType` is exactly 1; a null or any other value stops here
        // with a message asking for a bridge with a periodic inspection task.
        if (mStructure.getChkType() == null || mStructure.getChkType() != 1) {
            mRootView.showMessage("请选择有定检任务的桥梁");
            return;
        }

        List<DictRcCityBridgePartPo> list = DBHelper.getInstance().queryPartByBridgeId(mStructure.getStructId());
        mRootView.onPartListResult(list, isShowDisAttr);
    }

    /**
     * Needs a part code on the working record and assumes a structure has been chosen; the view
     * supplies the span, and the keyword filters members.
     */
    public void queryMemberList(String keyword) {
        if (TextUtils.isEmpty(mDisRecord.getPartCode())) {
            mRootView.showMessage("请先选择部件");
            return;
        }

        String span = mRootView.getSpan();
        List<BasicsCityBridgeMemberPo> list = DBHelper.getInstance().queryMembers1(mStructure.getStructId(), mDisRecord.getPartCode(), span, keyword);
        mRootView.onMemberListResult(list);
    }

    /**
     * queryDisTypeList
     * 获取病害类型列表
     */
    public void queryDisTypeList() {
        // Both part code and member (subpart) code are needed, because the defect dictionary is
        // queried by the pair.
        String partCode = mDisRecord.getPartCode();
        String memberCode = mDisRecord.getSubpartCode();
        if(TextUtils.isEmpty(partCode) || TextUtils.isEmpty(memberCode)){
            mRootView.showMessage("请先选择构件");
            return;
        }

        // The part's `position` picks which bridge-level filters apply below; if the part is not
        // in the dictionary, nothing is shown.
        DictRcCityBridgePartPo partPo = DBHelper.getInstance().queryDictRcCityBridgePart(partCode);
        if(partPo == null){
            mRootView.showMessage("构件未找到");
            return;
        }

        List<DictRcCityBridgeDiseasePo> disTypeList = DBHelper.getInstance().queryCityBridgeDiseaseDictByCode(mDisRecord.getSubpartCode(), mDisRecord.getPartCode());

        //保留部件病害的原始列表，用于查询只有一个等级的病害
        List<DictRcCityBridgeDiseasePo> allDisTypeList = new ArrayList<>(disTypeList);

        // For positions 0 and 2, the list is narrowed to defects that also match the bridge type,
        // using the element type's `equals`. An empty intersection keeps the full part list, so
        // the filter can never leave the user with nothing to pick.
        if(partPo.getPosition() == 0 || partPo.getPosition() == 2){
            List<DictRcCityBridgeDiseasePo> typeDiseaseDictList = DBHelper.getInstance().queryCityBridgeDiseaseDictByBridgeType(mBridgeBase.getId());
            List<DictRcCityBridgeDiseasePo> bridgeTypeDiseaseList = new ArrayList<>(disTypeList);
            if(!ObjectUtils.isEmpty(typeDiseaseDictList)){
                bridgeTypeDiseaseList.retainAll(typeDiseaseDictList);
                //若交集为空 则使用部件病害
                if(!bridgeTypeDiseaseList.isEmpty()) { //交集不为空 使用交集
                    disTypeList = bridgeTypeDiseaseList;
                }
            }
        }

        // Picks a second filter list by position: pavement, material, or pier and abutment, each
        // keyed by the bridge id. Any other position leaves it null, so no second filter is
        // applied.
        List<DictRcCityBridgeDiseasePo> pavementDisList = null;
        if(partPo.getPosition() == 2){//桥面系
            pavementDisList = DBHelper.getInstance().queryCityBridgeDiseaseDictByPavement(mBridgeBase.getId());
        }else if(partPo.getPosition() == 0){//上部结构
            pavementDisList = DBHelper.getInstance().queryCityBridgeDiseaseDictByMaterial(mBridgeBase.getId());
        }else if(partPo.getPosition() == 1){//下部结构
            pavementDisList = DBHelper.getInstance().queryCityBridgeDiseaseDictByPierAndAbutment(mBridgeBase.getId());
        }

        // Same fallback as above. For example, if the part gives {A,B,C} and the pavement list
        // gives {D}, the intersection is empty and {A,B,C} is kept. If the pavement list gives
        // {B,D}, only {B} remains.
        List<DictRcCityBridgeDiseasePo> integrationList;
        if(!ObjectUtils.isEmpty(pavementDisList)){
            integrationList = new ArrayList<>(disTypeList);
            integrationList.retainAll(pavementDisList);
            if(integrationList.isEmpty()){//如果包含关系为否，则取病害
                integrationList = disTypeList;
            }
        }else{
            integrationList = disTypeList;
        }

        // Ids are taken from the unfiltered part list, and `blockingGet` collects them at once on
        // this thread. Single-level defects therefore come back even if the filters above removed
        // them.
        List<DictRcCityBridgeDiseasePo> scaleOnlyOneDiseaseIdList = DBHelper.getInstance()
                .queryScaleOnlyOneDiseaseInList(Observable.fromIterable(allDisTypeList).map(DictRcCityBridgeDiseasePo::getId).toList().blockingGet());

        // Removing before adding puts each single-level defect at the end of the list exactly
        // once. This covers both defects already in the list and defects the filters had dropped.
        for (DictRcCityBridgeDiseasePo diseasePo : scaleOnlyOneDiseaseIdList) {
            integrationList.remove(diseasePo);
            integrationList.add(diseasePo);
        }
        mRootView.onDisTypeListResult(integrationList);
    }

    /**
     * Levels come from the scale dictionary for the chosen disease, so a disease must be picked
     * first.
     */
    public void queryDisLevelList() {
        if (TextUtils.isEmpty(mDisRecord.getDiseaseId())) {
            mRootView.showMessage("请先选择病害");
            return;
        }

        List<DictRcCityBridgeDiseaseScalePo> list = DBHelper.getInstance().queryDictRcCityBridgeDiseaseScale(mDisRecord.getDiseaseId());

        mRootView.onDisLevelListResult(list);
    }

    /**
     * With no structure, an empty list is sent instead of a message, so the view is cleared rather
     * than left stale.
     */
    public void queryDisRecordList() {
        if (mStructure == null) {
            mRootView.onDisRecordListResult(new ArrayList<>());
            return;
        }

        List<RcCityBridgeRecordPo> list = DBHelper.getInstance().queryTaskRcCityBridgeRecord(mStructure.getTaskStructId(), null, null, true, null);
        mRootView.onDisRecordListResult(list);
    }

    /**
     * Deletes one attachment row by file id directly, without touching the working record's
     * attachment list.
     */
    public void deleteAttachment(String fileId) {
        DBHelper.getInstance().deleteAttachment(fileId);
    }

    /**
     * createNewRecord
     * 创建新的病害记录
     */
    public void createNewRecord() {
        // New record: fresh id, tracking id equal to its own id, and all three status flags at 0.
        // The common fields and the insert are then handled by `setGeneralInfoAndSave`.
        if(!saveEnable()){
            return;
        }
        mDisRecord.setId(UUID.randomUUID().toString());
        mDisRecord.setTrackingId(mDisRecord.getId());//新增是top级别，trackingId使用Id

        //disease_new_status：病害是否新增，0新增；1复核，默认新增。
        //review_status：复核状态，0未复核，1已复核，默认未复核
        //repair_status：维修状态，0未维修，1已维修，默认未维修
        mDisRecord.setDiseaseNewStatus(0);
        mDisRecord.setReviewStatus(0);
        mDisRecord.setRepairStatus(0);

        setGeneralInfoAndSave();
    }

    /**
     * saveCopyRecord
     * 保存拷贝的病害记录
     */
    public void saveCopyRecord() {
        // Same steps as `createNewRecord`; the copied record gets a new id and tracking id, so it
        // starts its own tracking chain.
        if(!saveEnable()){
            return;
        }
        mDisRecord.setId(UUID.randomUUID().toString());
        mDisRecord.setTrackingId(mDisRecord.getId());//新增是top级别，trackingId使用Id
        //disease_new_status：病害是否新增，0新增；1复核，默认新增。
        //review_status：复核状态，0未复核，1已复核，默认未复核
        //repair_status：维修状态，0未维修，1已维修，默认未维修
        mDisRecord.setDiseaseNewStatus(0);
        mDisRecord.setReviewStatus(0);
        mDisRecord.setRepairStatus(0);

        setGeneralInfoAndSave();
    }

    /**
     * saveModifiedRecord
     * 保存修改的病害记录
     */
    public void saveModifiedRecord() {
        // Updates the record in place: it keeps its id, creator and create time, and only the
        // description and update fields change. The log entry uses handle type 2, not 1.
        if(!saveEnable()){
            return;
        }
        String desc = mRootView.getDesc();
        mDisRecord.setDescription(desc);

        mDisRecord.setUpdateBy(UserHelper.getUserId());
        mDisRecord.setGmtUpdate(new Date());

        // Attachments and attribute rows are re-linked to the current id and task structure before
        // insert, so rows added in the view belong to this record.
        List<RcCityBridgeRecordFilePo> attachmentPos = mRootView.getAttachments();
        for (RcCityBridgeRecordFilePo attachmentPo : attachmentPos) {
            attachmentPo.setTaskStructId(mDisRecord.getTaskStructId());
            attachmentPo.setRecordId(mDisRecord.getId());
        }

        List<RcCityBridgeRecordAttributePo> attrRecordPos = mDisRecord.getAttrRecords();
        if(!ObjectUtils.isEmpty(attrRecordPos)){
            for (RcCityBridgeRecordAttributePo attrRecordPo : attrRecordPos) {
                attrRecordPo.setRecordId(mDisRecord.getId());
                attrRecordPo.setDiseaseId(mDisRecord.getDiseaseId());
                attrRecordPo.setTaskStructId(mDisRecord.getTaskStructId());
            }
        }

        // Record, files and attributes are written in this order, then a log entry holds the
        // record as JSON.
        DBHelper.getInstance().insertRcCityBridgeRecord(mDisRecord);
        DBHelper.getInstance().insertRcCityBridgeRecordFile(attachmentPos);
        DBHelper.getInstance().insertRcCityBridgeRecordAttribute(attrRecordPos);

        DBLogPo log = CommonDBHelper.get().createDBLog();
        log.setHandle("城市桥梁-数据采集-修改病害");
        log.setHandleType(2);
        log.setContent(JsonUtils.toJson(mDisRecord));
        CommonDBHelper.get().insertDBLog(log);

        mRootView.onRecordSaveSucceed();
    }

    /**
     * saveReviewRecord
     * 保存复核的病害记录
     */
    public void saveReviewRecord() {
        // When the view marks the defect as repaired, at least one attachment photo is required
        // before anything is written.
        if(!saveEnable()){
            return;
        }
        if(mRootView.isRepaired()){
            if(mRootView.getAttachments().isEmpty()){
                mRootView.showMessage("请拍照确认该病害已被处理");
                return;
            }
        }

        // The lookup must use the id before it is replaced below. The existing record is marked
        // reviewed (status 1), saved again and logged as a review.
        RcCityBridgeRecordPo relatedRecordPo = DBHelper.getInstance().queryRcCityBridgeRecord(mDisRecord.getId());
        if(relatedRecordPo != null){
            relatedRecordPo.setReviewStatus(1);
            DBHelper.getInstance().insertRcCityBridgeRecord(relatedRecordPo);

            DBLogPo log = CommonDBHelper.get().createDBLog();
            log.setHandle("城市桥梁-数据采集-复核病害");
            log.setHandleType(2);
            log.setContent(JsonUtils.toJson(relatedRecordPo));
            CommonDBHelper.get().insertDBLog(log);
        }

        //disease_new_status：病害是否新增，0新增；1复核，默认新增。
        //review_status：为复核表的 review—status
        //repair_status：复核表的 repair—status 是0 表示未处治，就是未维修，否则是已维修
        mDisRecord.setRepairStatus(mRootView.isRepaired()?1:0);
        // Status 1 marks this as a review entry; the tracking id is left as it is, which links the
        // new row to the reviewed one.
        mDisRecord.setDiseaseNewStatus(1);
        mDisRecord.setTrackingId(mDisRecord.getTrackingId());//复核时 trackingId和已有记录一致

        // A fresh id makes the review a separate row instead of overwriting the original, which
        // was updated above.
        mDisRecord.setId(UUID.randomUUID().toString());
        setGeneralInfoAndSave();
    }

    /**
     * Checks in order: part, member, disease, then level, and stops at the first missing one with
     * its message.
     */
    public boolean saveEnable(){
        if(TextUtils.isEmpty(mDisRecord.getPartCode())) {
            mRootView.showMessage("请选择部件");
            return false;
        }

        if(TextUtils.isEmpty(mDisRecord.getMemberCode())) {
            mRootView.showMessage("请选择构件");
            return false;
        }

        if(TextUtils.isEmpty(mDisRecord.getDiseaseId())) {
            mRootView.showMessage("请选择病害");
            return false;
        }

        if(mDisRecord.getLevel() == null) {
            mRootView.showMessage("请选择病害等级");
            return false;
        }

        // Level 1 needs no remark; any other level must have the attribute and position text. For
        // example, level 2 with an empty remark is rejected.
        if(mDisRecord.getLevel() != 1 && TextUtils.isEmpty(mDisRecord.getRemark())) {
            mRootView.showMessage("请录入病害属性和位置参数");
            return false;
        }

        return true;
    }

    /**
     * Callers must set the record id first, because attachments and attribute rows copy it below.
     * Create and update user and time are both set to now.
     */
    private void setGeneralInfoAndSave() {
        String desc = mRootView.getDesc();
        mDisRecord.setDescription(desc);

        mDisRecord.setBridgeId(mBridgeBase.getId());
        mDisRecord.setCreateBy(UserHelper.getUserId());//以下 _by 字段，指当前用户
        mDisRecord.setUpdateBy(UserHelper.getUserId());
        mDisRecord.setCreateUnitBy(UserHelper.getUnitId());

        // Two separate `new Date()` calls, so create and update times can differ by a few
        // milliseconds; check date is taken from the create time.
        mDisRecord.setGmtCreate(new Date());
        mDisRecord.setGmtUpdate(new Date());
        mDisRecord.setCheckDate(mDisRecord.getGmtCreate());
        mDisRecord.setTenantId(UserHelper.getTenantId());
        mDisRecord.setIsDeleted(0);
        // Task structure id must be set before the attachment loop, which copies it into every
        // file row.
        mDisRecord.setTaskStructId(mStructure.getTaskStructId());

        List<RcCityBridgeRecordFilePo> attachmentPos = mRootView.getAttachments();
        for (RcCityBridgeRecordFilePo attachmentPo : attachmentPos) {
            attachmentPo.setTaskStructId(mDisRecord.getTaskStructId());
            attachmentPo.setRecordId(mDisRecord.getId());
        }

        List<RcCityBridgeRecordAttributePo> attrRecordPos = mDisRecord.getAttrRecords();
        if(!ObjectUtils.isEmpty(attrRecordPos)){
            for (RcCityBridgeRecordAttributePo attrRecordPo : attrRecordPos) {
                attrRecordPo.setRecordId(mDisRecord.getId());
                attrRecordPo.setDiseaseId(mDisRecord.getDiseaseId());
                attrRecordPo.setTaskStructId(mDisRecord.getTaskStructId());
            }
        }

        // Same write order as a modify. Handle type 1 and the "new defect" label mark the log
        // entry as an insert.
        DBHelper.getInstance().insertRcCityBridgeRecord(mDisRecord);
        DBHelper.getInstance().insertRcCityBridgeRecordFile(attachmentPos);
        DBHelper.getInstance().insertRcCityBridgeRecordAttribute(attrRecordPos);

        DBLogPo log = CommonDBHelper.get().createDBLog();
        log.setHandle("城市桥梁-数据采集-新增病害");
        log.setHandleType(1);
        log.setContent(JsonUtils.toJson(mDisRecord));
        CommonDBHelper.get().insertDBLog(log);

        mRootView.onRecordSaveSucceed();
    }

    /**
     * Turns the view's media into file rows. Media without an id become new, not-yet-uploaded
     * rows. Media with an id are matched to the record's existing attachments and moved out of
     * that list, and whatever is left is deleted from the database. Example: record has A and B,
     * view shows A plus a new photo, result is [A, new], and B is deleted.
     */
    public List<RcCityBridgeRecordFilePo> getAttachmentsFromMediaBase(List<MediaBaseFile> mediaBases) {
        List<RcCityBridgeRecordFilePo> pos = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mediaBases)) {
            for (MediaBaseFile mediaBase : mediaBases) {
                // An empty id means the file was just captured, so it gets a new UUID and its
                // local path, and `fileUpload` is 0.
                if (TextUtils.isEmpty(mediaBase.getId())) {
                    RcCityBridgeRecordFilePo po = new RcCityBridgeRecordFilePo();
                    po.setId(UUID.randomUUID().toString());
                    po.setFileName(mediaBase.getFileName());
                    po.setFileType(mediaBase.getFileType());
                    po.setLocalFileUrl(mediaBase.getLinkUrl());
                    po.setGmtCreate(new Date());
                    po.setGmtUpdate(new Date());
                    po.setFileUpload(0);
                    po.setIsDeleted(0);
                    po.setFileStatus(CDConstants.STATUS_VALID);
                    pos.add(po);
                } else {
                    // Needs a non-null attachment list on the working record. Each match is
                    // removed, so the list ends up holding only attachments the view no longer
                    // shows.
                    Iterator<RcCityBridgeRecordFilePo> iterator = mDisRecord.getAttachments().iterator();

                    while (iterator.hasNext()) {
                        RcCityBridgeRecordFilePo filePo = iterator.next();
                        if (TextUtils.equals(filePo.getId(), mediaBase.getId())) {
                            pos.add(filePo);
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }

        // Removed attachments are deleted by id; the set drops duplicate ids before the delete
        // call.
        if (!ObjectUtils.isEmpty(mDisRecord.getAttachments())) {
            Set<String> idSet = new HashSet<>();
            for (RcCityBridgeRecordFilePo attachment : mDisRecord.getAttachments()) {
                idSet.add(attachment.getId());
            }

            DBHelper.getInstance().deleteRcCityBridgeRecordFile(idSet.toArray(new String[0]));
        }

        return pos;
    }

    /**
     * Reverse of the conversion above for record attachments. A null or empty input gives an empty
     * list, and the local path is preferred over the remote URL.
     */
    public List<MediaBaseFile> getMediaBaseFromAttachments(List<RcCityBridgeRecordFilePo> pos) {
        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        if (!ObjectUtils.isEmpty(pos)) {
            for (RcCityBridgeRecordFilePo po : pos) {
                MediaBaseFile mediaBaseFile = new MediaBaseFile();

                mediaBaseFile.setId(po.getId());
                mediaBaseFile.setCreateTime(TimeUtils.date2String(po.getGmtCreate()));
                mediaBaseFile.setFileName(po.getFileName());
                mediaBaseFile.setFileType(po.getFileType());
                mediaBaseFile.setLinkUrl(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());

                mediaBaseFiles.add(mediaBaseFile);
            }
        }
        return mediaBaseFiles;
    }

    /**
     * Starts a blank record and refreshes the view; the structure and bridge are kept.
     */
    public void clearUI() {
        mDisRecord = new RcCityBridgeRecordPo();
        mRootView.showRCDisRecord(mDisRecord);
    }

    /**
     * True only when the disease has matching attribute entries and the level is above 1, so level
     * 1 never triggers the pop-up.
     */
    public boolean needPop(){
        return canPop() && mDisRecord.getLevel() != null && mDisRecord.getLevel() > 1;
    }

    //判断当前记录是否允许弹出
    public boolean canPop() {
        // Without a level nothing can pop; otherwise the answer depends only on whether the
        // attribute query for the disease returns any rows.
        if(mDisRecord.getLevel() == null) return false;

        List<DisAttributePo> disAttributes = DBHelper.getInstance().queryDisAttrList(mDisRecord.getDiseaseId(), ((byte) 5));

        return (disAttributes != null && disAttributes.size() > 0);
    }

    /** 数据库中是否已存在病害 */
    public boolean hasSameDisInDB() {
        // True when the task structure already has at least one record with the same remark and
        // level; it assumes a structure is selected.
        return DBHelper.getInstance().queryRCDisRecordByRemark(mStructure.getTaskStructId(), mDisRecord.getRemark(), mDisRecord.getLevel()) > 0;
    }

    /**
     * For each evaluation, sets the update time, rebuilds its file list from the view's media, and
     * then saves the whole list in one call.
     */
    public void saveEvaluationList(List<RcCityBridgeEvaluationPo> dataList) {
        for (RcCityBridgeEvaluationPo rcCityBridgeEvaluationPo : dataList) {
            rcCityBridgeEvaluationPo.setGmtUpdate(new Date());
            // Create time is set only once, on first save, and equals the update time then.
            if(rcCityBridgeEvaluationPo.getGmtCreate() == null){
                rcCityBridgeEvaluationPo.setGmtCreate(rcCityBridgeEvaluationPo.getGmtUpdate());
            }

            if(!ObjectUtils.isEmpty(rcCityBridgeEvaluationPo.getMediaBaseFiles())){
                List<RcCityBridgeEvaluationFilePo> evaluationFilePos = new ArrayList<>();
                for (MediaBaseFile mediaBaseFile : rcCityBridgeEvaluationPo.getMediaBaseFiles()) {

                    if (TextUtils.isEmpty(mediaBaseFile.getId())) {
                        RcCityBridgeEvaluationFilePo po = new RcCityBridgeEvaluationFilePo();

                        po.setId(UUID.randomUUID().toString());
                        po.setEvaluationId(rcCityBridgeEvaluationPo.getId());
                        po.setTaskStructId(rcCityBridgeEvaluationPo.getTaskStructId());
                        po.setFileName(mediaBaseFile.getFileName());
                        po.setFileType(mediaBaseFile.getFileType());
                        po.setLocalFileUrl(mediaBaseFile.getLinkUrl());
                        // Uses the media's create-time string, or the current time when that
                        // string can't be parsed.
                        po.setGmtCreate(TimeUtils.string2DateOrNow(mediaBaseFile.getCreateTime()));
                        po.setGmtUpdate(new Date());
                        po.setFileUpload(0);
                        po.setIsDeleted(0);
                        po.setFileStatus((int) CDConstants.STATUS_VALID.byteValue());
                        evaluationFilePos.add(po);
                    } else {

                        // Existing files are matched by id, re-linked to this evaluation and
                        // removed from the old list. Files no longer shown are just left out of
                        // the new list, not deleted here.
                        Iterator<RcCityBridgeEvaluationFilePo> iterator = rcCityBridgeEvaluationPo.getFilePos().iterator();

                        while (iterator.hasNext()) {
                            RcCityBridgeEvaluationFilePo filePo = iterator.next();
                            if (TextUtils.equals(filePo.getId(), mediaBaseFile.getId())) {
                                evaluationFilePos.add(filePo);
                                filePo.setEvaluationId(rcCityBridgeEvaluationPo.getId());
                                iterator.remove();
                                break;
                            }
                        }

                    }
                }
                // The list is replaced as a whole; evaluations with no media get an empty list, so
                // stale file rows are not kept.
                rcCityBridgeEvaluationPo.setFilePos(evaluationFilePos);
            }else{
                rcCityBridgeEvaluationPo.setFilePos(new ArrayList<>());
            }
        }
        // Only the boolean from the save is reported, as a success or failure message.
        if (DBHelper.getInstance().saveEvaluationList(dataList)) {
            mRootView.showMessage("保存成功");
        } else {
            mRootView.showMessage("保存失败");
        }
    }
}
