/*
 * Drives the bridge inspection data-capture screen. init loads the task structure and its bridge
 * and starts an empty record. The view then fills mDisRecord step by step through the part,
 * member, disease type and level queries, and each query refuses to run until the previous choice
 * is set on the record. Every save path runs saveEnable first, then fills ids, status bytes and
 * audit fields, binds the view's attachments and attribute records to the record id, writes all
 * three and appends a DB log entry. The attachment converters reconcile the view's file list with
 * the attachments cached on mDisRecord.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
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
 * 数据采集 的presenter 取数据：从数据库取基础数据以及留存数据 设置UI效果：包括页面显示、隐藏，数据的填入 逻辑处理：校验逻辑，数据处理等 保存数据：将新的数据存入数据库
 */
@FragmentScope
public class DataPickPresenter extends BasePresenter<DataPickContract.Model, DataPickContract.View> {

  /**
   * These four fields are set by DataPickPresenter_MembersInjector after the constructor runs, and
   * onDestroy clears them.
   */
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  AppManager mAppManager;

  /**
   * 任务-桥梁
   */
  private CheckTaskStructurePo mStructure;
  /**
   * 桥梁基本信息
   */
  private BridgeBasePo mBridgeBase;
  /**
   * 当前编辑的留存信息
   */
  private RCDisRecordPo mDisRecord;

  /**
   * 选择构件的分页页号
   */
  private int mMemberPage = 0;

  /**
   * 查询左侧留存信息分页页号
   */
  private int mRecordPage = 0;

