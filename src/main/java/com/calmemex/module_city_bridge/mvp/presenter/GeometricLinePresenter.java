/*
 * Drives the screen for entering one geometric-linear check on a bridge structure. It holds the
 * chosen check type, position and method as dictionary entries, the measured point lists and the
 * id the record will be saved under. Each change is pushed to the view as a summary string. init
 * must run first, since initData and queryCheckType refuse without the checkBean it sets. modify
 * and reuse load a stored record and lock type and method. When the user picks, the choice chains
 * from type to position to method to the point dialog, and saveData validates that state before
 * writing everything.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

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
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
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
     * Model and view go to BasePresenter; the four other dependencies arrive afterwards as fields,
     * so they are null while the constructor runs.
     */
    @Inject
    public GeometricLinePresenter(GeometricLineContract.Model model, GeometricLineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown so the presenter holds none of them
     * once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //检测专项信息bean
    CheckTaskStructurePo checkBean;

    DictCommonParam checkType; //检测类型字典
    DictCommonParam checkLocal; //检测位置字典，通过检测类型获取
    DictCommonParam checkMethod;//测量方式（点坐标）

    /**
     * Point lists for the two measuring methods; only the one matching checkMethod is counted and
     * saved, the other is kept but ignored.
     */
    List<SpGeometricLinearLevelData> geometricLinearLevelData = new ArrayList<>();
    List<SpGeometricLinearTotalStationData> geometricLinearTotalStationData = new ArrayList<>();

    /**
     * Id the record is saved under: a new random value after clearData or reuse, the source
     * record's own id after modify.
     */
    String mainId;
    // 1 新增，2 修改，3 复用
    private int mode;

    /**
     * Accepts the structure only when getSpecial() equals 1; a null argument or any other value
     * leaves checkBean null, so initData and queryCheckType later stop with a toast. Every call
     * ends in clearData, so any loaded record is dropped and mode returns to 1.
     */
    public void init(CheckTaskStructurePo checkTaskStructurePo) {
        checkBean = null;

        if (checkTaskStructurePo != null) {
            if (checkTaskStructurePo.getSpecial() != null && checkTaskStructurePo.getSpecial().equals(1)) {
                checkBean = checkTaskStructurePo;
            } else {
                ToastUtils.showShort("该桥梁没有专项检测");
            }
        }

        clearData();
    }

    /**
     * Edits a stored record in place: mainId is the record's own id, so initData keeps the file
     * ids and saveData writes back under the same id.
     */
    public void modify(SpBridgeGeometricLinear geometric) {
        initData(geometric.getId(), geometric);
        mode = 2;
    }

    /**
     * Loads a stored record and its point rows by the record's own id, then hands the record and
     * its files to the view; the mainId argument only decides the id saveData will use later.
     * Returns false, changing no field, when init has not accepted a structure.
     */
    public boolean initData(String mainId, SpBridgeGeometricLinear linear) {
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return false;
        }
        String id = linear.getId();

        // The dictionary fields below are read from this JSON round trip of the record, not from
        // the caller's object.
        linear = JsonUtils.getModel(JsonUtils.toJson(linear), SpBridgeGeometricLinear.class);

        this.mainId = mainId;
        this.checkType = linear.getLinearType();
        this.checkMethod = linear.getCheckMethod();
        this.checkLocal = linear.getCheckPos();
        // Point rows are read by the source id captured before the round trip.
        geometricLinearLevelData = DBHelper.getInstance().getSpGeometricLinearLevelDataByMainId(id);
        geometricLinearTotalStationData = DBHelper.getInstance().getSpGeometricLinearTotalStationDataByMainId(id);

        // Every loaded point row gets a new random id, so rows written by saveData never carry the
        // ids of the rows read here, in modify as well as reuse.
        for (SpGeometricLinearLevelData levelData : geometricLinearLevelData) {
            levelData.setId(UUID.randomUUID().toString());
        }

        for (SpGeometricLinearTotalStationData totalStationData : geometricLinearTotalStationData) {
            totalStationData.setId(UUID.randomUUID().toString());
        }

        // Type 4 is the same file type that saveData writes. When mainId is not the source id, ids
        // are cleared so these files reach the view without the source record's ids; saveData then
        // treats entries with an empty id as new attachments of mainId.
        List<SpBridgeFile> files = DBHelper.getInstance().getSpBridgeFileByRid(id, 4);
        if (!TextUtils.equals(mainId, id)) {
            for (SpBridgeFile file : files) {
                file.setId(null);
            }
        }

        mRootView.initView(linear, files);
        return true;
    }

    /**
     * Copies a stored record into a new one: the fresh random mainId differs from the source id,
     * so initData clears the file ids and saveData writes a separate record; mode 3 then locks
     * type and method as modify does.
     */
    public void reuse(SpBridgeGeometricLinear linear) {
        initData(UUID.randomUUID().toString(), linear);
        mode = 3;
    }

    //清空数据
    public void clearData() {
        checkType = null;
        checkLocal = null;
        checkMethod = null;
        geometricLinearLevelData = new ArrayList<>();
        geometricLinearTotalStationData = new ArrayList<>();

        mainId = UUID.randomUUID().toString();
        mode = 1;

        mRootView.clearData();
    }

    //检测类型
    public void queryCheckType() {
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return;
        }

        // The type list is offered only for a new record; in modes 2 and 3 the loaded type stays
        // fixed.
        if (mode == 2 || mode == 3) {
            ToastUtils.showShort("无法修改检测类型");
            return;
        }

        List<DictCommonParam> datas = CommonDBHelper.get().getPublicParamListByParentCode("spCheckType");
        mRootView.onCheckTypeResult(datas);
    }

    //设置检测类型
    public void setCheckType(DictCommonParam dictCommonParam, boolean isUserSet) {
        checkType = dictCommonParam;

        if (checkType != null && !dictCommonParam.getCode().equals("spCheckType1")) {
            checkMethod = CommonDBHelper.get().getPublicParamByCode("linearTotalStation");
        }

        if (checkType != null && isUserSet && (dictCommonParam.getCode().equals("spCheckType1") || dictCommonParam.getCode().equals("spCheckType3"))) {
            queryCheckLocal();
        } else if (checkType != null && isUserSet && (dictCommonParam.getCode().equals("spCheckType2"))) {
            showPointCoordinateDialog();
        }

        setCheckResult();
    }

    //检测位置
    public void queryCheckLocal() {
        if (checkType == null) {
            ToastUtils.showShort("请线选择检测类型");
            return;
        }

        // spCheckType1 reads the checkPositionBridge list; every other type reads
        // chkPositionArchring.
        List<DictCommonParam> datas = CommonDBHelper.get().getPublicParamListByParentCode(checkType.getCode().equals("spCheckType1") ? "checkPositionBridge" : "chkPositionArchring");
        mRootView.onCheckLocalResult(datas);
    }

    //设置检测位置
    public void setCheckLocal(DictCommonParam dictCommonParam, boolean isUserSet) {
        checkLocal = dictCommonParam;

        if (checkLocal != null && isUserSet) {
            if (checkType != null && checkType.getCode().equals("spCheckType1")) {
                if (mode == 2 || mode == 3) {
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

    //测量方式
    public void queryCheckMethod() {
        // Only spCheckType1 picks a method here, since the other types get linearTotalStation from
        // setCheckType.
        if (checkType == null || !checkType.getCode().equals("spCheckType1")) {
            ToastUtils.showShort("只有桥面线形可以选择测量方式");
            return;
        }

        if (mode == 2 || mode == 3) {
            ToastUtils.showShort("无法修改测量方式");
            return;
        }

        List<DictCommonParam> datas = CommonDBHelper.get().getPublicParamListByParentCode("linearCheckMethod");
        mRootView.onCheckMethodResult(datas);
    }

    //设置测量方式
    public void setCheckMethod(DictCommonParam dictCommonParam, boolean isUserSet) {
        checkMethod = dictCommonParam;

        if (checkMethod != null && isUserSet) {
            showPointCoordinateDialog();
        }

        setCheckResult();
    }

    //显示测量数据点坐标录入界面
    public void showPointCoordinateDialog() {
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

    //设置检测结果
    public void setCheckResult() {
        if (checkBaseInfo()) {
            String result = checkType.getName();

            if (checkType.getCode().equals("spCheckType1") || checkType.getCode().equals("spCheckType3")) {
                result = result.concat("：").concat(checkLocal.getName());

                if (checkType.getCode().equals("spCheckType1")) {
                    result = result.concat("，").concat(checkMethod.getName());
                }
            }

            result = result.concat("；测点数量：").concat(String.valueOf(getPointNum()));

            mRootView.setCheckResult(result);
        } else {
            mRootView.setCheckResult("");
        }
    }

    //设置点坐标数据
    public void setSpGeometricLinearLevelData(List<SpGeometricLinearLevelData> data) {
        geometricLinearLevelData = data;
        setCheckResult();
    }

    //设置点坐标数据
    public void setSpGeometricLinearTotalStationData(List<SpGeometricLinearTotalStationData> data) {
        geometricLinearTotalStationData = data;
        setCheckResult();
    }

    //获取测点数量
    private int getPointNum() {
        if (checkMethod == null) {
            return 0;
        } else if (checkMethod.getCode().equals("linearLevel")) {
            return geometricLinearLevelData != null ? geometricLinearLevelData.size() : 0;
        } else {
            return geometricLinearTotalStationData != null ? geometricLinearTotalStationData.size() : 0;
        }
    }

    //保存数据
    public void saveData(List<MediaBaseFile> data, String remark, String result) {
        if (!checkBaseInfo()) {
            ToastUtils.showShort("录入信息不完整或有误");
            return;
        }

        String id = mainId;
        if (StringUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }

        if (checkMethod.getCode().equals("linearLevel") && ObjectUtils.isEmpty(geometricLinearLevelData)) {
            ToastUtils.showShort("请录入水准仪测点坐标并计算高程值");
            return;
        }

        // Sort is the list position, so three rows are stored with sort 0, 1 and 2 in dialog
        // order; both lists are stamped although only the chosen one is saved below.
        int sort = 0;
        for (SpGeometricLinearLevelData levelData : geometricLinearLevelData) {
            levelData.setGeometricLinearId(id);
            levelData.setSort(sort);
            sort++;
        }

        // Only the exact code linearTotalStation is checked here.
        if (checkMethod.getCode().equals("linearTotalStation") && ObjectUtils.isEmpty(geometricLinearTotalStationData)) {
            ToastUtils.showShort("请全站仪录入测点坐标并计算高程值");
            return;
        }

        sort = 0;
        for (SpGeometricLinearTotalStationData totalStationData : geometricLinearTotalStationData) {
            totalStationData.setGeometricLinearId(id);
            totalStationData.setSort(sort);
            sort++;
        }

        // checkPosId stays null for spCheckType2, which needs no position. Dates and authors come
        // from now and the current user on every save.
        SpBridgeGeometricLinear geometric = new SpBridgeGeometricLinear();
        geometric.setId(id);
        geometric.setTaskStructId(checkBean.getTaskStructId());
        geometric.setLinearTypeId(checkType.getId());
        geometric.setCheckPosId(checkLocal == null ? null : checkLocal.getId());
        geometric.setCheckMethodId(checkMethod.getId());
        geometric.setCheckMethodCode(checkMethod.getCode());
        geometric.setCheckPoint(getPointNum());
        geometric.setResult(result);
        geometric.setRemark(remark);
        geometric.setCheckDate(new Date());
        geometric.setGmtCreate(new Date());
        geometric.setCreateBy(UserHelper.getUserId());
        geometric.setIsDeleted(0);
        geometric.setTenantId(UserHelper.getTenantId());
        geometric.setGmtUpdate(new Date());
        geometric.setUpdateBy(UserHelper.getUserId());

        List<SpBridgeFile> files = new ArrayList<>();
        // Files already stored for this id and type 4; each existing attachment kept below is
        // reused from this list.
        List<SpBridgeFile> oldFiles = DBHelper.getInstance().getSpBridgeFileByRid(id, 4);
        if (!ObjectUtils.isEmpty(data)) {
            for (MediaBaseFile mediaBaseFile : data) {
                // An entry without an id is a new attachment and becomes a type-4 row with status
                // 1 and upload flag 0; an entry with an id keeps its stored row only if one with
                // that id is found, and is otherwise left out.
                if (TextUtils.isEmpty(mediaBaseFile.getId())) {
                    SpBridgeFile file = new SpBridgeFile();
                    file.setId(UUID.randomUUID().toString());
                    file.setTaskStructId(geometric.getTaskStructId());
                    file.setType(4);
                    file.setRid(id);
                    file.setFileName(mediaBaseFile.getFileName());
                    file.setLocalFileUrl(mediaBaseFile.getLinkUrl());
                    file.setFileStatus(1);
                    file.setFileType(mediaBaseFile.getFileType());
                    file.setGmtCreate(new Date());
                    file.setGmtUpdate(new Date());
                    file.setIsDeleted(0);
                    file.setFileUpload(0);
                    files.add(file);
                } else {
                    Iterator<SpBridgeFile> iterator = oldFiles.iterator();
                    while (iterator.hasNext()) {
                        SpBridgeFile oldFile = iterator.next();
                        if (TextUtils.equals(oldFile.getId(), mediaBaseFile.getId())) {
                            files.add(oldFile);
                            // Removing the match means two entries with the same id keep only one
                            // stored row.
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }

        DBHelper.getInstance().insertSpBridgeGeometricLinear(geometric);
        // The table of the method not chosen is given an empty list for this id, while the chosen
        // one gets its points.
        if (checkMethod.getCode().equals("linearLevel")) {
            DBHelper.getInstance().insertSpGeometricLinearTotalStationData(new ArrayList<>(), id);
            DBHelper.getInstance().insertSpGeometricLinearLevelData(geometricLinearLevelData, id);
        } else {
            DBHelper.getInstance().insertSpGeometricLinearTotalStationData(geometricLinearTotalStationData, id);
            DBHelper.getInstance().insertSpGeometricLinearLevelData(new ArrayList<>(), id);
        }
        // The kept and new files are passed as the full set for this id and type 4.
        DBHelper.getInstance().reInsertSpBridgeFile(id, 4, files);

        // The log text names mode 1 as an add and modes 2 and 3 as a modify, while handleType
        // records the raw mode.
        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
        dbLogPo.setHandle("城市桥梁-专项检测-" + (mode == 1 ? "新增" : "修改") + "专项数据");
        dbLogPo.setHandleType(mode);
        dbLogPo.setContent(JsonUtils.toJson(geometric));
        CommonDBHelper.get().insertDBLog(dbLogPo);

        // The view hears of success only after every write and the log call return.
        mRootView.saveSuccess();
    }

    //检测基本信息是否录入
    private boolean checkBaseInfo() {
        if (checkType == null) {
            return false;
        }

        if (checkType.getCode().equals("spCheckType1")) {
            return checkLocal != null && checkMethod != null;
        } else if (checkType.getCode().equals("spCheckType2")) {
            return true;
        } else {
            return checkLocal != null;
        }
    }
}
