/*
 * Reads data for the pile query map from the local databases on the calling thread, scoped by the
 * signed-in user's unit category. querySectionList sends the visible sections to the view.
 * querySectionPoint turns one section's stake points into cluster items for the map. Each method
 * delivers its result synchronously through the view callbacks.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.QueryPileContract;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pile query map: lists the sections the user may see and turns the stake points
 * stored for a section into cluster points (section name and pile number).
 */
@ActivityScope
public class QueryPilePresenter extends BasePresenter<QueryPileContract.Model, QueryPileContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public QueryPilePresenter(QueryPileContract.Model model, QueryPileContract.View rootView) {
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
     * 查询路段
     */
    public void querySectionList() {
        // Starts empty so that a user whose category is neither manager kind, or is null, still
        // gets an empty list rather than null.
        List<SectionPo> list = new ArrayList<>();
        Integer type = UserHelper.getUnitCategory();
        // The constant is compared with equals on its own side, so a null category from UserHelper
        // simply matches neither branch.
        if (C_UnitCategory.MAIN_MANAGER.equals(type)) {
            // A main manager sees every section of the tenant. A sub manager sees only the
            // sections of its own unit.
            list = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId());
        } else if (C_UnitCategory.SUB_MANAGER.equals(type)) {
            list = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId());
        }
        mRootView.onSectionResult(list);
    }

    /**
     * 查询路段下的桩号点
     */
    public void querySectionPoint(String sectionId) {
        Integer type = UserHelper.getUnitCategory();
        List<StakeNoPoint> points = new ArrayList<>();
        if (C_UnitCategory.MAIN_MANAGER.equals(type)) {
            // A null unit means no unit filter for the main manager. The sub manager branch passes
            // its unit id to narrow the points.
            points = DBHelper.get().queryStakeNoPoints(sectionId, null);
        } else if (C_UnitCategory.SUB_MANAGER.equals(type)) {
            points = DBHelper.get().queryStakeNoPoints(sectionId, UserHelper.getUnitId());
        }
        List<ClusterItem> items = new ArrayList<>();
        for (StakeNoPoint point : points) {
            // A LatLng needs both coordinates, so any point missing either one is left off the map
            // instead of failing on unboxing.
            if (point.getLat() == null || point.getLng() == null) {
                continue;
            }
            // The LatLng places the cluster item, while the string copies of the same coordinates
            // are kept for display.
            LocationPoint item = new LocationPoint(new LatLng(point.getLat(), point.getLng()));
            item.setLat(String.valueOf(point.getLat()));
            item.setLng(String.valueOf(point.getLng()));
            item.setType(CProfession.ROAD);
            item.setNameStr(point.getSectionName());
            item.setPileStr(point.getPileNo());
            // With section name "G1" and pile "K12+300", the description becomes "G1 | K12+300".
            item.setDesc(point.getSectionName() + " | " + point.getPileNo());
            items.add(item);
        }
        // Called even when no point survived, so the view receives an empty list and can clear the
        // map.
        mRootView.onStructListResult(items);
    }
}
