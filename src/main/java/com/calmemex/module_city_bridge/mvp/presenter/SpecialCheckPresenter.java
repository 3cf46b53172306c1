/*
 * Presents a structure's special-inspection records and acts on them. refreshList reads
 * concrete-strength, protective-thickness and geometric-linear records for a task structure
 * through DBHelper, merges them into one SpecialRecord list ordered newest first and sends it to
 * the view. deleteData removes selected records by their concrete type and writes one audit log
 * entry per record in a single batch insert. dataHandle loads the detail rows for a single record
 * and asks the view to open the matching dialog or chart.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialTypeEnum;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.calmemex.module_city_bridge.mvp.ui.dialog.LineChart2Dialog;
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

/**
 * Under this scope, the fragment-scoped component that builds this presenter shares one instance
 * inside it.
 */
@FragmentScope
public class SpecialCheckPresenter extends BasePresenter<SpecialCheckContract.Model, SpecialCheckContract.View> {

    /**
     * These four fields are set after construction by SpecialCheckPresenter_MembersInjector, so
     * they are null inside the constructor.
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

    /**
     * Clears the injected references after the base class has torn down, so they are null for any
     * call that follows.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 数据刷新
     */
    public void refreshList(String taskStructId, SpecialTypeEnum specialTypeEnum){
        List<SpecialRecord> result = new ArrayList<>();
        // A null type selects all three record kinds; a given type loads only its own kind.
        if(specialTypeEnum == null || specialTypeEnum.equals(SpecialTypeEnum.CONCRETE_STRENGTH)) {
            List<SpBridgeConcreteStrength> spBridgeConcreteStrengthList = DBHelper.getInstance().getSpBridgeConcreteStrengthByTaskStructId(taskStructId);
            result.addAll(spBridgeConcreteStrengthList);
        }
        if(specialTypeEnum == null || specialTypeEnum.equals(SpecialTypeEnum.PROTECTIVE_THICKNESS)) {
            List<SpBridgeProtectiveThickness> spBridgeProtectiveThicknessList = DBHelper.getInstance().getSpBridgeProtectiveThicknessByTaskStructId(taskStructId);
            result.addAll(spBridgeProtectiveThicknessList);
        }
        if(specialTypeEnum == null || specialTypeEnum.equals(SpecialTypeEnum.GEOMETRIC_LINE)) {
            List<SpBridgeGeometricLinear> spBridgeGeometricLinearList = DBHelper.getInstance().getSpBridgeGeometricLinearByTaskStructId(taskStructId);
            result.addAll(spBridgeGeometricLinearList);
        }
        // Multiplying by -1 flips the order to newest first: check times 10:00, 12:00, 11:00 come
        // out as 12:00, 11:00, 10:00.
        Collections.sort(result, (o1, o2) -> o1.getCheckTime().compareTo(o2.getCheckTime())*-1);
        mRootView.setRecordList(result);
    }

    /**
     * Deletes from storage only; the view's list stays as it was until refreshList runs again.
     */
    public void deleteData(List<SpecialRecord> list){
        List<DBLogPo> logList = new ArrayList<>();
        for(SpecialRecord record : list){
            // A strength record is removed through the combined delete call that also covers its
            // carbonization depth.
            if(record instanceof SpBridgeConcreteStrength){
                DBHelper.getInstance().deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(((SpBridgeConcreteStrength) record).getId());
            }
            else if(record instanceof SpBridgeProtectiveThickness){
                DBHelper.getInstance().deleteSpBridgeProtectiveThickness(((SpBridgeProtectiveThickness) record).getId());
            }
            else if(record instanceof SpBridgeGeometricLinear){
                DBHelper.getInstance().deleteSpBridgeGeometricLinear(((SpBridgeGeometricLinear) record).getId());
            }
            // A log entry is made for every record in the list, including one of none of the three
            // kinds, which is logged without any delete.
            DBLogPo dbLog = CommonDBHelper.get().createDBLog();
            dbLog.setHandle("城市桥梁-专项检测-删除专项数据");
            dbLog.setHandleType(3);
            // The deleted record is kept as JSON in the log, so its content survives after the row
            // is gone.
            dbLog.setContent(JsonUtils.toJson(record));
            logList.add(dbLog);
        }
        // All entries go in one insert after the loop; an empty input list passes an empty array.
        CommonDBHelper.get().insertDBLog(logList.toArray(new DBLogPo[0]));
    }

