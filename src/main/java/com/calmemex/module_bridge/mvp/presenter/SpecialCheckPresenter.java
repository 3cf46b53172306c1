/*
 * Lists, deletes and prepares charts for the special-inspection records of one task structure,
 * reading and writing through DBHelper and CommonDBHelper and handing every result to the view.
 * refreshList merges concrete strength, protective thickness and geometric linear records and
 * sorts them newest first. deleteData removes each record with its dependent rows and then saves
 * one log entry per record in a single batch. dataHandle picks a dialog from the record's runtime
 * class and gathers the rows that dialog needs. Nothing here switches threads, so every database
 * call runs on whichever thread calls these methods.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_bridge.mvp.model.bean.SpecialTypeEnum;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.calmemex.module_bridge.mvp.ui.dialog.LineChart2Dialog;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SpecialCheckPresenter extends BasePresenter<SpecialCheckContract.Model, SpecialCheckContract.View> {
    /**
     * Filled by member injection after the constructor returns, not by the constructor, and set
     * back to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SpecialCheckPresenter(SpecialCheckContract.Model model, SpecialCheckContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // keeps nothing alive after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 刷新数据列表
     */
    public void refreshList(String taskStructId, SpecialTypeEnum type) {
        // A null type loads all three kinds; a given type loads only that kind, for example
        // PROTECTIVE_THICKNESS runs just the second query.
        List<SpecialRecord> recordList = new ArrayList<>();
        // 混凝土强度
        if (null == type || type.equals(SpecialTypeEnum.CONCRETE_STRENGTH)) {
            recordList.addAll(DBHelper.getInstance().getSpBridgeConcreteStrengthByTaskStructId(taskStructId));
        }
        // 保护层厚度
        if (null == type || type.equals(SpecialTypeEnum.PROTECTIVE_THICKNESS)) {
            recordList.addAll(DBHelper.getInstance().getSpBridgeProtectiveThicknessByTaskStructId(taskStructId));
        }
        // 几何线性
        if (null == type || type.equals(SpecialTypeEnum.GEOMETRIC_LINE)) {
            recordList.addAll(DBHelper.getInstance().getSpBridgeGeometricLinearByTaskStructId(taskStructId));
        }
        // 时间倒序排序
        Collections.sort(recordList, (o1, o2) -> o1.getCheckTime().compareTo(o2.getCheckTime()) * -1);
        // The view receives the merged list even when it is empty.
        mRootView.setRecordList(recordList);
    }

    /**
     * 删除数据
     * @param recordList 记录列表
     */
    public void deleteData(List<SpecialRecord> recordList) {
        // Logs are collected during the loop and written once at the end, not per record.
        List<DBLogPo> dbLogList = new ArrayList<>();
        for (SpecialRecord record : recordList) {
            // Dispatch is by runtime class; a record of any other class is not deleted but still
            // gets a log entry below.
            if (record instanceof SpBridgeConcreteStrength) {
                DBHelper.getInstance().deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(((SpBridgeConcreteStrength) record).getId());
            } else if (record instanceof SpBridgeProtectiveThickness) {
                DBHelper.getInstance().deleteSpBridgeProtectiveThickness(((SpBridgeProtectiveThickness) record).getId());
            } else if (record instanceof SpBridgeGeometricLinear) {
                DBHelper.getInstance().deleteSpBridgeGeometricLinear(((SpBridgeGeometricLinear) record).getId());
            }

            // 日志
            DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
            dbLogPo.setHandle("桥梁定检-专项检测-删除专项数据");
            dbLogPo.setHandleType(3);
            // The whole record is stored as JSON in the log content.
            dbLogPo.setContent(JsonUtils.toJson(record));
            dbLogList.add(dbLogPo);
        }
        // 保存日志
        CommonDBHelper.get().insertDBLog(dbLogList.toArray(new DBLogPo[0]));
    }

    /**
     * 数据处理
     * @param record 记录
     */
    public void dataHandle(SpecialRecord record) {
        // 混凝土强度
        if (record instanceof SpBridgeConcreteStrength) {
            // The concrete strength id keys every lookup below, including the carbonization depth
            // data query.
            SpBridgeConcreteStrength concreteStrength = (SpBridgeConcreteStrength) record;
            String concreteStrengthId = concreteStrength.getId();
            // 获取碳化深度
            SpBridgeCarbonizationDepth carbonizationDepth =
                    DBHelper.getInstance().getSpBridgeCarbonizationDepthByMainId(concreteStrengthId);
            // 获取混凝土强度曲线数据
            List<DictSpConcreteStrengthCurve> dictList = CommonDBHelper.get().getDictSpConcreteStrengthCurveList();
            // 获取混凝土回弹数据
            List<SpBridgeConcreteReboundData> concreteReboundDataList = DBHelper.getInstance().getSpBridgeConcreteReboundDataByConcreteStrengthId(concreteStrengthId);
            // 获取碳化深度数据
            List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthDataList =
                    DBHelper.getInstance().getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(concreteStrengthId);
            // The view gets the record together with its carbonization depth, the strength curve
            // dictionary, the rebound rows and the carbonization depth rows in one call.
            mRootView.showConcreteStrengthHandleDialog(concreteStrength, carbonizationDepth, dictList, concreteReboundDataList, spBridgeCarbonizationDepthDataList);

        } else if (record instanceof SpBridgeProtectiveThickness) {
            // The protective thickness dialog needs no extra query; it reads the result straight
            // from the record.
            mRootView.showProtectiveThicknessHandleDialog((SpBridgeProtectiveThickness) record, ((SpBridgeProtectiveThickness) record).getProtectiveThicknessResult());

        } else if (record instanceof SpBridgeGeometricLinear) {
            // 几何线性
            SpBridgeGeometricLinear geometricLinear = (SpBridgeGeometricLinear) record;
            // Only the exact code "linearLevel" selects the level branch; any other value goes to
            // the total station branch, and a null code throws NullPointerException.
            if (geometricLinear.getCheckMethodCode().equals("linearLevel")) {
                // 水准仪
                // 获取水准仪测点数据
                List<SpGeometricLinearLevelData> dataList =
                        DBHelper.getInstance().getSpGeometricLinearLevelDataByMainId(geometricLinear.getId());
                List<LineChart2Dialog.LineChartBean> list = new ArrayList<>();
                // Running total of point distances, kept as BigDecimal so repeated additions do
                // not pile up float rounding.
                BigDecimal distance = BigDecimal.ZERO;
                for (SpGeometricLinearLevelData levelData : dataList) {
                    // The first point sits at x = 0 and its own distance is skipped; with
                    // distances "5", "3", "4" the x values come out as 0, 3 and 7.
                    if (dataList.indexOf(levelData) != 0) {
                        // new BigDecimal throws NumberFormatException if a stored distance is not
                        // a plain number.
                        distance = distance.add(new BigDecimal(levelData.getPointDistance()));
                    }
                    // Altitude is parsed with Float.parseFloat, so a null or non-numeric altitude
                    // throws and no dialog is shown.
                    list.add(new LineChart2Dialog.LineChartBean(
                            distance.floatValue(), Float.parseFloat(levelData.getAltitude())));
                }
                mRootView.showLineChart2Dialog(list, "水准仪数据");
            } else {
                // 全站仪
                // 获取全站仪测点数据
                List<SpGeometricLinearTotalStationData> dataList =
                        DBHelper.getInstance().getSpGeometricLinearTotalStationDataByMainId(geometricLinear.getId());
                List<LineChart2Dialog.LineChartBean> list = new ArrayList<>();
                // Points go to the chart in query order, with the X result on the horizontal axis
                // and the Z result on the vertical one.
                for (SpGeometricLinearTotalStationData data : dataList) {
                    list.add(new LineChart2Dialog.LineChartBean(
                            Float.parseFloat(data.getXresult()), Float.parseFloat(data.getZresult())));
                }
                mRootView.showLineChart2Dialog(list, "全站仪数据");
            }
        }
    }
}
