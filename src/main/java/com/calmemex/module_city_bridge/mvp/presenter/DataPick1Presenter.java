/*
 * Drives a city-bridge inspection data-collection screen: it loads the bridge's base info for a
 * chosen check-task structure, feeds the view cascading pick lists (part, then member, then
 * disease type, then level), and saves disease records with their attachments, attribute records
 * and a log entry. Most pick-list and save methods share one in-progress record, mDisRecord, so
 * init must run first. Every save passes saveEnable, then either setGeneralInfoAndSave or the
 * in-place modify path. A review saves the stored record as reviewed and inserts a new row with
 * the same tracking id. It also converts between media files and attachment or evaluation-file
 * records, and loads and saves evaluation lists.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.contract.DataPick1Contract;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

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
 * Scoped to one fragment; model and view come through the injected constructor, and the four
 * injected fields are nulled in onDestroy.
 */
@FragmentScope
public class DataPick1Presenter extends BasePresenter<DataPick1Contract.Model, DataPick1Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Selected task structure, null until init receives a non-null one; queryPartList,
     * queryDisRecordList and queryEvaluateList check it, while the other methods dereference it
     * directly.
     */
    private CheckTaskStructurePo mStructure;

    /**
     * Loaded by structure id in init; its id keys the disease-type queries and becomes the bridge
     * id of every saved record.
     */
    private BasicsCityBridgePo mBridgeBase;//从数据库拿的桥梁基础信息

    /**
     * Record being edited; replaced by init, setDisRecord and clearUI, and mutated in place by the
     * save methods, so after a save it carries the id it was saved under.
     */
    private RCDisRecordPo mDisRecord;

    @Inject
    public DataPick1Presenter(DataPick1Contract.Model model, DataPick1Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A null structure keeps the previous mStructure and mBridgeBase, but the edited record is
     * reset to an empty one in every case.
     */
    public void init(CheckTaskStructurePo structure) {
        if(structure != null){
            mStructure = structure;
            mBridgeBase = DBHelper.getInstance().queryBridge(mStructure.getStructId());
        }

        mDisRecord = new RCDisRecordPo();
    }

    public CheckTaskStructurePo getStructure() {
        return mStructure;
    }

    public BasicsCityBridgePo getBridgeBase() {
        return mBridgeBase;
    }

    /**
     * Replaces the edited record and immediately pushes it to the view so the form matches the
     * presenter state.
     */
    public void setDisRecord(RCDisRecordPo disRecordPo) {
        this.mDisRecord = disRecordPo;
        mRootView.showRCDisRecord(mDisRecord);
    }

    public RCDisRecordPo getDisRecord() {
        return mDisRecord;
    }

    /**
     * Only structures whose check type is exactly 1 may list parts; a null check type is rejected
     * the same way. isSpecial is passed through to the view unchanged.
     */
    public void queryPartList(boolean isSpecial) {
        if (mStructure == null) {
            mRootView.showMessage("请先选择桥梁");
            return;
        } else if (mStructure.getChkType() == null || mStructure.getChkType() != 1) {
            mRootView.showMessage("请选择有定检任务的桥梁");
            return;
        }

        // The iterator is used so parts can be removed while walking the list without a
        // ConcurrentModificationException; this costs one member query per part.
        List<PartPo> partList = DBHelper.getInstance().getRoadBridgePartListByBridgeId(mStructure.getStructId(), null);
        Iterator<PartPo> partPoIterator = partList.iterator();
        while (partPoIterator.hasNext()) {
            PartPo partPo = partPoIterator.next();
            // 部件下没有构件时，这个部件就不显示
            if (ObjectUtils.isEmpty(CommonDBHelper.get().queryMembers1(mStructure.getStructId(), partPo.getCode(), null, null))) {
                partPoIterator.remove();
            }
        }
        mRootView.onPartListResult(partList, isSpecial);
    }

    /**
     * The member query is narrowed by the span the view currently shows and by draftMemberCode,
     * and it assumes init has set mStructure.
     */
    public void queryMemberList(String draftMemberCode) {
        if (TextUtils.isEmpty(mDisRecord.getPartCode())) {
            mRootView.showMessage("请先选择部件");
            return;
        }

        String span = mRootView.getSpan();
        List<MemberPo> memberList = CommonDBHelper.get().queryMembers1(mStructure.getStructId(), mDisRecord.getPartCode(), span, draftMemberCode);
        mRootView.onMemberListResult(memberList);
    }

    /**
     * Builds the disease-type list for the chosen part and then intersects it with the types
     * allowed for the bridge's type.
     */
    public void queryDisTypeList() {
        String partCode = mDisRecord.getPartCode();
        if (TextUtils.isEmpty(partCode)) {
            mRootView.showMessage("请先选择构件");
            return;
        }

        PartPo partPo = CommonDBHelper.get().queryPartByCode(partCode);
        if (partPo == null) {
            mRootView.showMessage("构件未找到");
            return;
        }

        List<DisTypePo> disList = new ArrayList<>();
        List<DisTypePo> bridgeTypeDisList = new ArrayList<>();

        // Part code "2" takes its types from a bearing-specific query keyed by bridge id instead
        // of the part-code query.
        if (partCode.equals("2")) {//收敛的是支座的病害种类
            disList = DBHelper1.getInstance().queryDisTypeByBearing(mBridgeBase.getId());
        } else {
            disList = DBHelper1.getInstance().queryDisTypeByPartCode(mDisRecord.getPartCode());
        }

        bridgeTypeDisList = DBHelper.getInstance().queryDisTypeByBridgeType(mBridgeBase.getId());
        // retainAll keeps only types equal to one in the bridge-type list, e.g. part types {A, B,
        // C} with bridge types {B, C, D} leave {B, C}; an empty bridge-type list leaves the part
        // list unfiltered.
        if (!ObjectUtils.isEmpty(bridgeTypeDisList)) {
            disList.retainAll(bridgeTypeDisList);
            if (disList != null) {
                int b = disList.size();
            }
        }

        mRootView.onDisTypeListResult(disList);
    }

    /**
     * Levels depend on the chosen disease, so the disease must be picked first.
     */
    public void queryDisLevelList() {
        if (TextUtils.isEmpty(mDisRecord.getDiseaseId())) {
            mRootView.showMessage("请先选择病害");
            return;
        }

        List<DisLevelPo> list = DBHelper1.getInstance().queryDisLevel(mDisRecord.getDiseaseId());
        mRootView.onDisLevelListResult(list);
    }

    /**
     * A missing structure yields an empty list instead of a message, so the view can simply clear
     * its record list.
     */
    public void queryDisRecordList() {
        if (mStructure == null) {
            mRootView.onDisRecordListResult(new ArrayList<>());
            return;
        }

        List<RCDisRecordPo> disRecordList = DBHelper1.getInstance().queryTaskRcRecord(mStructure.getTaskStructId(), null, null, true, null);
        // Each record gets three extra queries: regular attachments (flag false), extra photos
        // (flag true) and attribute records keyed by disease and record id.
        for (RCDisRecordPo disRecordPo : disRecordList) {
            disRecordPo.setAttachments(DBHelper1.getInstance().queryAttachments(disRecordPo.getId(), false));
            disRecordPo.setExtraPhotos(DBHelper1.getInstance().queryAttachments(disRecordPo.getId(), true));
            disRecordPo.setAttrRecords(DBHelper1.getInstance().queryAttrRecordList(disRecordPo.getDiseaseId(), disRecordPo.getId()));
        }

        mRootView.onDisRecordListResult(disRecordList);
    }

    /**
     * Deletes the attachment row by id at once, apart from any record save.
     */
    public void deleteAttachment(String attachmentId) {
        DBHelper1.getInstance().deleteAttachment(attachmentId);
    }

    /**
     * 新建病害记录
     */
    public void createNewRecord() {
        // Stops before any field is changed when validation fails, leaving the record as the user
        // entered it.
        if (!saveEnable()) {
            return;
        }
        //新病害的跟踪编号即自身 id
        mDisRecord.setId(UUID.randomUUID().toString());
        mDisRecord.setTrackingId(mDisRecord.getId());
        // Status bytes start at 0 for a new record; saveReviewRecord is the path that sets a
        // non-zero new status.
        mDisRecord.setDiseaseNewStatus((byte) 0);
        mDisRecord.setReviewStatus((byte) 0);
        mDisRecord.setRepairStatus((byte) 0);

        setGeneralInfoAndSave();
    }

    /**
     * 复制病害记录
     */
    public void saveCopyRecord() {
        // Same steps as createNewRecord: the copied fields stay in mDisRecord, and the fresh id
        // makes the save a separate row with its own tracking chain.
        if (!saveEnable()) {
            return;
        }
        //新病害的跟踪编号即自身 id
        mDisRecord.setId(UUID.randomUUID().toString());
        mDisRecord.setTrackingId(mDisRecord.getId());
        mDisRecord.setDiseaseNewStatus((byte) 0);
        mDisRecord.setReviewStatus((byte) 0);
        mDisRecord.setRepairStatus((byte) 0);

        setGeneralInfoAndSave();
    }

    /**
     * 修改病害记录
     */
    public void saveModifiedRecord() {
        if (!saveEnable()) {
            return;
        }

        // Unlike the other save paths, the id, tracking id and create fields stay unchanged here;
        // only the description and the update user and time are refreshed.
        String desc = mRootView.getDesc();
        mDisRecord.setDescription(desc);

        //records相同,跟踪编号不变
        mDisRecord.setUpdateBy(UserHelper.getUserId());
        mDisRecord.setGmtUpdate(TimeUtils.date2String(new Date()));

        // Attachments from the view are stamped with the record's existing id and task structure
        // so they stay linked to the same row.
        List<BridgeAttachmentPo> attachmentPoList = mRootView.getAttachments();
        for (BridgeAttachmentPo attachmentPo : attachmentPoList) {
            attachmentPo.setTaskStructId(mDisRecord.getTaskStructId());
            attachmentPo.setRecordId(mDisRecord.getId());
        }

        List<AttributeRecordPo> attrRecordPoList = mDisRecord.getAttrRecords();
        if (!ObjectUtils.isEmpty(attrRecordPoList)) {
            for (AttributeRecordPo recordPo : attrRecordPoList) {
                recordPo.setRecordId(mDisRecord.getId());
                recordPo.setDiseaseId(mDisRecord.getDiseaseId());
                recordPo.setTaskStructId(mDisRecord.getTaskStructId());
            }
        }
        DBHelper1.getInstance().insertRCDisRecord(mDisRecord);
        DBHelper1.getInstance().insertAttachment(attachmentPoList);
        DBHelper1.getInstance().insertAttrRecord(attrRecordPoList);

        // Logged with handle type 2, while setGeneralInfoAndSave logs new records with type 1.
        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
        dbLogPo.setHandle("城市桥梁-数据采集-修改病害");
        dbLogPo.setHandleType(2);
        dbLogPo.setContent(JsonUtils.toJson(mDisRecord));
        CommonDBHelper.get().insertDBLog(dbLogPo);

        mRootView.onRecordSaveSucceed();
    }

    /**
     * 复核病害
     */
    public void saveReviewRecord() {
        if (!saveEnable()) {
            return;
        }

        // A disease marked repaired needs at least one attachment as photo proof before the review
        // can be saved.
        if (mRootView.isRepaired() && mRootView.getAttachments().isEmpty()) {
            mRootView.showMessage("请拍照确认该病害已被处理");
            return;
        }

        //上一次的复核结果入库
        RCDisRecordPo lastRecord = DBHelper1.getInstance().queryRCDisRecord(mDisRecord.getId());
        if (lastRecord != null) {
            lastRecord.setReviewStatus((byte) 1);
            DBHelper1.getInstance().insertRCDisRecord(lastRecord);

            DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
            dbLogPo.setHandle("城市桥梁-数据采集-复核病害");
            dbLogPo.setHandleType(2);
            dbLogPo.setContent(JsonUtils.toJson(lastRecord));
            CommonDBHelper.get().insertDBLog(dbLogPo);
        }
        //复核结果入库

        mDisRecord.setRepairStatus((byte) (mRootView.isRepaired() ? 1 : 0));
        mDisRecord.setDiseaseNewStatus((byte) 1);//代表被复核病害状态已经改变
        mDisRecord.setTrackingId(mDisRecord.getTrackingId());//相当于是 新增病害
        mDisRecord.setId(UUID.randomUUID().toString());//所以 id 不同
        setGeneralInfoAndSave();
    }

    /**
     * Checks run in form order and only the first missing field is reported; level 1 needs no
     * remark, but any other level needs one, e.g. level 2 with an empty remark returns false.
     */
    public boolean saveEnable() {
        if (TextUtils.isEmpty(mDisRecord.getPartCode())) {
            mRootView.showMessage("请选择部件");
            return false;
        }

        if (TextUtils.isEmpty(mDisRecord.getMemberCode())) {
            mRootView.showMessage("请选择构件");
            return false;
        }

        if (TextUtils.isEmpty(mDisRecord.getDiseaseId())) {
            mRootView.showMessage("请选择病害");
            return false;
        }

        if (mDisRecord.getLevel() == null) {
            mRootView.showMessage("请选择病害等级");
            return false;
        } else if (mDisRecord.getLevel().intValue() != 1 && TextUtils.isEmpty(mDisRecord.getRemark())) {
            mRootView.showMessage("请录入病害属性和位置参数");
            return false;
        }

        return true;
    }

    /**
     * Shared by the create, copy and review paths; the caller must already have assigned
     * mDisRecord's id, because attachments and attribute records are linked to it here.
     */
    private void setGeneralInfoAndSave() {

        String desc = mRootView.getDesc();
        mDisRecord.setDescription(desc);

        //通用要填充
        mDisRecord.setBridgeId(mBridgeBase.getId());
        mDisRecord.setCreateBy(UserHelper.getUserId());
        mDisRecord.setUpdateBy(UserHelper.getUserId());
        mDisRecord.setCreateUnitBy(UserHelper.getUnitId());
        mDisRecord.setGmtCreate(TimeUtils.date2String(new Date()));
        mDisRecord.setGmtUpdate(TimeUtils.date2String(new Date()));
        mDisRecord.setCheckDate(mDisRecord.getGmtCreate());
        mDisRecord.setTenantId(UserHelper.getTenantId());
        mDisRecord.setIsDeleted((byte) 0);
        // Requires mStructure set by init; a null structure would fail here after the fields above
        // were already written.
        mDisRecord.setTaskStructId(mStructure.getTaskStructId());

        // The view's attachments are re-pointed at the new record id, so on a review or copy they
        // follow the new row.
        List<BridgeAttachmentPo> attachmentPoList = mRootView.getAttachments();
        for (BridgeAttachmentPo attachmentPo : attachmentPoList) {
            attachmentPo.setTaskStructId(mDisRecord.getTaskStructId());
            attachmentPo.setRecordId(mDisRecord.getId());
        }

        // Attribute records take the record's id, disease and task structure so they match the row
        // saved with them.
        List<AttributeRecordPo> attrRecordPoList = mDisRecord.getAttrRecords();
        if (!ObjectUtils.isEmpty(attrRecordPoList)) {
            for (AttributeRecordPo recordPo : attrRecordPoList) {
                recordPo.setRecordId(mDisRecord.getId());
                recordPo.setDiseaseId(mDisRecord.getDiseaseId());
                recordPo.setTaskStructId(mDisRecord.getTaskStructId());
            }
        }
        DBHelper1.getInstance().insertRCDisRecord(mDisRecord);
        DBHelper1.getInstance().insertAttachment(attachmentPoList);
        DBHelper1.getInstance().insertAttrRecord(attrRecordPoList);

        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
        dbLogPo.setHandle("城市桥梁-数据采集-新增病害");
        dbLogPo.setHandleType(1);
        dbLogPo.setContent(JsonUtils.toJson(mDisRecord));
        CommonDBHelper.get().insertDBLog(dbLogPo);

        mRootView.onRecordSaveSucceed();
    }

    /**
     * 将MediaBaseFile对象转换为BridgeAttachmentPo对象
     */
    public List<BridgeAttachmentPo> getAttachmentsFromMediaBase(List<MediaBaseFile> mediaBaseFiles) {
        List<BridgeAttachmentPo> attachmentPoList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mediaBaseFiles)) {
            // 总体逻辑是：将新增的数据放入新的容器中，将老的数据放入新的容器中后移除，剩下的应该是需要从数据库中删除的
            for (MediaBaseFile mediaBaseFile : mediaBaseFiles) {
                // A media file without an id has not been saved yet, so it gets a new UUID, upload
                // flag 0 and valid status.
                if (TextUtils.isEmpty(mediaBaseFile.getId())) {
                    BridgeAttachmentPo attachmentPo = new BridgeAttachmentPo();
                    attachmentPo.setId(UUID.randomUUID().toString());
                    attachmentPo.setFileName(mediaBaseFile.getFileName());
                    attachmentPo.setFileType((byte) mediaBaseFile.getFileType());
                    attachmentPo.setLocalFileUrl(mediaBaseFile.getLinkUrl());
                    attachmentPo.setGmtCreate(TimeUtils.date2String(new Date()));
                    attachmentPo.setGmtUpdate(TimeUtils.date2String(new Date()));
                    attachmentPo.setFileUpload((byte) 0);
                    attachmentPo.setIsDeleted((byte) 0);
                    attachmentPo.setFileStatus(CDConstants.STATUS_VALID);
                    attachmentPoList.add(attachmentPo);
                } else { // 修改找出老的放入新集合，在老的集合去除，最后集合中的就是已经被删除的
                    // Requires mDisRecord's attachment list to be non-null whenever a media file
                    // has an id; the matched item moves to the result and is removed so it is not
                    // deleted below.
                    Iterator<BridgeAttachmentPo> attachmentIterator = mDisRecord.getAttachments().iterator();
                    while (attachmentIterator.hasNext()) {
                        BridgeAttachmentPo attachmentPo = attachmentIterator.next();
                        if (TextUtils.equals(attachmentPo.getId(), mediaBaseFile.getId())) {
                            attachmentPoList.add(attachmentPo);
                            attachmentIterator.remove();
                            break;
                        }
                    }
                }
            }
        }

        // 删除的
        if (!ObjectUtils.isEmpty(mDisRecord.getAttachments())) {
            // Whatever is left was removed in the view; the set drops duplicate ids before one
            // batch delete.
            Set<String> uuidSet = new HashSet<>();
            for (BridgeAttachmentPo attachmentPo : mDisRecord.getAttachments()) {
                uuidSet.add(attachmentPo.getId());
            }

            DBHelper1.getInstance().deleteAttachment(uuidSet.toArray(new String[]{}));
        }

        return attachmentPoList;
    }

    /**
     * 将BridgeAttachmentPo转换为MediaBaseFile
     */
    public List<MediaBaseFile> getMediaBaseFromAttachments(List<BridgeAttachmentPo> mediaBaseFiles) {
        List<MediaBaseFile> mediaBaseFileList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mediaBaseFiles)) {
            for (BridgeAttachmentPo attachmentPo : mediaBaseFiles) {
                MediaBaseFile mediaBaseFile = new MediaBaseFile();
                mediaBaseFile.setId(attachmentPo.getId());
                mediaBaseFile.setCreateTime(attachmentPo.getGmtCreate());
                mediaBaseFile.setFileName(attachmentPo.getFileName());
                mediaBaseFile.setFileType(attachmentPo.getFileType().byteValue());
                mediaBaseFile.setLinkUrl(TextUtils.isEmpty(attachmentPo.getLocalFileUrl()) ? attachmentPo.getFileUrl() : attachmentPo.getLocalFileUrl());
                mediaBaseFileList.add(mediaBaseFile);
            }
        }

        return mediaBaseFileList;
    }

    /**
     * Resets to an empty record and pushes it to the view so the form is blank for the next entry.
     */
    public void clearUI() {
        mDisRecord = new RCDisRecordPo();
        mRootView.showRCDisRecord(mDisRecord);
    }

    public boolean needPop() {
        // A popup is needed only when canPop holds and the level is above 1, so a level-1 disease
        // never shows it.
        return canPop() && mDisRecord.getLevel() != null && mDisRecord.getLevel() > 1;
    }

    /**
     * True when a level is set and the chosen disease has at least one attribute of kind 5 in the
     * database.
     */
    public boolean canPop() {
        if (mDisRecord.getLevel() == null) {
            return false;
        }

        List<DisAttributePo> attributeList = DBHelper1.getInstance().queryDisAttrList(mDisRecord.getDiseaseId(), (byte) 5);
        return attributeList != null && attributeList.size() > 0;
    }

    /**
     * 是否存在同一类型同一等级的重复病害
     */
    public boolean hasSameDisInDB() {
        // The match key is the remark plus the level within the current task structure; a count
        // above zero means a duplicate exists.
        return DBHelper1.getInstance().queryRCDisRecordByRemark(mStructure.getTaskStructId(), mDisRecord.getRemark(), mDisRecord.getLevel()) > 0;
    }

    /**
     * Each evaluation's update time is set to now and its create time is filled from it when
     * missing, before its file list is rebuilt from the media files.
     */
    public void saveEvaluationList(List<RcCityBridgeEvaluationPo> evaluates) {

        for (RcCityBridgeEvaluationPo evaluationPo : evaluates) {
            evaluationPo.setGmtUpdate(new Date());
            if (evaluationPo.getGmtCreate() == null) {
                evaluationPo.setGmtCreate(evaluationPo.getGmtUpdate());
            }
            if (!ObjectUtils.isEmpty(evaluationPo.getMediaBaseFiles())) {
                List<RcCityBridgeEvaluationFilePo> evaluationFilePos = new ArrayList<>();
                for (MediaBaseFile mediaBaseFile : evaluationPo.getMediaBaseFiles()) {
                    // New media become new file records linked to the evaluation and task
                    // structure; the create time is parsed from the media's create-time string.
                    if (TextUtils.isEmpty(mediaBaseFile.getId())) {
                        RcCityBridgeEvaluationFilePo filePo = new RcCityBridgeEvaluationFilePo();

                        filePo.setId(UUID.randomUUID().toString());
                        filePo.setEvaluationId(evaluationPo.getId());
                        filePo.setTaskStructId(evaluationPo.getTaskStructId());

                        filePo.setFileName(mediaBaseFile.getFileName());
                        filePo.setFileType(mediaBaseFile.getFileType());
                        filePo.setLocalFileUrl(mediaBaseFile.getLinkUrl());
                        filePo.setGmtCreate(TimeUtils.string2DateOrNow(mediaBaseFile.getCreateTime()));
                        filePo.setGmtUpdate(new Date());
                        filePo.setFileUpload(0);
                        filePo.setIsDeleted(0);
                        filePo.setFileStatus(CDConstants.STATUS_VALID.intValue());
                        evaluationFilePos.add(filePo);
                    } else {
                        // Kept files move from the old list to the new one and are re-linked to
                        // the evaluation id; files no longer in the media list are left out of the
                        // rebuilt list.
                        Iterator<RcCityBridgeEvaluationFilePo> iterator = evaluationPo.getFilePos().iterator();
                        while (iterator.hasNext()) {
                            RcCityBridgeEvaluationFilePo filePo = iterator.next();
                            if (TextUtils.equals(filePo.getId(), mediaBaseFile.getId())) {
                                evaluationFilePos.add(filePo);
                                filePo.setEvaluationId(evaluationPo.getId());
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                evaluationPo.setFilePos(evaluationFilePos);
            } else {
                // No media gives an empty file list instead of keeping the old one.
                evaluationPo.setFilePos(new ArrayList<>());
            }
        }

        // The whole batch is saved in one call, and its boolean result decides which message the
        // view shows.
        boolean flag = DBHelper.getInstance().saveEvaluationList(evaluates);
        if (flag) {
            mRootView.showMessage("保存成功");
        } else {
            mRootView.showMessage("保存失败");
        }
    }

    public void queryEvaluateList() {
        if (mStructure == null) {
            mRootView.showMessage("请先选择桥梁");
            return;
        }

        // Evaluations are loaded by both structure id and task structure id, and each gets media
        // files built from its stored file records for display.
        List<RcCityBridgeEvaluationPo> evaluateList = DBHelper.getInstance().queryEvaluateList(mStructure.getStructId(), mStructure.getTaskStructId());
        for (RcCityBridgeEvaluationPo evaluationPo : evaluateList) {
            evaluationPo.setMediaBaseFiles(getMediaBaseFromEvaluationFiles(evaluationPo.getFilePos()));
        }

        mRootView.showEvaluateList(evaluateList);
    }


    // 将技术状况评定的 List<RcCityBridgeEvaluationFilePo> 转成 List<MediaBaseFile>
    private List<MediaBaseFile> getMediaBaseFromEvaluationFiles(List<RcCityBridgeEvaluationFilePo> evaluationFilePoList) {
        // A null file list becomes an empty list so the view never receives null; the link uses
        // the same local-first rule as getMediaBaseFromAttachments.
        if (evaluationFilePoList == null) {
            return new ArrayList<>();
        }

        List<MediaBaseFile> mediaBaseFileList = new ArrayList<>();
        for (RcCityBridgeEvaluationFilePo filePo : evaluationFilePoList) {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setId(filePo.getId());
            mediaBaseFile.setCreateTime(TimeUtils.date2String(filePo.getGmtCreate()));
            mediaBaseFile.setFileName(filePo.getFileName());
            mediaBaseFile.setFileType(filePo.getFileType());
            mediaBaseFile.setLinkUrl(TextUtils.isEmpty(filePo.getLocalFileUrl()) ? filePo.getFileUrl() : filePo.getLocalFileUrl());
            mediaBaseFileList.add(mediaBaseFile);
        }

        return mediaBaseFileList;
    }
}