    /**
     * 数据处理
     */
    public void dataHandle(SpecialRecord specialRecord){
        // Records of any other kind fall through all branches and nothing is shown.
        if(specialRecord instanceof SpBridgeConcreteStrength){
            SpBridgeConcreteStrength m = (SpBridgeConcreteStrength) specialRecord;
            String spBridgeConcreteStrengthId = m.getId();
            // Depth, the shared strength-curve list and both data lists are all read before the
            // dialog opens, so the view gets every input in one call.
            SpBridgeCarbonizationDepth depth = DBHelper.getInstance().getSpBridgeCarbonizationDepthByMainId(spBridgeConcreteStrengthId);
            List<DictSpConcreteStrengthCurve> curves = CommonDBHelper.get().getDictSpConcreteStrengthCurveList();
            List<SpBridgeConcreteReboundData> spBridgeConcreteReboundDataList = DBHelper.getInstance().getSpBridgeConcreteReboundDataByConcreteStrengthId(spBridgeConcreteStrengthId);
            List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthDataList = DBHelper.getInstance().getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(spBridgeConcreteStrengthId);
            mRootView.showConcreteStrengthHandleDialog(m, depth, curves, spBridgeConcreteReboundDataList, spBridgeCarbonizationDepthDataList);
        }
        else if(specialRecord instanceof SpBridgeProtectiveThickness){
            SpBridgeProtectiveThickness m = (SpBridgeProtectiveThickness) specialRecord;
            // Thickness records need no extra query; their stored result is passed along with the
            // record.
            mRootView.showProtectiveThicknessHandleDialog(m, m.getProtectiveThicknessResult());
        }
        else if(specialRecord instanceof SpBridgeGeometricLinear){
            SpBridgeGeometricLinear m = (SpBridgeGeometricLinear) specialRecord;
            // Only the exact code "linearLevel" takes the level branch; every other code is drawn
            // as total-station data.
            if(m.getCheckMethodCode().equals("linearLevel")) {
                List<SpGeometricLinearLevelData> data = DBHelper.getInstance().getSpGeometricLinearLevelDataByMainId(m.getId());
                List<LineChart2Dialog.LineChartBean> dataList = new ArrayList<>();
                // x is the running distance along the line: the point at index 0 sits at 0, and
                // every point indexOf does not place at 0 adds its own point distance, so
                // distances 9, 5, 3 give x values 0, 5, 8.
                BigDecimal distance = BigDecimal.ZERO;
                for(SpGeometricLinearLevelData d : data){
                    if(data.indexOf(d) != 0){
                        distance = distance.add(new BigDecimal(d.getPointDistance()));
                    }
                    float x = distance.floatValue();
                    // Altitude text is parsed as the y value; text that is not a number throws
                    // NumberFormatException.
                    float y = Float.parseFloat(d.getAltitude());
                    dataList.add(new LineChart2Dialog.LineChartBean(x, y));
                }
                mRootView.showLineChart2Dialog(dataList, "水准仪数据");
            }else{
                List<SpGeometricLinearTotalStationData> totalStationData = DBHelper.getInstance().getSpGeometricLinearTotalStationDataByMainId(m.getId());
                List<LineChart2Dialog.LineChartBean> dataList = new ArrayList<>();
                for(SpGeometricLinearTotalStationData d : totalStationData){
                    // Total-station points use the X result as the horizontal axis and the Z
                    // result as height, with no accumulation.
                    float x = Float.parseFloat(d.getXresult());
                    float y = Float.parseFloat(d.getZresult());
                    dataList.add(new LineChart2Dialog.LineChartBean(x, y));
                }
                mRootView.showLineChart2Dialog(dataList, "全站仪数据");
            }
        }
    }
}
