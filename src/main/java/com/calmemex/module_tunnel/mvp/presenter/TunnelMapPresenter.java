/*
 * Feeds the tunnel map screen with check items, disease groups, diseases and the cross-section
 * design, all read from the DBHelper singleton. Check items and disease groups are pushed to the
 * view, while diseases and the design are returned to the caller. getDesign also stores its result
 * on the ChooseTunnel it is given, so any other holder of that object sees the same design. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;

import com.calmemex.module_tunnel.mvp.contract.TunnelMapContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.MathUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkWayCrosswalkSize;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TunnelMapPresenter extends BasePresenter<TunnelMapContract.Model, TunnelMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TunnelMapPresenter(TunnelMapContract.Model model, TunnelMapContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then releases the injected references held by this
        // fragment-scoped presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Shows only the check items that fit the part of the tunnel given by position. For arch
     * positions, an item's name must contain one of four keywords; for road positions, one of
     * another four. One keyword appears in both sets. A position that is neither arch nor road
     * shows an empty list.
     */
    public void loadDictRcTunnelCheckItem(String facilities, int position) {
        List<DictRcTunnelCheckItem> desItems = DBHelper.getInstance().queryDictRcTunnelCheckItem(facilities);

        List<DictRcTunnelCheckItem> choseItems = new ArrayList<>();
        //从原始数据过滤出列表需要加载的Item
        for (DictRcTunnelCheckItem desItem : desItems) {
            String chooseName = desItem.getChooseName();
            // Arch is tested first, so a position that both checks accept is filtered by the arch
            // keywords only.
            if (TunnelUtils.isOnArch(position)) {
                if (chooseName.contains("衬砌") || chooseName.contains("内装饰") || chooseName.contains("各种预埋件")
                        || chooseName.contains("轮廓标")) {
                    choseItems.add(desItem);
                }
            } else if (TunnelUtils.isOnRoad(position)){
                if (chooseName.contains("路面") || chooseName.contains("检修道") ||
                        chooseName.contains("排水") || chooseName.contains("轮廓标")) {
                    choseItems.add(desItem);
                }
            }
        }
        mRootView.showCheckItem(choseItems);
    }

    public void loadDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        // The query result goes straight to the view without filtering.
        mRootView.showDiseaseGroup(DBHelper.getInstance().queryDictRcTunnelDiseaseGroup(checkItemId, affiliatedFacilities));
    }

    /**
     * Unlike the two loaders above, this returns the list to the caller instead of showing it.
     */
    public List<DictRcTunnelDisease> loadDisease(String checkItemId, String diseaseGroupId, String affiliatedFacilities) {
        return DBHelper.getInstance().queryDictRcTunnelDisease(checkItemId, diseaseGroupId, affiliatedFacilities);
    }


    /**
     * 从本地数据库中取到设计图
     *
     * @param chooseTunnel
     */
    public BasicsTunnelTemplateDesign getDesign(@Nullable ChooseTunnel chooseTunnel) {
        // Returns null without touching chooseTunnel, so a design stored earlier stays in place.
        if (chooseTunnel == null || chooseTunnel.getChooseTrunk() == null) {
            return null;
        }
        BasicsTunnelTemplateDesign design = null;
        BasicsTunnelTrunkVo trunkVo = chooseTunnel.getChooseTrunk();
        // No aisle chosen means the main trunk, whose template is looked up by tunnel id and trunk
        // parameter.
        if (chooseTunnel.getChooseAisle() == null) {
            design = DBHelper.getInstance().queryTemplateDesign(trunkVo.getTunnelId(), trunkVo.getParamTunnelTrunk());
        } else {
            //车行或者人行
            Integer way_type = 0;
            // Only passage type 0 maps to size type 1; every other type, shafts included, maps to
            // 2. For example, a vehicle passage of type 1 queries size type 2.
            if (chooseTunnel.getChooseAisle().getPassageType().equals(Integer.valueOf(0))) {
                way_type = 1;
            }else {
                way_type = 2;
            }
            RcTunnelTrunkWayCrosswalkSize waySize = DBHelper.getInstance().queryRcTunnelTrunkWayCrosswalkSize(way_type);
            design = wayCrosswalkSize2TemplateDesign(waySize);
        }

        // The converted design replaces the raw one only when a design was found.
        if (design != null) {
            design = MathUtil.changeDesign(design);
        }
        // Stored even when null, so choosing an aisle with no size row clears the earlier design.
        chooseTunnel.setDesign(design);
        return design;
    }

    /**
     * Turns a passage size row into a template design so that aisles and the main trunk can be
     * handled alike. A null row gives null.
     */
    private BasicsTunnelTemplateDesign wayCrosswalkSize2TemplateDesign(RcTunnelTrunkWayCrosswalkSize waySize) {
        if (waySize == null) {
            return null;
        }
        BasicsTunnelTemplateDesign rst = new BasicsTunnelTemplateDesign();

        // A new random id on every call means two conversions of the same row never share an id.
        // No related template is set, because the values come from a size row.
        rst.setId(UUID.randomUUID().toString());
        rst.setRelTempId(null);

        // Dimensions are copied one for one. Any design field not listed here is left unset by
        // this method.
        rst.setArchWidth(waySize.getArchWidth());
        rst.setVaultExtent(waySize.getVaultExtent());
        rst.setLeftAdornmentWidth(waySize.getLeftAdornmentWidth());
        rst.setLeftArchFootWidth(waySize.getLeftArchFootWidth());
        rst.setRightAdornmentWidth(waySize.getRightAdornmentWidth());
        rst.setRightArchFootWidth(waySize.getRightArchFootWidth());
        rst.setLeftCableTrenchWidth(waySize.getLeftCableTrenchWidth());
        rst.setLeftCoverWidth(waySize.getLeftCoverWidth());


        rst.setLeftCurbsHeight(waySize.getLeftCurbsHeight());
        rst.setLeftGutterWidth(waySize.getLeftGutterWidth());
        rst.setLeftLateralWidth(waySize.getLeftLateralWidth());
        rst.setLaneWidth(waySize.getLaneWidth());
        rst.setRightCableTrenchWidth(waySize.getRightCableTrenchWidth());
        rst.setRightCoverWidth(waySize.getRightCoverWidth());


        rst.setRightCurbsHeight(waySize.getRightCurbsHeight());
        rst.setRightGutterWidth(waySize.getRightGutterWidth());
        rst.setRightLateralWidth(waySize.getRightLateralWidth());
        rst.setSignWidth(waySize.getSignWidth());
        rst.setCoverLength(waySize.getCoverLength());

        return rst;
    }
}
