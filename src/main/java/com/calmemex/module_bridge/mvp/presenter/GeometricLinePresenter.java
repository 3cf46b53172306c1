/*
 * Drives a form that records a bridge geometric-line special inspection. The user picks a check
 * type, then a check position and a measuring method as that type requires, then enters point data
 * in a dialog; saveData writes the record, its point rows and its attached files to the local
 * database and logs the action. All methods share the fields: checkBean (the structure, kept only
 * when its special flag is 1), mainId (the id the next save writes under), mode (new, modify or
 * reuse), the three chosen dictionary entries and the two point lists. init and clearData start a
 * blank record, while modify and reuse load an existing one through initData. Every setter
 * refreshes the summary text through setCheckResult, which relies on checkBaseInfo to decide
 * whether the selections are complete.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GeometricLinePresenter extends BasePresenter<GeometricLineContract.Model, GeometricLineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Stays null unless init received a structure whose getSpecial() equals 1; initData and
     * queryCheckType refuse to run while it is null.
     */
    CheckTaskStructurePo checkBean;

    /**
     * Id that saveData writes under: a fresh random UUID after clearData or reuse, and the loaded
     * record's own id after modify.
     */
    String mainId;
    List<SpGeometricLinearLevelData> geometricLinearLevelData = new ArrayList<>();
    List<SpGeometricLinearTotalStationData> geometricLinearTotalStationData = new ArrayList<>();
    DictCommonParam checkType;
    DictCommonParam checkMethod;
    DictCommonParam checkLocal;
    /**
     * Modes 2 and 3 block changing the type and the method; saveData logs mode 1 as an add and any
     * other mode as a modify.
     */
    private int mode;//1新增 2修改 3复用

    @Inject
    public GeometricLinePresenter(GeometricLineContract.Model model, GeometricLineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base presenter has been destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init(CheckTaskStructurePo checkTaskStructurePo) {
        // Cleared first, so passing null or a structure without the special flag leaves no
        // structure selected; clearData then runs in every case and resets the form to mode 1.
        this.checkBean = null;
        if (checkTaskStructurePo != null) {
            if (checkTaskStructurePo.getSpecial() != null && checkTaskStructurePo.getSpecial().equals(1)) {
                this.checkBean = checkTaskStructurePo;
            } else {
                ToastUtils.showShort("该桥梁没有专项检测");
            }
        }
        clearData();
    }

    public void modify(SpBridgeGeometricLinear data) {
        // Passes the record's own id as mid, so file ids are kept and the next save reuses the
        // same record id; mode becomes 2 even if initData returned false.
        initData(data.getId(), data);

        this.mode = 2;
    }

    public boolean initData(String mid, SpBridgeGeometricLinear data) {
        // Returns false without touching any state when no structure is selected; otherwise
        // selections and rows come from the record whose id is data.getId(), while mainId becomes
        // mid.
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return false;
        }

        List<SpBridgeFile> fileList;

        String oriId = data.getId();
        // The view receives dataCopy, built from the JSON form of data, not data itself.
        SpBridgeGeometricLinear dataCopy = JsonUtils.getModel(JsonUtils.toJson(data), SpBridgeGeometricLinear.class);
        mainId = mid;

        this.checkType = dataCopy.getLinearType();
        this.checkMethod = dataCopy.getCheckMethod();
        this.checkLocal = dataCopy.getCheckPos();
        // Point rows are read from the database by the source record's id, not from the passed
        // object.
        this.geometricLinearLevelData = DBHelper.getInstance().getSpGeometricLinearLevelDataByMainId(oriId);
        this.geometricLinearTotalStationData = DBHelper.getInstance().getSpGeometricLinearTotalStationDataByMainId(oriId);

        // Every loaded point row gets a new id in both modify and reuse, so saveData always writes
        // them as fresh rows under recordId.
        for (SpGeometricLinearLevelData po : this.geometricLinearLevelData) {
            po.setId(UUID.randomUUID().toString());
        }

        for (SpGeometricLinearTotalStationData po : this.geometricLinearTotalStationData) {
            po.setId(UUID.randomUUID().toString());
        }

        // Files of type 4 linked to the source record; when mid differs from oriId (reuse), their
        // ids are cleared so they no longer refer to the source record's file rows, while in
        // modify (mid equals oriId) the ids are kept.
        fileList = DBHelper.getInstance().getSpBridgeFileByRid(oriId, 4);
        for (SpBridgeFile po : fileList) {
            if (!TextUtils.equals(mid, oriId)) po.setId(null);
        }

        mRootView.initView(dataCopy, fileList);
        return true;
    }

    public void reuse(SpBridgeGeometricLinear data) {
        // A new UUID as mid makes the next save create a separate record from the copied data;
        // mode becomes 3.
        initData(UUID.randomUUID().toString(), data);

        this.mode = 3;
    }

    /**
     * Resets selections and point lists, issues a new mainId and returns to mode 1; checkBean is
     * kept.
     */
    public void clearData() {
        checkType = null;
        checkLocal = null;
        checkMethod = null;
        geometricLinearLevelData = new ArrayList<>();
        geometricLinearTotalStationData = new ArrayList<>();
        mainId = UUID.randomUUID().toString();
        this.mode = 1;
        mRootView.clearData();
    }

    /**
     * 查询检测类型
     */
    public void queryCheckType() {
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return;
        }

        // The type of a loaded record is fixed in modify and reuse mode.
        if (mode == 2 || mode == 3) {
            ToastUtils.showShort("无法修改检测类型");
            return;
        }

        List<DictCommonParam> dictCommonParams = CommonDBHelper.get().getPublicParamListByParentCode("spCheckType");
        mRootView.onCheckTypeResult(dictCommonParams);
    }

    public void setCheckType(DictCommonParam data, boolean isOperate) {
        // Any type other than spCheckType1 forces the method to the linearTotalStation entry; for
        // spCheckType1 the previous method stays until one is chosen. When isOperate is true,
        // types 1 and 3 continue to the position list and type 2, which needs no position, opens
        // the point dialog directly.
        this.checkType = data;

        //非桥面线形固定使用全站仪测量
        if (checkType != null && !checkType.getCode().equals("spCheckType1")) {
            this.checkMethod = CommonDBHelper.get().getPublicParamByCode("linearTotalStation");
        }

        if (checkType != null && isOperate && (checkType.getCode().equals("spCheckType1") ||
                checkType.getCode().equals("spCheckType3"))) {
            queryCheckLocal();
        } else if (checkType != null && isOperate && checkType.getCode().equals("spCheckType2")) {
            showPointCoordinateDialog();
        }

        setCheckResult();
    }

    /**
     * 查询检测位置
     */
    public void queryCheckLocal() {
        // The position list depends on the type: checkPositionBridge for spCheckType1 and
        // chkPositionArchring for any other type.
        if (checkType == null) {
            ToastUtils.showShort("请线选择检测类型");
            return;
        }

        List<DictCommonParam> dictCommonParams = CommonDBHelper.get().getPublicParamListByParentCode(checkType.getCode().equals("spCheckType1") ?
                "checkPositionBridge" :
                "chkPositionArchring");
        mRootView.onCheckLocalResult(dictCommonParams);
    }

    public void setCheckResult() {
        // Example: type "A" with code spCheckType1, position "B", method "C" with code linearLevel
        // and 5 level rows gives "A：B，C；测点数量：5"; for spCheckType2 it is just "A；测点数量：n".
        // Incomplete selections give an empty string.
        String res;
        if (checkBaseInfo()) {
            res = checkType.getName();
            //这两种检测类型需要输入检测位置
            if (checkType.getCode().equals("spCheckType1") ||
                    checkType.getCode().equals("spCheckType3")) {
                res = res.concat("：").concat(checkLocal.getName());

                //桥面线形输入测量方式
                if (checkType.getCode().equals("spCheckType1")) {
                    res = res.concat("，").concat(checkMethod.getName());
                }
            }

            res = res.concat("；测点数量：").concat(String.valueOf(getPointNum()));
        } else {
            res = "";
        }

        mRootView.setCheckResult(res);
    }

    private int getPointNum() {
        // Counts the list that matches the method: the level list for code linearLevel, otherwise
        // the total-station list. Returns 0 when no method is set or the list is null.
        if (checkMethod == null) return 0;

        if (checkMethod.getCode().equals("linearLevel")) {
            return geometricLinearLevelData != null ? geometricLinearLevelData.size() : 0;
        } else {
            return geometricLinearTotalStationData != null ? geometricLinearTotalStationData.size() : 0;
        }
    }

    /**
     * 检测基础信息是否输入完整
     */
    private boolean checkBaseInfo() {
        // Type 1 needs a position and a method, type 2 needs nothing more, and any other type
        // needs a position. For types other than 1, checkMethod is not tested here, because
        // setCheckType sets it whenever such a type is chosen.
        if (checkType == null) return false;

        if (checkType.getCode().equals("spCheckType1")) {
            if (checkLocal == null || checkMethod == null) {
                return false;
            }
        } else if (checkType.getCode().equals("spCheckType2")) {

        } else {
            if (checkLocal == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * 设置检测位置
     *
     * @param isOperate true:用户操作
     */
    public void setCheckLocal(DictCommonParam data, boolean isOperate) {
        // The position is always stored, but only a user action with a non-null position moves on.
        // For type 1 in new mode the method list comes next; in modify or reuse mode the method is
        // fixed, so the point dialog opens instead. Type 3 goes straight to the dialog. The
        // summary is refreshed only in this user-action case.
        this.checkLocal = data;
        if (checkLocal != null && isOperate) {
            if (checkType != null && checkType.getCode().equals("spCheckType1")) {
                if (mode == 2 || mode == 3) { //修改或复用

                    showPointCoordinateDialog();
                } else {
                    queryCheckMethod();
                }
            } else if (checkType != null && checkType.getCode().equals("spCheckType3")) {

                showPointCoordinateDialog();
            }
            setCheckResult();
        }
    }

    /**
     * 查询测量方式
     */
    public void queryCheckMethod() {
        // Methods can be chosen only for type 1 and only in new mode.
        if (checkType == null || !checkType.getCode().equals("spCheckType1")) {
            ToastUtils.showShort("只有桥面线形可以选择测量方式");
            return;
        }

        if (mode == 2 || mode == 3) {
            ToastUtils.showShort("无法修改测量方式");
            return;
        }

        List<DictCommonParam> dictCommonParams = CommonDBHelper.get().getPublicParamListByParentCode("linearCheckMethod");
        mRootView.onCheckMethodResult(dictCommonParams);
    }

    public void setCheckMethod(DictCommonParam data, boolean isOperate) {
        this.checkMethod = data;

        // A user choice opens the point dialog at once; programmatic calls only refresh the
        // summary.
        if (checkMethod != null && isOperate) {
            showPointCoordinateDialog();
        }

        setCheckResult();
    }

    public void showPointCoordinateDialog() {
        // The dialog is chosen by method code and receives the presenter's own list, whichever
        // list the view edits.
        if (!checkBaseInfo()) {
            ToastUtils.showShort("请先选择基本信息");
            return;
        }

        if (checkMethod.getCode().equals("linearLevel")) {
            mRootView.showLinearLevelDialog(geometricLinearLevelData);
        } else {
            mRootView.showTotalStationDialog(geometricLinearTotalStationData);
        }
    }

    public void setSpGeometricLinearLevelData(List<SpGeometricLinearLevelData> data) {
        // The view hands back the whole edited list, which replaces the old one before the point
        // count is refreshed.
        this.geometricLinearLevelData = data;
        setCheckResult();
    }

    public void setSpGeometricLinearTotalStationData(List<SpGeometricLinearTotalStationData> data) {
        this.geometricLinearTotalStationData = data;
        setCheckResult();
    }

    public void saveData(List<MediaBaseFile> fileList, String remark, String result) {
        // Checks run in this order: basic selections, then a non-empty point list for the chosen
        // method. Any failure only shows a toast and writes nothing.
        if (!checkBaseInfo()) {
            ToastUtils.showShort("录入信息不完整或有误");
            return;
        }

        String recordId = this.mainId;
        // Falls back to a new UUID when mainId is empty, so the record always has an id.
        if (StringUtils.isEmpty(recordId)) {
            recordId = UUID.randomUUID().toString();
        }

        // Only the list for the chosen method must be non-empty; the other list may be empty.
        if (checkMethod.getCode().equals("linearLevel") && ObjectUtils.isEmpty(geometricLinearLevelData)) {
            ToastUtils.showShort("请录入水准仪测点坐标并计算高程值");
            return;
        }

        int index = 0;
        // Rows in both lists get recordId and a sort order that follows their list position, for
        // example 0, 1, 2 for three rows.
        for (SpGeometricLinearLevelData po : geometricLinearLevelData) {
            po.setGeometricLinearId(recordId);
            po.setSort(index++);
        }

        if (checkMethod.getCode().equals("linearTotalStation") && ObjectUtils.isEmpty(geometricLinearTotalStationData)) {
            ToastUtils.showShort("请全站仪录入测点坐标并计算高程值");
            return;
        }

        index = 0;
        for (SpGeometricLinearTotalStationData po : geometricLinearTotalStationData) {
            po.setGeometricLinearId(recordId);
            po.setSort(index++);
        }

        // The record carries the position id only when a position exists, which can be null for
        // type 2; the check, create and update times all use the save moment.
        SpBridgeGeometricLinear data = new SpBridgeGeometricLinear();
        data.setId(recordId);
        data.setTaskStructId(checkBean.getTaskStructId());
        data.setLinearTypeId(checkType.getId());
        data.setCheckPosId(checkLocal == null ? null : checkLocal.getId());
        data.setCheckMethodId(checkMethod.getId());
        data.setCheckMethodCode(checkMethod.getCode());
        data.setCheckPoint(getPointNum());
        data.setResult(result);
        data.setRemark(remark);
        data.setCheckDate(new Date());
        data.setGmtCreate(new Date());
        data.setCreateBy(UserHelper.getUserId());
        data.setIsDeleted(0);
        data.setTenantId(UserHelper.getTenantId());
        data.setGmtUpdate(new Date());
        data.setUpdateBy(UserHelper.getUserId());

        //处理文件
        List<SpBridgeFile> files = new ArrayList<>();
        // Existing type-4 files for recordId; in reuse mode with a fresh id this is normally
        // empty.
        List<SpBridgeFile> oriFiles = DBHelper.getInstance().getSpBridgeFileByRid(recordId, 4);
        if (!ObjectUtils.isEmpty(fileList)) {
            for (MediaBaseFile bf : fileList) {
                // A file with no id becomes a new type-4 row with upload flag 0. A file with an id
                // is kept only if it matches a stored row, which is then removed from oriFiles so
                // that it matches at most once; stored rows the list no longer names are left out
                // of files.
                if (TextUtils.isEmpty(bf.getId())) {
                    SpBridgeFile sf = new SpBridgeFile();
                    sf.setId(UUID.randomUUID().toString());
                    sf.setTaskStructId(data.getTaskStructId());
                    sf.setType(4);
                    sf.setRid(recordId);
                    sf.setFileName(bf.getFileName());
                    sf.setLocalFileUrl(bf.getLinkUrl());
                    sf.setFileStatus(1);
                    sf.setFileType(bf.getFileType());
                    sf.setGmtCreate(new Date());
                    sf.setGmtUpdate(new Date());
                    sf.setIsDeleted(0);
                    sf.setFileUpload(0);
                    files.add(sf);
                } else {
                    Iterator<SpBridgeFile> iter = oriFiles.iterator();
                    while (iter.hasNext()) {
                        SpBridgeFile sf = iter.next();
                        if (TextUtils.equals(sf.getId(), bf.getId())) {
                            files.add(sf);
                            iter.remove();
                            break;
                        }
                    }
                }
            }
        }

        // The main record is written first, then both point tables for recordId; the table for the
        // unused method receives an empty list.
        DBHelper.getInstance().insertSpBridgeGeometricLinear(data);

        // Only the point list for the chosen method is written; the other table gets an empty list
        // for recordId.
        if (checkMethod.getCode().equals("linearLevel")) {
            DBHelper.getInstance().insertSpGeometricLinearTotalStationData(new ArrayList<>(), recordId);
            DBHelper.getInstance().insertSpGeometricLinearLevelData(geometricLinearLevelData, recordId);
        } else {
            DBHelper.getInstance().insertSpGeometricLinearTotalStationData(geometricLinearTotalStationData, recordId);
            DBHelper.getInstance().insertSpGeometricLinearLevelData(new ArrayList<>(), recordId);
        }

        //更新关联文件
        DBHelper.getInstance().reInsertSpBridgeFile(recordId, 4, files);

        //insert db log
        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
        // The handle text says add for mode 1 and modify for modes 2 and 3; the handle type is the
        // mode number, and the content is the saved record as JSON.
        dbLogPo.setHandle("桥梁定检-专项检测-" + (mode == 1 ? "新增" : "修改") + "专项数据");
        dbLogPo.setHandleType(mode);
        dbLogPo.setContent(JsonUtils.toJson(data));
        CommonDBHelper.get().insertDBLog(dbLogPo);

        // The view is told only after every database write has been made.
        mRootView.saveSuccess();
    }

}
