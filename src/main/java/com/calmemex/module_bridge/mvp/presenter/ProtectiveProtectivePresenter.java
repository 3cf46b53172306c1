/*
 * Runs one inspection-record entry screen: a presenter holds the record being edited
 * (`protectiveThickness`) and its measured data rows, and drives the view through a cascade of
 * part, member, position, surface and thickness-dialog selections. `init` must come first: it sets
 * the structure context and calls `clearData`, which starts a blank record. `modify` and `reuse`
 * instead load a stored record together with its rows and files. Every setter refreshes the
 * summary text through `setCheckResult`. `saveData` validates the record and computes statistics
 * from the rows, then writes the record, rows, result, files and a log entry, using `mode` to tell
 * a new record from an edit.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.app.utils.calculate.protective_thickness.ProtectiveThicknessResult;
import com.calmemex.module_bridge.app.utils.calculate.protective_thickness.ProtectiveThicknessUtils;
import com.calmemex.module_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 保护层厚度-专项检测
 */
@FragmentScope
public class ProtectiveProtectivePresenter extends BasePresenter<ProtectiveProtectiveContract.Model, ProtectiveProtectiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Structure context for every query and for the task and bridge ids. `init` keeps it only when
     * `getSpecial()` equals 1, and it stays null otherwise; `initData` and `queryPartList` refuse
     * to run while it is null.
     */
    CheckTaskStructurePo checkBean;

    /**
     * Record under edit. `clearData` and `initData` replace it, the `set*` methods fill it, and at
     * save its id keys the data rows, the result row and the files.
     */
    SpBridgeProtectiveThickness protectiveThickness;
    /**
     * Measured rows for the record. `clearData` sets an empty list, `initData` loads them from the
     * database, and the view replaces them through `setProtectiveThicknessData`; `saveData`
     * refuses an empty or missing list.
     */
    List<SpBridgeProtectiveThicknessData> protectiveThicknessData;
    // 1: 新增, 2: 修改
    private int mode = 1;
    /**
     * Zero-based page index for member paging, kept between `queryMemberList` calls.
     */
    private int mMemberPage = 0;
    @Inject
    public ProtectiveProtectivePresenter(ProtectiveProtectiveContract.Model model,
                                         ProtectiveProtectiveContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown so the presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init(CheckTaskStructurePo checkBean) {
        // Cleared first so a structure chosen earlier does not survive when the new one is null or
        // lacks the special flag.
        this.checkBean = null;
        if (checkBean != null) {
            if (checkBean.getSpecial() != null && checkBean.getSpecial().equals(1)) {
                this.checkBean = checkBean;
            } else {
                ToastUtils.showShort("该桥梁没有专项检测");
            }
        }
        // Runs on every path, including a null argument, so the screen always restarts with a
        // fresh blank record.
        clearData();
    }

    public void modify(SpBridgeProtectiveThickness data) {
        // Passing the record's own id keeps the same key for its rows and files; mode 2 then marks
        // the save as an edit, so creation stamps are left unset.
        initData(data.getId(), data);
        mode = 2;
    }

    /**
     * 修改和复用数据加载
     * @param newId 新数据的id
     * @param data 原数据
     */
    public boolean initData(String newId, SpBridgeProtectiveThickness data){
        // Without a structure there are no task or bridge ids to stamp, so nothing loads and false
        // is returned.
        if(checkBean==null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return false;
        }
        // Old id kept because stored rows and files are still filed under it after the record's id
        // is replaced.
        String lastId = data.getId();
        // The JSON round trip yields the record the screen edits; id, task and bridge are then
        // overwritten for the current context.
        protectiveThickness = JsonUtils.getModel(JsonUtils.toJson(data), SpBridgeProtectiveThickness.class);
        protectiveThickness.setId(newId);
        protectiveThickness.setTaskStructId(checkBean.getTaskStructId()); // 检测任务
        protectiveThickness.setBridgeId(checkBean.getStructId()); // 检测桥梁

        // Rows stored under the old id each get a fresh random id and are re-parented to the new
        // id, even in modify mode, where the parent id does not change.
        protectiveThicknessData = DBHelper.getInstance().getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(lastId);
        for (SpBridgeProtectiveThicknessData s : protectiveThicknessData) {
            s.setId(UUID.randomUUID().toString());
            s.setProtectiveThicknessId(protectiveThickness.getId());
        }
        // Files of type 3 under the old id are retargeted to the new id.
        List<SpBridgeFile> spBridgeFiles = DBHelper.getInstance().getSpBridgeFileByRid(lastId, 3);
        for (SpBridgeFile file : spBridgeFiles) {
            //新增数据(复用)
            file.setRid(protectiveThickness.getId());
            // On reuse, the id is cleared so the copy is not tied to the stored file row.
            if (!TextUtils.equals(newId, lastId)) file.setId(null);
        }
        // The view receives the record and its files; the data rows stay only in this presenter.
        mRootView.initView(protectiveThickness, spBridgeFiles);
        return true;
    }


    public void reuse(SpBridgeProtectiveThickness data) {
        // A fresh random id plus mode 1 makes the next save a new record with its own creation
        // stamps.
        initData(UUID.randomUUID().toString(), data);
        mode = 1;
    }

    public void clearData() {
        // Blank record with a random id; task and bridge ids are filled only when a structure is
        // set.
        protectiveThickness = new SpBridgeProtectiveThickness();
        protectiveThickness.setId(UUID.randomUUID().toString());
        mode = 1;
        protectiveThicknessData = new ArrayList<>();

        if (checkBean != null) {
            protectiveThickness.setTaskStructId(checkBean.getTaskStructId()); // 检测任务
            protectiveThickness.setBridgeId(checkBean.getStructId()); // 检测桥梁
        }
        // The view is cleared too, so screen and presenter start empty together.
        mRootView.clearData();
    }

    /************************ 数据加载 *****************************/
    public void setCheckResult() {
        // Builds the summary only when `checkBaseInfo` passes; otherwise it sets an empty string.
        boolean base = checkBaseInfo();
        if (base) {
            String positionAttr = protectiveThickness.getPositionAttribute().getName();
            // A position named "无" adds nothing to the text. Example: member "M1", position "无",
            // surface "底面", design 30, pad 5 give "M1底面；设计值：30mm；垫块厚度：5mm。".
            if (positionAttr.equals("无"))
                positionAttr = "";
            String checkResult = protectiveThickness.getMemberName() + positionAttr + protectiveThickness.getSurface().getName()
                    + "；设计值：" + mRootView.getDesignValue() + "mm" + "；垫块厚度：" + mRootView.getPadThickness() + "mm。";
            mRootView.setCheckResult(checkResult);
        } else {
            mRootView.setCheckResult("");
        }
    }

    public boolean checkBaseInfo() {
        // A non-empty member code, position and surface objects, and both view numbers are
        // required; the part is not checked.
        return protectiveThickness != null && //基础信息不为空
                StringUtils.isNotEmpty(protectiveThickness.getMemberCode()) &&
                protectiveThickness.getPositionAttribute() != null &&
                protectiveThickness.getSurface() != null &&
                mRootView.getDesignValue() != null &&
                mRootView.getPadThickness() != null;
    }

    public void queryPartList() {
        if(checkBean==null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return;
        }
        // Parts come from the local database for the current bridge.
        List<PartPo> partPos = CommonDBHelper.get().queryPartByBridgeId(checkBean.getStructId());
        mRootView.onPartListResult(partPos);
    }

    public void setPart(PartPo part, boolean isCascade) {
        // A null part clears both name and code; only a non-null part with cascade loads the first
        // member page.
        protectiveThickness.setPartName(part == null ? null : part.getName());
        protectiveThickness.setPartCode(part == null ? null : part.getCode());
        if (part != null && isCascade) queryMemberList(true);
    }


    /**
     * Needs a part code first. isFirstPage resets to page 0; otherwise the next page is queried
     * with the view's span.
     */
    public void queryMemberList(boolean isFirstPage) {
        if(TextUtils.isEmpty(protectiveThickness.getPartCode())) {
            ToastUtils.showShort("请先选择部件");
            return;
        }
        // Span is read fresh from the view on every call, so changing it and asking for the first
        // page restarts the list.
        String span = mRootView.getSpan();
        if (isFirstPage) {
            mMemberPage = 0;
        } else {
            // The index is incremented before the query, so the first follow-up call asks for page
            // 1.
            mMemberPage++;
        }
        Page<MemberPo> page = CommonDBHelper.get().queryMembersPaging(checkBean.getStructId(), protectiveThickness.getPartCode(), span, "", mMemberPage);
        // The view gets this page's records, whether they replace or extend the list, and whether
        // more pages follow.
        mRootView.onMemberListResult(page.getRecords(), isFirstPage, page.hasNextPage());
    }


    public void setMember(MemberPo member, boolean isCascade) {
        // A null member clears code, id and name together.
        protectiveThickness.setMemberCode(member == null ? null : member.getCode());
        protectiveThickness.setMemberId(member == null ? null : member.getId());
        protectiveThickness.setMemberName(member == null ? null : member.getName());

        if (member != null && isCascade) queryCheckLocal();
        // Runs in every case, so clearing the member also empties the summary text.
        setCheckResult();
    }

    public void queryCheckLocal() {
        if(StringUtils.isEmpty(protectiveThickness.getMemberCode())) {
            ToastUtils.showShort("请选择构件");
            return;
        }
        // The member is looked up again by bridge and code to get its subpart id, which selects
        // the position options.
        MemberPo memberPo = CommonDBHelper.get().queryMember(checkBean.getStructId(), protectiveThickness.getMemberCode());
        if (memberPo == null) {
            ToastUtils.showShort("构件不存在");
            return;
        }
        // Position options depend on the member's subpart; a missing member stops here with a
        // message.
        List<DisAttributePo> disAttributePos = DBHelper.getInstance().queryDisAttrListBySubPart(memberPo.getSubpartId(), (byte) 1);
        mRootView.onCheckLocalResult(disAttributePos);
    }

    public void setCheckLocal(DisAttributePo checkLocal, boolean isCascade) {
        // Both id and object are stored: the id is what is persisted, and the object's name feeds
        // the summary.
        protectiveThickness.setPositionAttributeId(checkLocal == null ? null : checkLocal.getId());
        protectiveThickness.setPositionAttribute(checkLocal);
        if (checkLocal != null && isCascade) querySurface();
        setCheckResult();
    }

    public void querySurface() {
        // Surface choices are dictionary entries under parent code "surface" and need no prior
        // selection.
        List<DictCommonParam> dictCommonParams = CommonDBHelper.get().getPublicParamListByParentCode("surface");
        mRootView.onSurfaceResult(dictCommonParams);
    }

    public void setSurface(DictCommonParam surface, boolean isCascade) {
        protectiveThickness.setSurfaceId(surface == null ? null : surface.getId());
        protectiveThickness.setSurface(surface);
        // Last step of the cascade: a chosen surface with cascade opens the thickness entry
        // dialog.
        if (surface != null && isCascade) mRootView.showProtectiveThicknessDialog();
        setCheckResult();
    }

    /*************************数据保护层厚度数据与结果*****************************************/

    public String getSpBridgeProtectiveThicknessId() {
        return protectiveThickness.getId();
    }

    /**
     * 存储保护层信息
     * @param list 数据
     */
    public void setProtectiveThicknessData(List<SpBridgeProtectiveThicknessData> list) {
        // Stores the caller's list reference, which replaces any rows loaded earlier.
        protectiveThicknessData = list;
    }

    /**
     * 取保护层信息
     */
    public List<SpBridgeProtectiveThicknessData> getProtectiveThicknessData() {
        return protectiveThicknessData;
    }

    /************************ 数据保存 *****************************/

    public void saveData(List<MediaBaseFile> addData, String remark, String result) {
        // Same rules as `checkBaseInfo`, so a record that cannot build a summary cannot be saved.
        if (protectiveThickness == null || !checkBaseInfo()) {
            ToastUtils.showShort("录入信息不完整或有误");
            return;
        }
        if(ObjectUtils.isEmpty(protectiveThicknessData)) {
            ToastUtils.showShort("请录入保护层厚度数据");
            return;
        }

        // Remark and result text from the view are written before the other fields are stamped.
        protectiveThickness.setRemark(remark);
        protectiveThickness.setResult(result);

        //保留的文件
        List<SpBridgeFile> currentDatas = new ArrayList<>();

        // 查询出原文件队列
        List<SpBridgeFile> rawDatas = DBHelper.getInstance().getSpBridgeFileByRid(protectiveThickness.getId(), 3);

        //新增文件与已有文件
        if (!ObjectUtils.isEmpty(addData)) {
            // An entry without an id becomes a new type-3 file under this record; an entry with an
            // id must match a stored file, or it is silently dropped.
            for (MediaBaseFile item : addData) {
                if(TextUtils.isEmpty(item.getId())) {
                    SpBridgeFile newFile = new SpBridgeFile();
                    newFile.setId(UUID.randomUUID().toString());
                    newFile.setTaskStructId(protectiveThickness.getTaskStructId());
                    newFile.setType(3);
                    newFile.setRid(protectiveThickness.getId());
                    newFile.setFileName(item.getFileName());
                    newFile.setLocalFileUrl(item.getLinkUrl());
                    newFile.setFileStatus(1);
                    newFile.setFileType(item.getFileType());
                    newFile.setGmtCreate(new Date());
                    newFile.setIsDeleted(0);
                    newFile.setFileUpload(0);
                    newFile.setGmtUpdate(new Date());
                    currentDatas.add(newFile);
                } else {
                    // A matched stored file moves from `rawDatas` to the kept list. Example:
                    // stored {a, b} and input [a, new] give kept [a, new file], and b stays behind
                    // in `rawDatas`.
                    Iterator<SpBridgeFile> iterator = rawDatas.iterator();
                    while (iterator.hasNext()) {
                        SpBridgeFile oldFile = iterator.next();
                        if (TextUtils.equals(oldFile.getId(), item.getId())) {
                            currentDatas.add(oldFile);
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        // Update time, updater and check date are stamped on every save; creation time and creator
        // only in mode 1.
        protectiveThickness.setGmtUpdate(new Date());
        protectiveThickness.setUpdateBy(UserHelper.getUserId());
        protectiveThickness.setCheckDate(new Date());
        if (mode == 1) {
            protectiveThickness.setGmtCreate(new Date());
            protectiveThickness.setCreateBy(UserHelper.getUserId());
        }
        protectiveThickness.setTenantId(UserHelper.getTenantId());

        protectiveThickness.setIsDeleted(0);
        protectiveThickness.setIsBroken(mRootView.getIsBroken());
        // Design value and pad thickness are stored as strings and passed in that form to the
        // calculation.
        protectiveThickness.setDesignValue(mRootView.getDesignValue().toString());
        protectiveThickness.setBlockThickness(mRootView.getPadThickness().toString());

        //抽取结果数据
        List<List<String>> dataRows = new ArrayList<>(protectiveThicknessData.size());
        for (SpBridgeProtectiveThicknessData s:protectiveThicknessData) {
            // Each row's data string is split on commas, so "32,35,30" becomes ["32","35","30"].
            dataRows.add(Arrays.asList(s.getData().split(",")));
        }
        ProtectiveThicknessResult calculate = ProtectiveThicknessUtils.calculate(dataRows, protectiveThickness.getDesignValue(), protectiveThickness.getBlockThickness());
        SpBridgeProtectiveThicknessResult spBridgeProtectiveThicknessResult = new SpBridgeProtectiveThicknessResult();
        // A new result id is made on every save, keyed to the record id, and written through the
        // replace call.
        spBridgeProtectiveThicknessResult.setId(UUID.randomUUID().toString());
        spBridgeProtectiveThicknessResult.setProtectiveThicknessId(protectiveThickness.getId());
        spBridgeProtectiveThicknessResult.setAverageValue(calculate.getAverageValue());
        spBridgeProtectiveThicknessResult.setEigenValue(calculate.getEigenValue());
        spBridgeProtectiveThicknessResult.setMaximumValue(calculate.getMaximumValue());
        spBridgeProtectiveThicknessResult.setMinimumValue(calculate.getMinimumValue());
        spBridgeProtectiveThicknessResult.setRatio(calculate.getRatio());
        // Scale is taken from the result's `getScale()` and stored as its string form.
        spBridgeProtectiveThicknessResult.setScale(String.valueOf(calculate.getResult().getScale()));
        spBridgeProtectiveThicknessResult.setStandardDeviation(calculate.getStandardDeviation());

        //保存数据
        DBHelper.getInstance().insertSpBridgeProtectiveThickness(protectiveThickness);
        // These rows are the ones given new ids in `initData`, or the ones set from the view.
        DBHelper.getInstance().insertSpBridgeProtectiveThicknessData(protectiveThicknessData, protectiveThickness.getId());
        DBHelper.getInstance().replaceSpBridgeProtectiveThicknessResult(spBridgeProtectiveThicknessResult);
        // Only the kept list is handed over; stored files absent from the input are not in it.
        DBHelper.getInstance().reInsertSpBridgeFile(protectiveThickness.getId(), 3, currentDatas);

        //日志
        DBLogPo logPo = CommonDBHelper.get().createDBLog();
        // The action text picks 新增 or 修改 by mode, and the handle type stores mode itself (1 or 2).
        logPo.setHandle("桥梁定检-专项检测-"+(mode == 1 ? "新增" : "修改")+"专项数据");
        logPo.setHandleType(mode);
        // The log content is the full record as JSON, taken after all the stamps above.
        logPo.setContent(JsonUtils.toJson(protectiveThickness));
        CommonDBHelper.get().insertDBLog(logPo);

        // Runs only after every write; a failing write leaves this method before the view is told.
        mRootView.saveSuccess();
    }
}