  @Inject
  public DataPickPresenter(DataPickContract.Model model, DataPickContract.View rootView) {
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
   * Call init before any query or save. Those methods dereference mDisRecord, which is only
   * created here, in setDisRecord or in clearUI. A null structure keeps any earlier mStructure and
   * mBridgeBase, but the record is still replaced, so earlier selections are dropped.
   */
  public void init(CheckTaskStructurePo structure) {
    if (structure != null) {
      mStructure = structure;
      mBridgeBase = CommonDBHelper.get().queryBridge(mStructure.getStructId());
    }
    this.mDisRecord = new RCDisRecordPo();
  }

  public CheckTaskStructurePo getStructure() {
    return mStructure;
  }

  public BridgeBasePo getBridgeBase() {
    return mBridgeBase;
  }

  /**
   * Puts an existing record (for example one picked from the left list) under edit and has the
   * view render it. Later saves act on this same instance.
   */
  public void setDisRecord(RCDisRecordPo disRecord) {
    this.mDisRecord = disRecord;
    mRootView.showRCDisRecord(disRecord);
  }

  public RCDisRecordPo getDisRecord() {
    return mDisRecord;
  }

  /**
   * 数据库查询 部件列表
   */
  public void queryPartList(boolean isFirst) {
    // The structure check must come first because the type check below dereferences mStructure.
    if (mStructure == null) {
      mRootView.showMessage("请先选择桥梁");
      return;
    }
    // Null is tested first because comparing a null Integer with 1 would unbox it and throw.
    if (mStructure.getChkType() == null || mStructure.getChkType() != 1) {
      mRootView.showMessage("请选择有定检任务的桥梁");
      return;
    }
    List<PartPo> parts = CommonDBHelper.get().queryPartByBridgeId(mStructure.getStructId());
    mRootView.onPartListResult(parts, isFirst);
  }

  /**
   * 数据库查询 构件列表
   */
  public void queryMemberList(String filter, boolean isFirst) {
    if (TextUtils.isEmpty(mDisRecord.getPartCode())) {
      mRootView.showMessage("请先选择部件");
      return;
    }
    // The view's current span value is passed through as an extra filter on the member query.
    String span = mRootView.getSpan();
    if (isFirst) {
      // 如果是第一次查询，重置页码
      mMemberPage = 0;
    }
    // The page is read before the increment, so a first query loads page 0 and each following call
    // with isFirst false loads 1, 2 and so on.
    Page<MemberPo> page = CommonDBHelper.get()
        .queryMembersPaging(mStructure.getStructId(), mDisRecord.getPartCode(), span,
          filter, mMemberPage);
    mRootView.onMemberListResult(page.getRecords(), isFirst, page.hasNextPage());
    // Advanced even when hasNextPage is false; the view is left to decide whether to ask for more.
    mMemberPage++;
  }

  /**
   * 数据库查询 病害类别列表
   */
  public void queryDisTypeList() {
    final String partCode = mDisRecord.getPartCode();  //这里获取的是部件分类码
    if (TextUtils.isEmpty(partCode)) {
      mRootView.showMessage("请先选择构件");
      return;
    }
    // 查询部件
    PartPo partPo = CommonDBHelper.get().queryPartByCode(partCode);
    if (partPo == null) {
      mRootView.showMessage("构件未找到");
      return;
    }
    // The result starts from the part-code or bearing list and can only shrink through the
    // intersections below.
    List<DisTypePo> disTypeList = new ArrayList<>();
    List<DisTypePo> tempList = new ArrayList<>();
    // 根据部件分类码查询病害类别，支座按桥梁查询
    if (partCode.equals("2")) {
      // For part code "2" the types come from the bridge id rather than the part code.
      disTypeList = DBHelper.getInstance().queryDisTypeByBearing(mBridgeBase.getId());
    } else {
      disTypeList = DBHelper.getInstance().queryDisTypeByPartCode(mDisRecord.getPartCode());
    }
    //根据桥梁属性，进一步筛选病害类别
    Integer position = partPo.getPosition();
    // A null position, or any value other than 0 or 2, leaves the list unfiltered.
    if (position != null) {
      if (position == 0) {
        tempList = DBHelper.getInstance().queryDisTypeByBridgeType(mBridgeBase.getId());
        if (!ObjectUtils.isEmpty(tempList)) {
          // retainAll keeps only types present in both lists, matched by DisTypePo equality. An
          // empty filter list is skipped rather than applied, so it never empties the result.
          // Example: base {A,B,C}, bridge-type list {A,B}, material list {B,C} gives {B}.
          disTypeList.retainAll(tempList);
          disTypeList.size();
        }
        tempList = DBHelper.getInstance().queryDisTypeByMaterial(mBridgeBase.getId());
        if (!ObjectUtils.isEmpty(tempList)) {
          disTypeList.retainAll(tempList);
          disTypeList.size();
        }
      } else if (position == 2) {
        tempList = DBHelper.getInstance().queryDisTypeByPavement(mBridgeBase.getId());
        if (!ObjectUtils.isEmpty(tempList)) {
          disTypeList.retainAll(tempList);
          disTypeList.size();
        }
      }
    }
    mRootView.onDisTypeListResult(disTypeList);
  }

  /**
   * 数据库查询病害等级
   */
  public void queryDisLevelList() {
    // 若未选择病害
    if (TextUtils.isEmpty(mDisRecord.getDiseaseId())) {
      mRootView.showMessage("请先选择病害");
      return;
    }
    //根据所选病害查询病害等级
    List<DisLevelPo> disLevelList = DBHelper.getInstance().queryDisLevel(mDisRecord.getDiseaseId());
    mRootView.onDisLevelListResult(disLevelList);
  }

  /**
   * 查询左侧采集记录列表
   */
  public void queryDisRecordList(boolean isFirst) {
    // Without a structure the view still gets an empty first page with no next page, so it can
    // clear its list.
    if (mStructure == null) {
      mRootView.onDisRecordListResult(new ArrayList<RCDisRecordPo>(), isFirst, false);
      return;
    }
    if (isFirst) {
      mRecordPage = 0;
    }
    // Records are paged by the task structure id, using the same page counter scheme as the member
    // list.
    Page<RCDisRecordPo> page = DBHelper.getInstance()
        .queryTaskRcRecord(mStructure.getTaskStructId(), null, null, true, null, mRecordPage, 2);
    mRootView.onDisRecordListResult(page.getRecords(), isFirst, page.hasNextPage());
    mRecordPage++;
  }

  /**
   * 根据id删除附件
   *
   * @param id 附件id
   */
  public void deleteAttachment(String id) {
    DBHelper.getInstance().deleteAttachment(id);
  }

  /**
   * 新建一条留存信息纪录
   */
  public void createNewRecord() {
    // A failed check has already shown its message, so nothing is written.
    if (!saveEnable()) {
      return;
    }
    // A fresh id is assigned, and the tracking id is set to that same id, so the record starts its
    // own tracking chain. All three status bytes start at 0.
    mDisRecord.setId(UUID.randomUUID().toString());
    mDisRecord.setTrackingId(mDisRecord.getId());
    mDisRecord.setDiseaseNewStatus((byte) 0);
    mDisRecord.setReviewStatus((byte) 0);
    mDisRecord.setRepairStatus((byte) 0);
    // 补全字段并保存
    setGeneralInfoAndSave();
  }

  /**
   * 保存复制的留存信息
   */
  public void saveCopyRecord() {
    // A copied record gets a new id and a new tracking chain, so it does not share the id of the
    // record it was copied from.
    if (!saveEnable()) {
      return;
    }
    mDisRecord.setId(UUID.randomUUID().toString());
    mDisRecord.setTrackingId(mDisRecord.getId());
    mDisRecord.setDiseaseNewStatus((byte) 0);
    mDisRecord.setReviewStatus((byte) 0);
    mDisRecord.setRepairStatus((byte) 0);
    setGeneralInfoAndSave();
  }

  /**
   * 保存修改的病害信息 ---更新数据库中此时的病害信息
   */
  public void saveModifiedRecord() {
    // 保存前校验
    if (!saveEnable()) {
      return;
    }
    // 补全留存信息字段
    String description = mRootView.getDesc();
    mDisRecord.setDescription(description);
    mDisRecord.setUpdateBy(UserHelper.getUserId());
    mDisRecord.setGmtUpdate(TimeUtils.date2String(new Date()));
    // 根据用户的文件选择列表更新附件
    List<BridgeAttachmentPo> attachments = mRootView.getAttachments();
    // Attachments and attribute rows are re-pointed at the current record id and task structure
    // before writing.
    for (BridgeAttachmentPo po : attachments) {
      po.setTaskStructId(mDisRecord.getTaskStructId());
      po.setRecordId(mDisRecord.getId());
    }
    // 填充AttrRecord内容
    List<AttributeRecordPo> attrRecordPoList = mDisRecord.getAttrRecords();
    if (!ObjectUtils.isEmpty(attrRecordPoList)) {
      for (AttributeRecordPo attrRecordPo : attrRecordPoList) {
        attrRecordPo.setRecordId(mDisRecord.getId());
        attrRecordPo.setDiseaseId(mDisRecord.getDiseaseId());
        attrRecordPo.setTaskStructId(mDisRecord.getTaskStructId());
      }
    }

    // 入库
    DBHelper.getInstance().insertRCDisRecord(mDisRecord);
    DBHelper.getInstance().insertAttachment(attachments);
    DBHelper.getInstance().insertAttrRecord(attrRecordPoList);
    // 记录数据库操作log
    DBLogPo log = CommonDBHelper.get().createDBLog();
    log.setHandle("桥梁定检-数据采集-修改病害");
    log.setHandleType(2);
    log.setContent(JsonUtils.toJson(mDisRecord));
    CommonDBHelper.get().insertDBLog(log);
    mRootView.onRecordSaveSucceed();
  }

  /**
   * 保存复核信息
   */
  public void saveReviewRecord() {
    if (!saveEnable()) {
      return;
    }
    // A record marked as repaired must carry at least one attachment as proof.
    if (mRootView.isRepaired()) {
      if (mRootView.getAttachments().isEmpty()) {
        mRootView.showMessage("请拍照确认该病害已被处理");
        return;
      }
    }
    // 更新原来病害的复核状态
    RCDisRecordPo recordPo = DBHelper.getInstance().queryRCDisRecord(mDisRecord.getId());
    if (recordPo != null) {
      recordPo.setReviewStatus((byte) 1);
      DBHelper.getInstance().insertRCDisRecord(recordPo);
      // 记录数据库操作log,操作描述：复核上一条病害
      DBLogPo log = CommonDBHelper.get().createDBLog();
      log.setHandle("桥梁定检-数据采集-复核病害");
      log.setHandleType(2);
      log.setContent(JsonUtils.toJson(recordPo));
      CommonDBHelper.get().insertDBLog(log);
    }

    mDisRecord.setRepairStatus((byte) (mRootView.isRepaired() ? 1 : 0));
    mDisRecord.setDiseaseNewStatus((byte) 1);
    // The tracking id is kept while the id changes, so the new review record joins the original's
    // chain. Its new-status is 1, and its repair status follows the view.
    mDisRecord.setTrackingId(mDisRecord.getTrackingId());
    // 新建病害
    mDisRecord.setId(UUID.randomUUID().toString());
    // 补全并入库
    setGeneralInfoAndSave();

  }

  /**
   * 保存前校验
   *
   * @return true 校验成功，false 失败
   */
  public boolean saveEnable() {
    // Checks run in order, and the first failure shows its message and returns false. Level 1 may
    // be saved without a remark, but any other level needs one. For example, level 3 with an empty
    // remark fails.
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
    }else {
      if (mDisRecord.getLevel() != 1 && TextUtils.isEmpty(mDisRecord.getRemark())) {
        mRootView.showMessage("请录入病害属性和位置参数");
        return false;
      }
    }
    return true;
  }

