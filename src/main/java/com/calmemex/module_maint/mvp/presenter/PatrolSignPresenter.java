/*
 * Backs a patrol sign-in form around one PatrolSign that callers reach through getSign(). It
 * prefills inspector and vehicle choices from the current user's unit and stored defaults, pushing
 * both to the view. On save it runs saveEnable() first, then writes the operator, project, remark,
 * start mileage, cached weather and travel type onto the sign and posts it through the model. The
 * view is read for input (remark, mileage, travel type) and also receives the results
 * (setInspector, setVehicle, showMessage, onPatrolSignPost).
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.bean.WeatherLive;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.mvp.contract.PatrolSignContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PatrolSignPresenter extends BasePresenter<PatrolSignContract.Model, PatrolSignContract.View> {

    /**
     * This object is the one sign shared by every call and is never replaced. Patrol ids and
     * vehicle id are not set anywhere in this class, so callers must fill them through getSign()
     * before save() checks them.
     */
    private PatrolSign mSign = new PatrolSign();

    /**
     * These are filled by field injection after the constructor runs, so they are null inside the
     * constructor and are set to null again in onDestroy.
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
    public PatrolSignPresenter(PatrolSignContract.Model model, PatrolSignContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so a destroyed presenter
     * keeps no hold on the Application or the managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns the live sign itself, so whatever the caller sets on it is exactly what saveEnable()
     * checks and save() posts.
     */
    public PatrolSign getSign() {
        return mSign;
    }

    /**
     * Loads the users of the current user's unit and lets DefaultValueUtil pick the default items
     * for key default_patrol_sign_inspector. The view gets those items together with their ids.
     * When nothing is picked, the view is left as it was.
     */
    public void setDefaultInspector() {
        List<SelectItem> items = DefaultValueUtil.getDefaultMisItems("default_patrol_sign_inspector",
                new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId())));
        if (ObjectUtils.isEmpty(items))
            return;
        // The ids list follows the items index by index. For example, items A (id 7) and B (id 9)
        // give ids [7, 9].
        List<String> ids = new ArrayList<>();
        for (SelectItem item : items) {
            ids.add(item.getId());
        }
        mRootView.setInspector(items, ids);
    }

    /**
     * Works the same way as setDefaultInspector, but the candidates are the unit's vehicles and
     * the key is default_patrol_sign_vehicle; the result goes to setVehicle.
     */
    public void setDefaultVehicle() {
        List<SelectItem> items = DefaultValueUtil.getDefaultMisItems("default_patrol_sign_vehicle",
                new ArrayList<>(CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId())));
        if (ObjectUtils.isEmpty(items))
            return;
        List<String> ids = new ArrayList<>();
        for (SelectItem item : items) {
            ids.add(item.getId());
        }
        mRootView.setVehicle(items, ids);
    }

    /**
     * Nothing is sent when saveEnable() fails; in that case the view has already shown one
     * message. Otherwise the fields below overwrite the earlier values on the shared sign before
     * each post.
     */
    public void save(String projectId) {
        if (!saveEnable()) return;
        mSign.setOperatorId(UserHelper.getUserId());
        mSign.setProjectId(projectId);
        mSign.setOperatorName(UserHelper.getUserRealName());
        mSign.setRemark(mRootView.getRemark());
        mSign.setStartMileage(mRootView.getStartMile());
        // Weather is read from the JSON cached under the shared-preferences key weather. When
        // getModel yields null, the sign keeps whatever weather value it already held.
        WeatherLive live = JsonUtils.getModel(SPUtils.getInstance().getString("weather"), WeatherLive.class);
        // The override is applied before serializing. For example, temperature "25" with day/night
        // value "20~28" posts "20~28", while an empty day/night value keeps "25".
        if (live != null) {
            //设置日夜温度
            live.setTemperature(StringUtils.isEmpty(live.getDayAndNightTemp()) ? live.getTemperature() : live.getDayAndNightTemp());
            mSign.setWeather(JsonUtils.toJson(live));
        }
        Integer travelType = mRootView.getTravelType();
        mSign.setTravelType(travelType);
        // The request is bound to the view's lifecycle, and its errors go to mErrorHandler. Only a
        // successful response reaches onPatrolSignPost().
        mModel.postPatrolSign(mSign)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<String>(mErrorHandler) {
                            @Override
                            public void onNext(String s) {
                                mRootView.onPatrolSignPost();
                            }
                        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing that check's message.
     * Inspectors are always required; a vehicle and a start mileage are required only when travel
     * type is 1. For example, travel type 1 with inspectors and a vehicle but an empty mileage
     * field fails on the third check, while any other travel type passes once inspectors are
     * chosen.
     */
    private boolean saveEnable() {
        int travelType = mRootView.getTravelType();
        if (ObjectUtils.isEmpty(mSign.getPatrolIds())) {
            mRootView.showMessage("请选择巡查人员");
            return false;
        }
        if (travelType == 1 && TextUtils.isEmpty(mSign.getVehicleId())) {
            mRootView.showMessage("请选择巡查车辆");
            return false;
        }
        if (travelType == 1 && TextUtils.isEmpty(mRootView.getStartMile())) {
            mRootView.showMessage("请输入开始里程");
            return false;
        }
        return true;
    }

}
