/*
 * Hosts the tabbed basic-information editor for one road structure, choosing its pages, titles,
 * load request and save checks by the structure type passed in the arguments. newInstance packs
 * the id and type into arguments. initData reads them back, builds the pages that do not depend on
 * the type, and only then hands over to the base tab class. lazyLoadData asks the presenter for
 * the stored record, and the matching View callback spreads it over the type's pages plus the
 * shared management-unit page. getStructDetail runs the reverse path: it gathers page data, copies
 * the chosen unit ids in, validates, and returns the entity or null.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.po.TunnelTrunkBasicPo;
import com.calmemex.commondesign.ui.TabFragment;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerBasicInfoComponent;
import com.calmemex.module_maint.mvp.contract.BasicInfoContract;
import com.calmemex.module_maint.mvp.model.bean.BasicEditUnitInfo;
import com.calmemex.module_maint.mvp.presenter.BasicInfoPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract view for BasicInfoPresenter; the page fields keep the very instances placed
 * in the tab list, so callbacks, setStructReadOnly and getStructDetail all act on the pages the
 * user sees.
 */
public class BasicInfoFragment extends TabFragment<BasicInfoPresenter>
        implements BasicInfoContract.View {
    /**
     * 结构物id
     */
    private String mStructId;
    /**
     * 结构物类型
     */
    private byte mStructType = CProfession.BRIDGE;
    /**
     * 是否只读
     */
    private boolean isReadOnly = false;

    /**
     * 管养信息
     */
    private BasicUnitEditInfoFragment unitEditInfoFragment;
    /**
     * tunnel
     */
    private BasicTunnelEditInfoFragment tunnelEditInfoFragment;
    /**
     * culvert
     */
    private CulvertBasicEditInfoFragment culvertEditInfoFragment;
    /**
     * sideslope
     */
    private SideBasicEditInfoFragment sideBasicEditInfoFragment;
    /**
     * 桥梁信息
     */
    private BasicBridgeInfoFragment bridgeInfoFragment;
    /**
     * 桥梁上部构件
     */
    private BridgeSupperInfoFragment bridgeSupperInfoFragment;
    /**
     * 桥梁下部构件
     */
    private BridgeSubInfoFragment bridgeSubInfoFragment;
    /**
     * 桥梁铺装面层
     */
    private BridgeFloorInfoFragment bridgeFloorInfoFragment;
    /**
     * 收费站基本信息fragment
     */
    private TollStationInfoFragment tollStationInfoFragment;
    /**
     * 绿化基本信息
     */
    private GreeningInfoFragment greeningInfoFragment;
    /**
     * 交安基本信息
     */
    private TrafficSafetyInfoFragment trafficSafetyInfoFragment;

    /**
     * Keys are added only when there is a value. An empty id or a null type leaves that key out,
     * and initData then reads null for the id and 0 for the type, because Bundle.getByte defaults
     * to 0 rather than to the BRIDGE field default.
     */
    public static BasicInfoFragment newInstance(String structId, Byte structType) {
        Bundle bundle = new Bundle();
        if (StringUtils.isNotEmpty(structId)) {
            bundle.putString("structId", structId);
        }
        if (structType != null) {
            bundle.putByte("structType", structType);
        }
        BasicInfoFragment track = new BasicInfoFragment();
        track.setArguments(bundle);
        return track;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is null only for an instance made without newInstance; then the id stays
        // null and the type keeps its BRIDGE default.
        if (bundle != null) {
            mStructId = bundle.getString("structId");
            mStructType = bundle.getByte("structType");
        }
        // Runs before super.initData. getFragments adds the tunnel, culvert, slope and unit pages
        // built here by reference, so they must exist before it is called, or null pages would go
        // into the list.
        initFragmentView();
        super.initData(savedInstanceState);
    }

    /**
     * Creates the four pages that several types share, whatever mStructType is. Each page takes
     * the read-only value current at this moment, which is false unless setStructReadOnly ran
     * before initData.
     */
    private void initFragmentView() {
        // The unit page starts from an empty BasicEditUnitInfo; the View callbacks below later
        // replace its contents through setWriteEditView.
        BasicEditUnitInfo basicEditUnitInfo = new BasicEditUnitInfo();
        unitEditInfoFragment = BasicUnitEditInfoFragment.newInstance(basicEditUnitInfo, isReadOnly);

        tunnelEditInfoFragment = BasicTunnelEditInfoFragment.newInstance(isReadOnly);
        culvertEditInfoFragment = CulvertBasicEditInfoFragment.newInstance(isReadOnly);
        sideBasicEditInfoFragment = SideBasicEditInfoFragment.newInstance(isReadOnly);
        // Pages drop a read-only flag that comes before their views exist, so the stored flag is
        // applied again once each page has run its initData.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                // With recursive set to false, only direct children of the child manager reach
                // this callback. Each one re-runs setStructReadOnly(true), which pushes the flag
                // to every non-null page field, not just the page that arrived. Nothing is pushed
                // while the flag is false.
                if (isReadOnly) {
                    setStructReadOnly(true);
                }
            }
        }, false);
    }

    /**
     * Returns titles for the pages getFragments builds for the same type. Four types share
     * ma_tab_basic, and each of them yields two pages: the type page, then the unit page. Bridge
     * uses its own array for five pages, and greening and safety get one fixed title for their
     * single page. Any other type returns null, while getFragments returns an empty list for it.
     */
    @Override
    protected String[] getTitleRes() {
        if (mStructType == CProfession.TUNNEL) {
            return getResources().getStringArray(R.array.ma_tab_basic);
        } else if (mStructType == CProfession.BRIDGE) {
            return getResources().getStringArray(R.array.ma_tab_basic_bridge);
        } else if (mStructType == CProfession.CULVERT) {
            return getResources().getStringArray(R.array.ma_tab_basic);
        } else if (mStructType == CProfession.SUBGRADE) {
            return getResources().getStringArray(R.array.ma_tab_basic);
        } else if (mStructType == CProfession.TOLL_STATION) {
            return getResources().getStringArray(R.array.ma_tab_basic);
        } else if (mStructType == CProfession.GREENING) {
            return new String[]{"基本信息"};
        } else if (mStructType == CProfession.SAFETY) {
            return new String[]{"基本信息"};
        }
        return null;
    }

    @Override
    protected List<Fragment> getFragments() {
        // Tunnel, culvert and slope reuse the instances from initFragmentView. The bridge, toll,
        // greening and safety pages are created anew on every call and replace the field, so
        // callbacks and getStructDetail act on the pages from the latest call. The unit page,
        // where present, is always last; greening and safety have none, which is why their save
        // paths add no unit ids.
        List<Fragment> fragmentList = new ArrayList<>();
        if (mStructType == CProfession.TUNNEL) {
            fragmentList.add(tunnelEditInfoFragment);
            fragmentList.add(unitEditInfoFragment);
        } else if (mStructType == CProfession.BRIDGE) {
            // This order fixes the tab indices: getStructDetail switches to tab 0 when the main
            // bridge page fails to save and to tab 1 when the superstructure page fails.
            bridgeInfoFragment = BasicBridgeInfoFragment.newInstance();
            fragmentList.add(bridgeInfoFragment);
            bridgeSupperInfoFragment = BridgeSupperInfoFragment.newInstance();
            fragmentList.add(bridgeSupperInfoFragment);
            bridgeSubInfoFragment = BridgeSubInfoFragment.newInstance();
            fragmentList.add(bridgeSubInfoFragment);
            bridgeFloorInfoFragment = BridgeFloorInfoFragment.newInstance();
            fragmentList.add(bridgeFloorInfoFragment);
            fragmentList.add(unitEditInfoFragment);
        } else if (mStructType == CProfession.TOLL_STATION) {
            tollStationInfoFragment = TollStationInfoFragment.newInstance();
            fragmentList.add(tollStationInfoFragment);
            fragmentList.add(unitEditInfoFragment);
        } else if (mStructType == CProfession.GREENING) {
            greeningInfoFragment = GreeningInfoFragment.newInstance();
            fragmentList.add(greeningInfoFragment);
        } else if (mStructType == CProfession.CULVERT) {
            fragmentList.add(culvertEditInfoFragment);
            fragmentList.add(unitEditInfoFragment);
        } else if (mStructType == CProfession.SUBGRADE) {
            fragmentList.add(sideBasicEditInfoFragment);
            fragmentList.add(unitEditInfoFragment);
        } else if (mStructType == CProfession.SAFETY) {
            trafficSafetyInfoFragment = TrafficSafetyInfoFragment.newInstance();
            fragmentList.add(trafficSafetyInfoFragment);
        }
        return fragmentList;
    }

    /**
     * Null only before initFragmentView has run; otherwise it returns what the unit page currently
     * holds, which getStructDetail dereferences without a null check.
     */
    public BasicEditUnitInfo getBasicEditUnitInfo() {
        if (unitEditInfoFragment != null) {
            return unitEditInfoFragment.getBasicEditUnitInfo();
        }
        return null;
    }

    /**
     * Stores the flag first, so the lifecycle callback can apply it again to pages that attach
     * later, then pushes it to each page field that is set. Pages of other structure types are
     * notified too, since tunnel, culvert and slope pages are created for every type.
     */
    public void setStructReadOnly(boolean isReadyOnly1) {
        isReadOnly = isReadyOnly1;
        if (unitEditInfoFragment != null) {
            unitEditInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (tunnelEditInfoFragment != null) {
            tunnelEditInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (bridgeInfoFragment != null) {
            bridgeInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (bridgeSupperInfoFragment != null) {
            bridgeSupperInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (bridgeSubInfoFragment != null) {
            bridgeSubInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (bridgeFloorInfoFragment != null) {
            bridgeFloorInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (culvertEditInfoFragment != null) {
            culvertEditInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (sideBasicEditInfoFragment != null) {
            sideBasicEditInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (tollStationInfoFragment != null) {
            tollStationInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (greeningInfoFragment != null) {
            greeningInfoFragment.setStructReadOnly(isReadyOnly1);
        }
        if (trafficSafetyInfoFragment != null) {
            trafficSafetyInfoFragment.setStructReadOnly(isReadyOnly1);
        }
    }

    @Override
    protected void lazyLoadData() {
        // Posting to the view pager's queue runs the query on a later main-thread loop rather than
        // inside the current lifecycle call. Each branch asks the presenter for one record by
        // mStructId, and the View callbacks further down apply each kind of record. A missing
        // presenter or an unmatched type sends no request.
        mViewPager.post(() -> {
            if (mPresenter != null) {
                if (mStructType == CProfession.TUNNEL) {
                    mPresenter.requestQureyByTunnelId(mStructId);
                } else if (mStructType == CProfession.BRIDGE) {
                    mPresenter.queryBridgeBaseInfo(mStructId);
                } else if (mStructType == CProfession.CULVERT) {
                    mPresenter.queryCulvertBaseInfo(mStructId);
                } else if (mStructType == CProfession.TOLL_STATION) {
                    mPresenter.queryTollStationBaseInfo(mStructId);
                } else if (mStructType == CProfession.GREENING) {
                    mPresenter.queryGreeningBaseInfo(mStructId);
                } else if (mStructType == CProfession.SAFETY) {
                    mPresenter.queryTsFacilityBaseInfo(mStructId);
                } else if (mStructType == CProfession.SUBGRADE) {
                    mPresenter.querySlopeBaseInfo(mStructId);
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the contract
        // view, then injects into this fragment.
        DaggerBasicInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the activity through ArmsUtils rather than through this fragment, after the same
        // null check.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Reads the edited record for the current type and returns it ready to save, or null after
     * reporting the first problem. Types with a unit page copy the chosen units' ids into the
     * entity and write "" for each unit left unset, so a missing management unit then fails the
     * maintainedBy check, except for bridges. Checks run in a fixed order and stop at the first
     * failure: a tunnel with a section but no city reports the region message and never looks at
     * position or name. For tunnel, culvert and slope a null page field, and for toll, greening
     * and safety a failed save, falls through to the final null with no message from this method.
     */
    public MISStructure getStructDetail() {
        if (mStructType == CProfession.TUNNEL) {
            if (tunnelEditInfoFragment != null) {
                TunnelBasePo tunnelBasePo = tunnelEditInfoFragment.getBasicEditBasicTunnel();
                BasicEditUnitInfo basicEditUnitInfo = getBasicEditUnitInfo();
                // An unset unit maps to an empty string rather than null, which is what lets the
                // isEmpty check on maintainedBy below catch it.
                tunnelBasePo.setMaintainedBy(basicEditUnitInfo.getTubMaintUnit() != null ? basicEditUnitInfo.getTubMaintUnit().getId() : "");
                tunnelBasePo.setInvestedBy(basicEditUnitInfo.getBuildUnit() != null ? basicEditUnitInfo.getBuildUnit().getId() : "");
                tunnelBasePo.setDesignedBy(basicEditUnitInfo.getDesignUnit() != null ? basicEditUnitInfo.getDesignUnit().getId() : "");
                tunnelBasePo.setConstructedBy(basicEditUnitInfo.getConstructionUnit() != null ? basicEditUnitInfo.getConstructionUnit().getId() : "");
                tunnelBasePo.setSupervisedBy(basicEditUnitInfo.getSupervisorUnit() != null ? basicEditUnitInfo.getSupervisorUnit().getId() : "");
                tunnelBasePo.setRemarkUnit(basicEditUnitInfo.getRemark());

                if (StringUtils.isEmpty(tunnelBasePo.getSectionId())) {
                    showMessage("所属路段不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getCity())) {
                    showMessage("所属行政区域不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getPosition())) {
                    showMessage("地理位置不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getName())) {
                    showMessage("隧道名称不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getCode())) {
                    showMessage("隧道编码不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getParamStructuralStyle())) {
                    showMessage("结构形式不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getMaintenanceLevel())) {
                    showMessage("养护等级不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getType())) {
                    showMessage("隧道类型不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getLane())) {
                    showMessage("车道数不能为空");
                    return null;
                }
                // The trunk list itself must be present before its entries are checked one by one.
                List<TunnelTrunkBasicPo> basicsTunnelTrunks = tunnelBasePo.getBasicsTunnelTrunks();
                if (ObjectUtils.isEmpty(basicsTunnelTrunks)) {
                    showMessage("洞别配置不能为空");
                    return null;
                }

                // One trunk with an empty start stake, end stake or length is enough. The loop
                // breaks on the first such trunk, and a single stake message covers all of them.
                boolean valid = true;
                for (TunnelTrunkBasicPo tunnelTrunkBasicPo : basicsTunnelTrunks) {
                    String startStakeNo = tunnelTrunkBasicPo.getStartStakeNo();
                    String endStakeNo = tunnelTrunkBasicPo.getEndStakeNo();
                    String length = tunnelTrunkBasicPo.getLength();
                    if (StringUtils.isEmpty(startStakeNo) || StringUtils.isEmpty(endStakeNo) || StringUtils.isEmpty(length)) {
                        valid = false;
                        break;
                    }
                }
                if (!valid) {
                    showMessage("桩号信息不能为空");
                    return null;
                }

                // Both ends of the entrance direction must be filled; either one left empty fails.
                if (StringUtils.isEmpty(tunnelBasePo.getOrigin()) || StringUtils.isEmpty(tunnelBasePo.getDestination())) {
                    showMessage("进口方向不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(tunnelBasePo.getMaintainedBy())) {
                    showMessage("管养单位不能为空");
                    return null;
                }
                return tunnelBasePo;
            }
        } else if (mStructType == CProfession.BRIDGE) {
            // Only the first two bridge pages can block the save, and their results decide which
            // tab is brought forward with a smooth scroll so the failing page is shown.
            if (!bridgeInfoFragment.save()) {
                mViewPager.setCurrentItem(0, true);
                return null;
            }
            if (!bridgeSupperInfoFragment.save()) {
                mViewPager.setCurrentItem(1, true);
                return null;
            }
            // The substructure and deck pages are saved, but their results are ignored, so they
            // never stop the bridge from being returned.
            bridgeSubInfoFragment.save();
            bridgeFloorInfoFragment.save();
            // Unit ids go onto the entity held by the main bridge page. The remark goes through
            // setRemark, matching getRemark in onBridgeResult, while the other types use the
            // RemarkUnit pair.
            BridgeBasePo bridgeBasePo = bridgeInfoFragment.getBridgeBasePo();
            BasicEditUnitInfo basicEditUnitInfo = getBasicEditUnitInfo();
            bridgeBasePo.setMaintainedBy(basicEditUnitInfo.getTubMaintUnit() != null ? basicEditUnitInfo.getTubMaintUnit().getId() : "");
            bridgeBasePo.setInvestedBy(basicEditUnitInfo.getBuildUnit() != null ? basicEditUnitInfo.getBuildUnit().getId() : "");
            bridgeBasePo.setDesignedBy(basicEditUnitInfo.getDesignUnit() != null ? basicEditUnitInfo.getDesignUnit().getId() : "");
            bridgeBasePo.setConstructedBy(basicEditUnitInfo.getConstructionUnit() != null ? basicEditUnitInfo.getConstructionUnit().getId() : "");
            bridgeBasePo.setSupervisedBy(basicEditUnitInfo.getSupervisorUnit() != null ? basicEditUnitInfo.getSupervisorUnit().getId() : "");
            bridgeBasePo.setRemark(basicEditUnitInfo.getRemark());
            // Bridges have no management-unit error. An empty id is filled with the first unit of
            // type 1 from the local database, and if that query finds none the id stays empty and
            // the entity is still returned.
            if (StringUtils.isEmpty(bridgeBasePo.getMaintainedBy())) {
                List<SysUnitPo> sysUnitPoList = CommonDBHelper.get().querySysUnitByType(1);
                if (!ObjectUtils.isEmpty(sysUnitPoList)) {
                    bridgeBasePo.setMaintainedBy(sysUnitPoList.get(0).getId());
                }
            }
            return bridgeBasePo;
        } else if (mStructType == CProfession.CULVERT) {
            if (culvertEditInfoFragment != null) {
                CulvertBasePo culvertBasePo = culvertEditInfoFragment.getBasicEditBasicCulvert();
                BasicEditUnitInfo basicEditUnitInfo = getBasicEditUnitInfo();
                culvertBasePo.setMaintainedBy(basicEditUnitInfo.getTubMaintUnit() != null ? basicEditUnitInfo.getTubMaintUnit().getId() : "");
                culvertBasePo.setInvestedBy(basicEditUnitInfo.getBuildUnit() != null ? basicEditUnitInfo.getBuildUnit().getId() : "");
                culvertBasePo.setDesignedBy(basicEditUnitInfo.getDesignUnit() != null ? basicEditUnitInfo.getDesignUnit().getId() : "");
                culvertBasePo.setConstructedBy(basicEditUnitInfo.getConstructionUnit() != null ? basicEditUnitInfo.getConstructionUnit().getId() : "");
                culvertBasePo.setSupervisedBy(basicEditUnitInfo.getSupervisorUnit() != null ? basicEditUnitInfo.getSupervisorUnit().getId() : "");
                culvertBasePo.setRemarkUnit(basicEditUnitInfo.getRemark());

                // Culvert checks cover section, name, code, type, centre stake, length, span and
                // clearance, and only then the management unit, so the unit message appears only
                // once every other field is filled.
                if (StringUtils.isEmpty(culvertBasePo.getSectionId())) {
                    showMessage("所属路段不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getName())) {
                    showMessage("涵洞名称不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getCode())) {
                    showMessage("涵洞编码不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getParamCulvertType())) {
                    showMessage("涵洞类型不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getCenterStakeNo())) {
                    showMessage("桩号不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getLength())) {
                    showMessage("涵长(m)不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getWide())) {
                    showMessage("跨径(m)不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getHeight())) {
                    showMessage("净空(m)不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(culvertBasePo.getMaintainedBy())) {
                    showMessage("管养单位不能为空");
                    return null;
                }
                return culvertBasePo;
            }
        } else if (mStructType == CProfession.TOLL_STATION) {
            // Toll field validation is left to the page's save; this method checks only the
            // management unit afterwards.
            if (tollStationInfoFragment.save()) {
                TollStationBasePo tollStationBasePo = tollStationInfoFragment.getTollStationBase();
                BasicEditUnitInfo basicEditUnitInfo = getBasicEditUnitInfo();
                tollStationBasePo.setMaintainedBy(basicEditUnitInfo.getTubMaintUnit() != null ? basicEditUnitInfo.getTubMaintUnit().getId() : "");
                tollStationBasePo.setInvestedBy(basicEditUnitInfo.getBuildUnit() != null ? basicEditUnitInfo.getBuildUnit().getId() : "");
                tollStationBasePo.setDesignedBy(basicEditUnitInfo.getDesignUnit() != null ? basicEditUnitInfo.getDesignUnit().getId() : "");
                tollStationBasePo.setConstructedBy(basicEditUnitInfo.getConstructionUnit() != null ? basicEditUnitInfo.getConstructionUnit().getId() : "");
                tollStationBasePo.setSupervisedBy(basicEditUnitInfo.getSupervisorUnit() != null ? basicEditUnitInfo.getSupervisorUnit().getId() : "");
                tollStationBasePo.setRemarkUnit(basicEditUnitInfo.getRemark());
                if (StringUtils.isEmpty(tollStationBasePo.getMaintainedBy())) {
                    showMessage("管养单位不能为空");
                    return null;
                }
                return tollStationBasePo;
            }
        } else if (mStructType == CProfession.GREENING) {
            // Greening and safety have no unit page, so the entity comes straight from the page
            // once save passes, with no unit ids added.
            if (greeningInfoFragment.save()) {
                return greeningInfoFragment.getHighwayGreenBase();
            }
        } else if (mStructType == CProfession.SAFETY) {
            if (trafficSafetyInfoFragment.save()) {
                return trafficSafetyInfoFragment.getTsFacilityBase();
            }
        } else if (mStructType == CProfession.SUBGRADE) {
            if (sideBasicEditInfoFragment != null) {
                SideBasePo sideBasePo = sideBasicEditInfoFragment.getBasicEditSlope();
                BasicEditUnitInfo basicEditUnitInfo = getBasicEditUnitInfo();
                sideBasePo.setMaintainedBy(basicEditUnitInfo.getTubMaintUnit() != null ? basicEditUnitInfo.getTubMaintUnit().getId() : "");
                sideBasePo.setInvestedBy(basicEditUnitInfo.getBuildUnit() != null ? basicEditUnitInfo.getBuildUnit().getId() : "");
                sideBasePo.setDesignedBy(basicEditUnitInfo.getDesignUnit() != null ? basicEditUnitInfo.getDesignUnit().getId() : "");
                sideBasePo.setConstructedBy(basicEditUnitInfo.getConstructionUnit() != null ? basicEditUnitInfo.getConstructionUnit().getId() : "");
                sideBasePo.setSupervisedBy(basicEditUnitInfo.getSupervisorUnit() != null ? basicEditUnitInfo.getSupervisorUnit().getId() : "");
                sideBasePo.setRemarkUnit(basicEditUnitInfo.getRemark());

                if (StringUtils.isEmpty(sideBasePo.getSectionId())) {
                    showMessage("所属路段不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(sideBasePo.getSideCode())) {
                    showMessage("边坡编码不能为空");
                    return null;
                }
                // Direction, slope type and the high-slope flag are checked for null rather than
                // emptiness, so any non-null value passes.
                if (sideBasePo.getDirection() == null) {
                    showMessage("方向不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(sideBasePo.getStartStakeNo())) {
                    showMessage("起点桩号不能为空");
                    return null;
                }
                if (sideBasePo.getSideType() == null) {
                    showMessage("边坡类型不能为空");
                    return null;
                }
                if (sideBasePo.getSideFlag() == null) {
                    showMessage("是否是高边坡不能为空");
                    return null;
                }
                if (StringUtils.isEmpty(sideBasePo.getMaintainedBy())) {
                    showMessage("管养单位不能为空");
                    return null;
                }
                return sideBasePo;
            }
        }
        return null;
    }

    @Override
    public void onTunnelBasic(TunnelBasePo tunnelBasePo) {
        if (unitEditInfoFragment != null) {
            BasicEditUnitInfo basicEditUnitInfo = new BasicEditUnitInfo();
            if (tunnelBasePo != null) {
                basicEditUnitInfo.setTubMaintUnit(CommonDBHelper.get().querySysUnitById(tunnelBasePo.getMaintainedBy()));
                basicEditUnitInfo.setBuildUnit(CommonDBHelper.get().querySysUnitById(tunnelBasePo.getInvestedBy()));
                basicEditUnitInfo.setDesignUnit(CommonDBHelper.get().querySysUnitById(tunnelBasePo.getDesignedBy()));
                basicEditUnitInfo.setConstructionUnit(CommonDBHelper.get().querySysUnitById(tunnelBasePo.getConstructedBy()));
                basicEditUnitInfo.setSupervisorUnit(CommonDBHelper.get().querySysUnitById(tunnelBasePo.getSupervisedBy()));
                basicEditUnitInfo.setRemark(tunnelBasePo.getRemarkUnit());
            }
            unitEditInfoFragment.setWriteEditView(basicEditUnitInfo);
            tunnelEditInfoFragment.setWriteEditView(tunnelBasePo);
        }
    }

    @Override
    public void onBridgeResult(BridgeBasePo bridgeBasePo) {
        bridgeInfoFragment.setBridgeBase(bridgeBasePo);
        bridgeSupperInfoFragment.setBridgeBase(bridgeBasePo);
        bridgeSubInfoFragment.setBridgeBase(bridgeBasePo);
        bridgeFloorInfoFragment.setBridgeBase(bridgeBasePo);

        BasicEditUnitInfo basicEditUnitInfo = new BasicEditUnitInfo();
        basicEditUnitInfo.setTubMaintUnit(CommonDBHelper.get().querySysUnitById(bridgeBasePo.getMaintainedBy()));
        basicEditUnitInfo.setBuildUnit(CommonDBHelper.get().querySysUnitById(bridgeBasePo.getInvestedBy()));
        basicEditUnitInfo.setDesignUnit(CommonDBHelper.get().querySysUnitById(bridgeBasePo.getDesignedBy()));
        basicEditUnitInfo.setConstructionUnit(CommonDBHelper.get().querySysUnitById(bridgeBasePo.getConstructedBy()));
        basicEditUnitInfo.setSupervisorUnit(CommonDBHelper.get().querySysUnitById(bridgeBasePo.getSupervisedBy()));
        // Reads getRemark here so the remark round-trips with the setRemark call in
        // getStructDetail.
        basicEditUnitInfo.setRemark(bridgeBasePo.getRemark());
        unitEditInfoFragment.setWriteEditView(basicEditUnitInfo);
    }

    @Override
    public void onCulvertBasic(CulvertBasePo culvertBasePo) {
        if (unitEditInfoFragment != null) {
            BasicEditUnitInfo basicEditUnitInfo = new BasicEditUnitInfo();
            if (culvertBasePo != null) {
                basicEditUnitInfo.setTubMaintUnit(CommonDBHelper.get().querySysUnitById(culvertBasePo.getMaintainedBy()));
                basicEditUnitInfo.setBuildUnit(CommonDBHelper.get().querySysUnitById(culvertBasePo.getInvestedBy()));
                basicEditUnitInfo.setDesignUnit(CommonDBHelper.get().querySysUnitById(culvertBasePo.getDesignedBy()));
                basicEditUnitInfo.setConstructionUnit(CommonDBHelper.get().querySysUnitById(culvertBasePo.getConstructedBy()));
                basicEditUnitInfo.setSupervisorUnit(CommonDBHelper.get().querySysUnitById(culvertBasePo.getSupervisedBy()));
                basicEditUnitInfo.setRemark(culvertBasePo.getRemarkUnit());
            }
            unitEditInfoFragment.setWriteEditView(basicEditUnitInfo);
            culvertEditInfoFragment.setWriteEditView(culvertBasePo);
        }
    }

    @Override
    public void onSideBasic(SideBasePo sideBasePo) {
        if (unitEditInfoFragment != null) {
            BasicEditUnitInfo basicEditUnitInfo = new BasicEditUnitInfo();
            if (sideBasePo != null) {
                basicEditUnitInfo.setTubMaintUnit(CommonDBHelper.get().querySysUnitById(sideBasePo.getMaintainedBy()));
                basicEditUnitInfo.setBuildUnit(CommonDBHelper.get().querySysUnitById(sideBasePo.getInvestedBy()));
                basicEditUnitInfo.setDesignUnit(CommonDBHelper.get().querySysUnitById(sideBasePo.getDesignedBy()));
                basicEditUnitInfo.setConstructionUnit(CommonDBHelper.get().querySysUnitById(sideBasePo.getConstructedBy()));
                basicEditUnitInfo.setSupervisorUnit(CommonDBHelper.get().querySysUnitById(sideBasePo.getSupervisedBy()));
                basicEditUnitInfo.setRemark(sideBasePo.getRemarkUnit());
            }
            unitEditInfoFragment.setWriteEditView(basicEditUnitInfo);
            sideBasicEditInfoFragment.setWriteEditView(sideBasePo);

        }
    }

    @Override
    public void onTollStationResult(TollStationBasePo tollStationBasePo) {
        tollStationInfoFragment.setTollStationBase(tollStationBasePo);
        BasicEditUnitInfo basicEditUnitInfo = new BasicEditUnitInfo();
        basicEditUnitInfo.setTubMaintUnit(CommonDBHelper.get().querySysUnitById(tollStationBasePo.getMaintainedBy()));
        basicEditUnitInfo.setBuildUnit(CommonDBHelper.get().querySysUnitById(tollStationBasePo.getInvestedBy()));
        basicEditUnitInfo.setDesignUnit(CommonDBHelper.get().querySysUnitById(tollStationBasePo.getDesignedBy()));
        basicEditUnitInfo.setConstructionUnit(CommonDBHelper.get().querySysUnitById(tollStationBasePo.getConstructedBy()));
        basicEditUnitInfo.setSupervisorUnit(CommonDBHelper.get().querySysUnitById(tollStationBasePo.getSupervisedBy()));
        basicEditUnitInfo.setRemark(tollStationBasePo.getRemarkUnit());
        unitEditInfoFragment.setWriteEditView(basicEditUnitInfo);
    }

    @Override
    public void onGreeningResult(HighwayGreenBasePo highwayGreenBasePo) {
        greeningInfoFragment.setGreeningBase(highwayGreenBasePo);
    }

    @Override
    public void onTsFacilityResult(TsFacilityBasePo tsFacilityBasePo) {
        trafficSafetyInfoFragment.setTsFacilityBase(tsFacilityBasePo);
    }
}