  /**
   * 补全留存信息的必须字段并入库
   */
  private void setGeneralInfoAndSave() {
    // Needs mStructure and mBridgeBase from init, and callers must assign mDisRecord's id first,
    // because attachments and attribute rows copy it below.
    String description = mRootView.getDesc();
    mDisRecord.setDescription(description);
    mDisRecord.setBridgeId(mBridgeBase.getId());
    mDisRecord.setCreateBy(UserHelper.getUserId());
    mDisRecord.setUpdateBy(UserHelper.getUserId());
    mDisRecord.setCreateUnitBy(UserHelper.getUnitId());
    mDisRecord.setGmtCreate(TimeUtils.date2String(new Date()));
    mDisRecord.setGmtUpdate(TimeUtils.date2String(new Date()));
    // The check date is the same string as the create time.
    mDisRecord.setCheckDate(mDisRecord.getGmtCreate());
    mDisRecord.setTenantId(UserHelper.getTenantId());
    mDisRecord.setIsDeleted((byte) 0);
    mDisRecord.setTaskStructId(mStructure.getTaskStructId());
    // 根据用户的文件选择列表更新附件
    List<BridgeAttachmentPo> attachments = mRootView.getAttachments();
    for (BridgeAttachmentPo po : attachments) {
      po.setTaskStructId(mDisRecord.getTaskStructId());
      po.setRecordId(mDisRecord.getId());
    }
    // 填充AttrRecord内容
    List<AttributeRecordPo> attrRecordPoList = mDisRecord.getAttrRecords();
    if (!ObjectUtils.isEmpty(attrRecordPoList)) {
      for (AttributeRecordPo attrRecordPo : attrRecordPoList) {
        attrRecordPo.setRecordId(mDisRecord.getId());
        attrRecordPo.setDiseaseId(mDisRecord.getDiseaseId());
        attrRecordPo.setTaskStructId(mDisRecord.getTaskStructId());
      }
    }
    // 数据入库
    DBHelper.getInstance().insertRCDisRecord(mDisRecord);
    DBHelper.getInstance().insertAttachment(attachments);
    DBHelper.getInstance().insertAttrRecord(attrRecordPoList);
    // 记录数据库操作log
    DBLogPo log = CommonDBHelper.get().createDBLog();
    log.setHandle("桥梁定检-数据采集-新增病害");
    log.setHandleType(1);
    log.setContent(JsonUtils.toJson(mDisRecord));
    CommonDBHelper.get().insertDBLog(log);
    // 通知页面保存成功
    mRootView.onRecordSaveSucceed();
  }

  /**
   * 从[旧文件选择列表]里得到[新的文件选择列表]
   *
   * @param files 文件选择列表（旧）
   * @return 文件选择列表（新）
   */
  public List<BridgeAttachmentPo> getAttachmentsFromMediaBase(List<MediaBaseFile> files) {
    // Files without an id are new: each gets a fresh attachment with its own UUID, upload flag 0
    // and valid status. Files with an id are matched against mDisRecord's cached attachments. A
    // file whose id matches nothing is dropped.
    List<BridgeAttachmentPo> attachments = new ArrayList<>();
    if (!ObjectUtils.isEmpty(files)) {
      for (MediaBaseFile file : files) {
        if (TextUtils.isEmpty(file.getId())) {
          // 若该文件项没有id，说明是新增的
          BridgeAttachmentPo po = new BridgeAttachmentPo();
          po.setId(UUID.randomUUID().toString());
          po.setFileName(file.getFileName());
          po.setFileType((byte) file.getFileType());
          po.setLocalFileUrl(file.getLinkUrl());
          po.setGmtCreate(TimeUtils.date2String(new Date()));
          po.setGmtUpdate(TimeUtils.date2String(new Date()));
          po.setFileUpload((byte) 0);
          po.setIsDeleted((byte) 0);
          po.setFileStatus(CDConstants.STATUS_VALID);

          attachments.add(po);
        } else {
          // 若该文件项有id,我们去寻找原本处于缓存的id List中是否有该id，移除找到的文件，剩下的没有被找到的都将从数据库中删掉
          Iterator<BridgeAttachmentPo> iterator = mDisRecord.getAttachments().iterator();
          while (iterator.hasNext()) {
            BridgeAttachmentPo po = iterator.next();
            if (TextUtils.equals(po.getId(), file.getId())) {
              attachments.add(po);
              iterator.remove();
              break;
            }
          }
        }
      }
    }
    // 移除剩下的
    if (!ObjectUtils.isEmpty(mDisRecord.getAttachments())) {
      Set<String> deletedIds = new HashSet<>();
      for (BridgeAttachmentPo po : mDisRecord.getAttachments()) {
        deletedIds.add(po.getId());
      }
      DBHelper.getInstance().deleteAttachment(deletedIds.toArray(new String[]{}));
    }

    return attachments;
  }

  /**
   * 将[附件列表]转换为[待展示的文件列表]，支持MediaBase
   *
   * @param attachments 附件列表
   */
  public List<MediaBaseFile> getMediaBaseFromAttachments(List<BridgeAttachmentPo> attachments) {
    List<MediaBaseFile> files = new ArrayList<>();
    if (!ObjectUtils.isEmpty(attachments)) {
      for (BridgeAttachmentPo po : attachments) {
        MediaBaseFile file = new MediaBaseFile();
        file.setId(po.getId());
        file.setCreateTime(po.getGmtCreate());
        file.setFileName(po.getFileName());
        file.setFileType(po.getFileType().byteValue());
        // The local path is preferred; the remote file URL is used only when the local path is
        // empty.
        file.setLinkUrl(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());
        files.add(file);
      }
    }
    return files;
  }

  /**
   * 清空当前UI
   */
  public void clearUI() {
    // Replaces the working record instead of clearing its fields, so nothing on it survives.
    mDisRecord = new RCDisRecordPo();
    mRootView.showRCDisRecord(mDisRecord);
  }

  /**
   * 判断是否需要共用参数 注：只有病害等级大于1的才需要展示共用参数
   */
  public boolean needPop() {
    // True only for level 2 or above. Level 1 returns false even when shared attributes exist.
    return canPop() && mDisRecord.getLevel() != null && mDisRecord.getLevel() > 1;
  }

  /**
   * 能否出现共用参数选择框：已选病害等级且该病害有共用属性
   */
  public boolean canPop() {
    // With no level chosen, the attribute query is skipped.
    if (mDisRecord.getLevel() == null) {
      return false;
    }
    // Looks up the chosen disease's attributes with type byte 5; any result allows the chooser.
    List<DisAttributePo> disAttributePos = DBHelper.getInstance()
      .queryDisAttrList(mDisRecord.getDiseaseId(), (byte) 5);
    return disAttributePos != null && disAttributePos.size() > 0;
  }

  /**
   * True when at least one record in this task structure has the same remark and level as the
   * working record.
   */
  public boolean hasSameDisInDB() {
    return DBHelper.getInstance().queryRCDisRecordByRemark(
      mStructure.getTaskStructId(), mDisRecord.getRemark(), mDisRecord.getLevel()) > 0L;
  }
}
