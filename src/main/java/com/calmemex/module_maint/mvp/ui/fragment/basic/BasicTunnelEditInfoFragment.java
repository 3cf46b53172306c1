/*
 * Shows and edits the basic record of one tunnel: route, section, region, names, parameter
 * choices, the hole configuration with per-hole stake numbers and lengths, portal forms, counts,
 * dates and a remark. A host calls newInstance with a read-only flag, then setWriteEditView with
 * the record. initData creates the region picker, attaches text watchers, applies the flag and
 * fills the views from that record. The watchers and picker callbacks write straight into the
 * shared tunnelBo object, while sourceTunnelBo keeps a copy of the state before editing. Parameter
 * choices come from CommonDBHelper lookups keyed by parent code, and each hole row is matched by
 * whether its structure-parameter name contains 左洞, 右洞 or 单洞.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.po.TunnelTrunkBasicPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.CopyUtils;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerBasicEditInfoComponent;
import com.calmemex.module_maint.mvp.contract.BasicEditInfoContract;
import com.calmemex.module_maint.mvp.presenter.BasicEditInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

//隧道基本信息页面
public class BasicTunnelEditInfoFragment extends BaseFragment<BasicEditInfoPresenter> implements BasicEditInfoContract.View {
    /**
     * Argument key for the read-only flag. newInstance writes it, and initData reads it with
     * read-only as the default when the key is absent.
     */
    private static final String EDIT_INFO_TUNNEL_IS = "EDIT_INFO_TUNNEL_IS";

    @BindView(R.id.st_tl_route)
    SelectItemView stTlRoute; //路线

    @BindView(R.id.st_tl_section)
    SelectItemView stTlSection; //区段

    @BindView(R.id.st_tl_region)
    SelectItemView stTlRegion; //所在行政区域

    @BindView(R.id.st_tl_location)
    SelectItemView stTlLocation; //地点

    @BindView(R.id.st_tl_name)
    SelectItemView stTlName; //名称

    @BindView(R.id.st_tl_code)
    SelectItemView stTlCode; // 代码


    @BindView(R.id.st_tl_structure)
    SelectItemView stTlStructure; //结构形式

    @BindView(R.id.st_tl_maint_grade)
    SelectItemView stTlMaintGrade; //管养等级

    @BindView(R.id.st_tl_type)
    SelectItemView stTlType; //隧道类型

    @BindView(R.id.st_tl_lanes)
    SelectItemView stTlLanes; //车道数

    /**
     * Hole-config row. Its value is the comma-joined hole names built by initGoneTrunks, and
     * clicking it opens a multi-select list.
     */
    @BindView(R.id.st_tl_hole_config)
    SelectItemView stTlHoleConfig; //洞室配置


    /**
     * Container for the left-hole row. initGoneTrunks hides it unless a trunk whose parameter name
     * contains 左洞 is present.
     */
    @BindView(R.id.ll_hole_left)
    LinearLayout llHoleLeft;

    @BindView(R.id.tv_left_o_name)
    MISTextView tvLeftOName;
    /**
     * Start stake of the left hole. Its watcher copies the text and the parsed number into the
     * matching trunk, then recomputes the left length.
     */
    @BindView(R.id.et_left_o_pile)
    PileNoEditView etLeftOPile;
    @BindView(R.id.tv_left_d_name)
    MISTextView tvLeftDName;
    @BindView(R.id.et_left_d_pile)
    PileNoEditView etLeftDPile;
    /**
     * Left length row. It is filled from the trunk, recomputed from the two stakes, and watched so
     * the trunk's length follows what it holds.
     */
    @BindView(R.id.st_left_len)
    SelectItemView stLeftLen; //左洞长度

    /**
     * Container for the right-hole row, shown only for a trunk whose parameter name contains 右洞.
     */
    @BindView(R.id.ll_hole_right)
    LinearLayout llHoleRight;

    @BindView(R.id.tv_right_o_name)
    MISTextView tvRightOName;
    @BindView(R.id.et_right_o_pile)
    PileNoEditView etRightOPile;
    @BindView(R.id.tv_right_d_name)
    MISTextView tvRightDName;
    @BindView(R.id.et_right_d_pile)
    PileNoEditView etRightDPile;
    @BindView(R.id.st_right_len)
    SelectItemView stRightLen; //右洞长度

    /**
     * Container for the single-hole row, shown only for a trunk whose parameter name contains 单洞.
     */
    @BindView(R.id.ll_hole_single)
    LinearLayout llHoleSingle;

    @BindView(R.id.tv_single_o_name)
    MISTextView tvSingleOName;
    @BindView(R.id.et_single_o_pile)
    PileNoEditView etSingleOPile;
    @BindView(R.id.tv_single_d_name)
    MISTextView tvSingleDName;
    @BindView(R.id.et_single_d_pile)
    PileNoEditView etSingleDPile;
    @BindView(R.id.st_single_len)
    SelectItemView stSingleLen; //单洞长度


    @BindView(R.id.st_tl_imported)
    SelectItemView stTlImported; //进口
    @BindView(R.id.st_tl_exit)
    SelectItemView stTlExit; //出口
    @BindView(R.id.st_tl_ac_width)
    SelectItemView stTlAcWidth; //建筑限界宽度
    @BindView(R.id.st_tl_ac_height)
    SelectItemView stTlAcHeight; //建筑限界高度
    @BindView(R.id.st_tl_imported_portal_form)
    SelectItemView stTlImPortalForm; //进口洞门形式
    @BindView(R.id.st_tl_exit_portal_form)
    SelectItemView stTlExitPortalForm; //出口洞门形式
    @BindView(R.id.st_tl_stop_num)
    SelectItemView stTlStopNum; //紧急停车带数量
    @BindView(R.id.st_tl_person_walk_num)
    SelectItemView stTlPersonWalkNum; //人行横洞数量
    @BindView(R.id.st_tl_cross_walk_num)
    SelectItemView stTlCrossWalkNum; //车行横洞数量
    @BindView(R.id.st_tl_shaft_num)
    SelectItemView stTlShaftNum; //竖井数量
    @BindView(R.id.st_tl_inclined_shaft_num)
    SelectItemView stTlInclinedShaftNum; //斜井数量

    @BindView(R.id.st_tl_highway)
    SelectItemView stTlHighWay; //路区类型
    @BindView(R.id.st_tl_complete_date)
    SelectItemView stTlCompleteDate; //完工日期
    @BindView(R.id.st_tl_traffic_date)
    SelectItemView stTlTrafficDate; //通车日期

    @BindView(R.id.et_remark)
    MISEditText etRemark; //备注


    /**
     * Region wheel picker, built in initCityPicker and opened from the region row. Its selection
     * is stored in the record as bracketed list text.
     */
    private CityPickerView mPicker;
    /**
     * When true, every input is locked. It is set from the arguments in initData and can be
     * changed later through setStructReadOnly.
     */
    private boolean isReadOnly;
    /**
     * The same instance the host passed to setWriteEditView, so edits change the caller's object.
     * getBasicEditBasicTunnel creates an empty one when nothing was passed.
     */
    private TunnelBasePo tunnelBo; //待编辑或查看的对象
    /**
     * Copy taken in setWriteEditView before any edit. The hole-config dialog pulls existing trunks
     * from here, so a reselected hole gets back its stored stake data. The dialog ignores a
     * selection while this is null.
     */
    private TunnelBasePo sourceTunnelBo; //编辑之前的原始数据 主要用于替换 洞室配置的；

    /**
     * Builds the Dagger component for this view and injects the fragment's dependencies, including
     * the presenter whose presence the date callback checks.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBasicEditInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.ma_fragment_basic_edit_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments bundle that newInstance sets. If the key is missing, the page stays
        // read-only.
        isReadOnly = getArguments().getBoolean(EDIT_INFO_TUNNEL_IS, true);

        // The picker is created first because the region row's click handler calls mPicker.
        initCityPicker();

        initEditView(); //注册编辑时的监听，同步更新对象信息

        changeReadOnly(); //根据只读状态，改变控件的属性

        notifyView(); //更新页面内容

    }

    /**
     * Connects each text input to the matching setter on the record and adds numeric limits to the
     * length and clearance fields. initData calls it once per view setup.
     */
    private void initEditView() {
        // Each watcher fetches the record again instead of capturing it, so a record swapped in
        // later by setWriteEditView receives the edits.
        EditTextChangeUtils.bindTextChange(stTlLocation.getEditView(), s -> {
            getBasicEditBasicTunnel().setPosition(s);
        });

        EditTextChangeUtils.bindTextChange(stTlName.getEditView(), s -> {
            getBasicEditBasicTunnel().setName(s);
        });

        EditTextChangeUtils.bindTextChange(stTlCode.getEditView(), s -> { //更新代码
            getBasicEditBasicTunnel().setCode(s);
        });

        // Right start stake changed. The watcher finds the first trunk whose structure-parameter
        // name contains 右洞, querying the database once per trunk on each change. Maybe.blockingGet
        // returns null when no trunk matches, and then the trunk update is skipped.
        etRightOPile.bindTextChange(s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();

            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("右洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setStartStakeNo(s);
                    // The parsed stake number is stored as a string next to the raw stake text.
                    trunkBasicPo.setStartStakeNum(etRightOPile.getPileNum() + "");
                }
            }


            //更新右洞长度；
            Double opileNum = etRightOPile.getPileNum();
            Double dpileNum = etRightDPile.getPileNum();

            if (opileNum != null && dpileNum != null) {
                // Length is the absolute difference of the two stakes, rounded half-up to two
                // decimals. For example, start 1200.5 and end 1523.456 give 322.956, shown as
                // 322.96. Because of the absolute value, it does not matter which stake is larger.
                BigDecimal structLength = new BigDecimal(Math.abs(opileNum - dpileNum)).setScale(2, BigDecimal.ROUND_HALF_UP);
                // Only the displayed length changes here. The trunk's length field is written by
                // the watcher on stRightLen's edit view.
                stRightLen.setEditValue(structLength.toString());
            }
        });
        // Right end stake changed. Same lookup as the start watcher, but it writes the end stake
        // text and number.
        etRightDPile.bindTextChange(s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("右洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setEndStakeNo(s);
                    trunkBasicPo.setEndStakeNum(etRightDPile.getPileNum() + "");
                }

                //更新右洞长度；
                Double opileNum = etRightOPile.getPileNum();
                Double dpileNum = etRightDPile.getPileNum();

                if (opileNum != null && dpileNum != null) {
                    BigDecimal structLength = new BigDecimal(Math.abs(opileNum - dpileNum)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    stRightLen.setEditValue(structLength.toString());
                }
            }
        });
        // A typed or computed right length is copied as plain text into the length of the first
        // trunk named with 右洞.
        EditTextChangeUtils.bindTextChange(stRightLen.getEditView(), s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("右洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setLength(s);
                }
            }
        });

        // Left-hole counterpart of the right start watcher. It matches trunks whose parameter name
        // contains 左洞 and recomputes the left length with the same rounding.
        etLeftOPile.bindTextChange(s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("左洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setStartStakeNo(s);
                    trunkBasicPo.setStartStakeNum(etLeftOPile.getPileNum() + "");
                }


                //更新左洞长度；
                Double opileNum = etLeftOPile.getPileNum();
                Double dpileNum = etLeftDPile.getPileNum();

                if (opileNum != null && dpileNum != null) {
                    BigDecimal structLength = new BigDecimal(Math.abs(opileNum - dpileNum)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    structLength = structLength.setScale(2, BigDecimal.ROUND_HALF_UP);
                    stLeftLen.setEditValue(structLength.toString());
                }
            }
        });
        // Left end stake changed. It writes the end fields of the 左洞 trunk and recomputes the left
        // length.
        etLeftDPile.bindTextChange(s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("左洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setEndStakeNo(s);
                    trunkBasicPo.setEndStakeNum(etLeftDPile.getPileNum() + "");
                }

                //更新左洞长度；
                Double opileNum = etLeftOPile.getPileNum();
                Double dpileNum = etLeftDPile.getPileNum();

                if (opileNum != null && dpileNum != null) {
                    BigDecimal structLength = new BigDecimal(Math.abs(opileNum - dpileNum)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    stLeftLen.setEditValue(structLength.toString());
                }
            }
        });

        // Copies the left length text into the 左洞 trunk. This is the only place the left trunk
        // length changes while editing.
        EditTextChangeUtils.bindTextChange(stLeftLen.getEditView(), s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("左洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setLength(s);
                }
            }
        });

        // Single-hole start stake changed. It matches names containing 单洞 and recomputes the
        // single length from both single stakes.
        etSingleOPile.bindTextChange(s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("单洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setStartStakeNo(s);
                    trunkBasicPo.setStartStakeNum(etSingleOPile.getPileNum() + "");
                }

                Double opileNum = etSingleOPile.getPileNum();
                Double dpileNum = etSingleDPile.getPileNum();

                if (opileNum != null && dpileNum != null) {
                    BigDecimal structLength = new BigDecimal(Math.abs(opileNum - dpileNum)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    stSingleLen.setEditValue(structLength.toString());
                }
            }
        });
        // Single-hole end stake changed. It updates the end fields of the 单洞 trunk and the
        // displayed single length.
        etSingleDPile.bindTextChange(s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("单洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setEndStakeNo(s);
                    trunkBasicPo.setEndStakeNum(etSingleDPile.getPileNum() + "");
                }


                Double opileNum = etSingleOPile.getPileNum();
                Double dpileNum = etSingleDPile.getPileNum();

                if (opileNum != null && dpileNum != null) {
                    BigDecimal structLength = new BigDecimal(Math.abs(opileNum - dpileNum)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    stSingleLen.setEditValue(structLength.toString());
                }
            }
        });
        // Copies the single length text into the 单洞 trunk's length.
        EditTextChangeUtils.bindTextChange(stSingleLen.getEditView(), s -> {
            List<TunnelTrunkBasicPo> basicsTunnelTrunks = getBasicEditBasicTunnel().getBasicsTunnelTrunks();
            if (basicsTunnelTrunks != null) {
                TunnelTrunkBasicPo trunkBasicPo = Observable.fromIterable(basicsTunnelTrunks)
                        .filter(tunnelTrunkBasicPo -> {
                            StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(tunnelTrunkBasicPo.getParamTunnelTrunk());
                            return structureParamsPo != null && structureParamsPo.getName().contains("单洞");
                        }).firstElement().blockingGet();
                if (trunkBasicPo != null) {
                    trunkBasicPo.setLength(s);
                }
            }
        });

        // These plain fields map one-to-one onto record setters with no parsing, so counts and
        // dimensions are stored exactly as typed.
        EditTextChangeUtils.bindTextChange(stTlImported.getEditView(), s -> {//进口
            getBasicEditBasicTunnel().setOrigin(s);
        });
        EditTextChangeUtils.bindTextChange(stTlExit.getEditView(), s -> {//出口
            getBasicEditBasicTunnel().setDestination(s);
        });
        EditTextChangeUtils.bindTextChange(stTlAcWidth.getEditView(), s -> {//建筑限界宽度
            getBasicEditBasicTunnel().setWide(s);
        });
        EditTextChangeUtils.bindTextChange(stTlAcHeight.getEditView(), s -> {//建筑限界高度
            getBasicEditBasicTunnel().setHigh(s);
        });
        EditTextChangeUtils.bindTextChange(stTlStopNum.getEditView(), s -> {//紧急停车带数量
            getBasicEditBasicTunnel().setEmergencyStopArea(s);
        });
        EditTextChangeUtils.bindTextChange(stTlPersonWalkNum.getEditView(), s -> {//人行横洞数量
            getBasicEditBasicTunnel().setPedestrianCrosswalkNum(s);
        });
        EditTextChangeUtils.bindTextChange(stTlCrossWalkNum.getEditView(), s -> {//车行横洞数量
            getBasicEditBasicTunnel().setTransverseTrafficTubeNum(s);
        });
        EditTextChangeUtils.bindTextChange(stTlShaftNum.getEditView(), s -> {//竖井数量
            getBasicEditBasicTunnel().setShaftNumber(s);
        });
        EditTextChangeUtils.bindTextChange(stTlInclinedShaftNum.getEditView(), s -> {//斜井数量
            getBasicEditBasicTunnel().setSlopeNumber(s);
        });

        EditTextChangeUtils.bindTextChange(etRemark, s -> {//备注
            getBasicEditBasicTunnel().setRemark(s);
        });

        //数字的过滤事件
        stLeftLen.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(1e8, false, 0.0, true),
                new NumberValueFilter().setDigits(2)});
        // Lengths are capped at 1e8 and limited to two decimal places, the same precision used
        // when lengths are computed from stakes.
        stRightLen.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(1e8, false, 0.0, true),
                new NumberValueFilter().setDigits(2)});
        stSingleLen.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(1e8, false, 0.0, true),
                new NumberValueFilter().setDigits(2)});
        // Clearance width and height accept values up to 100000 with three decimal places.
        stTlAcWidth.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)});
        stTlAcHeight.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)});

    }

    /**
     * Creates the region picker. A selection writes the province, city and district names to the
     * record and refreshes the region row.
     */
    private void initCityPicker() {
        mPicker = new CityPickerView();
        mPicker.init(getActivity());

        // 设置默认选中地区，各级不可循环滚动
        CityConfig cityConfig = new CityConfig.Builder() //
                .province("重庆市").city("重庆市").district("南岸区") //
                .provinceCyclic(false).cityCyclic(false).districtCyclic(false) //
                .drawShadows(true).setShowGAT(true).build();

        // The config presets the initial wheel position and turns off cyclic scrolling at every
        // level.
        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                TunnelBasePo tunnelBasePo = getBasicEditBasicTunnel();

                // The three names are joined with List.toString, which gives bracketed text such
                // as [P, C, D]. That text is stored as the city.
                List<String> locationList = new ArrayList<>();
                locationList.add(province.getName());
                locationList.add(city.getName());
                locationList.add(district.getName());
                tunnelBasePo.setCity(locationList.toString());

                // The regex replaces each bracketed group with its contents, so [P, C, D] is shown
                // as P, C, D. notifyView applies the same transform when loading. tunnelBo is read
                // directly here because getBasicEditBasicTunnel has just made sure it exists.
                String regionText = StringUtils.isNotEmpty(tunnelBo.getCity()) ? tunnelBo.getCity().replaceAll("\\[([^\\]]*)\\]", "$1") : "";
                stTlRegion.setValue(regionText);
            }

            // Cancelling keeps the previous region in both the record and the row.
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 根据只读状态，改变控件的属性
     */
    private void changeReadOnly() {
        // setStructReadOnly can run before the view exists. In that case only the flag is stored,
        // and initData applies it once the views are bound.
        if (getView() == null) { //页面环境未构建,不会执行改变

            return;
        }

        stTlRoute.isReadOnly(isReadOnly);  //路线
        stTlSection.isReadOnly(isReadOnly); //区段
        stTlRegion.isReadOnly(isReadOnly); //所在行政区域
        stTlLocation.isReadOnly(isReadOnly); //地点

        stTlName.isReadOnly(isReadOnly); //名称
        stTlCode.isReadOnly(isReadOnly); // 代码

        stTlStructure.isReadOnly(isReadOnly); //结构形式
        stTlMaintGrade.isReadOnly(isReadOnly); //管养等级
        stTlType.isReadOnly(isReadOnly); //隧道类型
        stTlLanes.isReadOnly(isReadOnly); //车道数
        stTlHoleConfig.isReadOnly(isReadOnly); //洞室配置


        // Stake editors and the remark are switched with setEnabled, while the select rows use
        // their own isReadOnly.
        etRightOPile.setEnabled(!isReadOnly);
        etRightDPile.setEnabled(!isReadOnly);
        stRightLen.isReadOnly(isReadOnly);

        etLeftOPile.setEnabled(!isReadOnly);
        etLeftDPile.setEnabled(!isReadOnly);
        stLeftLen.isReadOnly(isReadOnly);

        etSingleOPile.setEnabled(!isReadOnly);
        etSingleDPile.setEnabled(!isReadOnly);
        stSingleLen.isReadOnly(isReadOnly);

        stTlImported.isReadOnly(isReadOnly); //进口
        stTlExit.isReadOnly(isReadOnly); //出口
        stTlAcWidth.isReadOnly(isReadOnly); //建筑限界宽度
        stTlAcHeight.isReadOnly(isReadOnly); //建筑限界高度
        stTlImPortalForm.isReadOnly(isReadOnly); //进口洞门形式
        stTlExitPortalForm.isReadOnly(isReadOnly); //出口洞门形式
        stTlStopNum.isReadOnly(isReadOnly); //紧急停车带数量
        stTlPersonWalkNum.isReadOnly(isReadOnly); //人行横洞数量
        stTlCrossWalkNum.isReadOnly(isReadOnly); //车行横洞数量
        stTlShaftNum.isReadOnly(isReadOnly); //竖井数量
        stTlInclinedShaftNum.isReadOnly(isReadOnly); //斜井数量

        stTlHighWay.isReadOnly(isReadOnly); //路区类型
        stTlCompleteDate.isReadOnly(isReadOnly); //完工日期
        stTlTrafficDate.isReadOnly(isReadOnly); //通车日期

        etRemark.setEnabled(!isReadOnly); //备注

    }

    //更新数据
    private void notifyView() {

        // getBasicEditBasicTunnel creates an empty record when none was set, so a page opened
        // before setWriteEditView shows blank fields. Later lines read tunnelBo directly because
        // it now exists.
        if (getBasicEditBasicTunnel() == null) {
            return;
        }

        // Ids are turned into display names through local database lookups. A missing row shows an
        // empty value instead of failing.
        RoutePo routePo = CommonDBHelper.get().queryRoute(tunnelBo.getRouteId());
        stTlRoute.setValue((routePo != null) ? routePo.getName() : ""); //路线

        SectionPo sectionPo = CommonDBHelper.get().querySection(tunnelBo.getSectionId());
        stTlSection.setValue((sectionPo != null) ? sectionPo.getName() : ""); //区段

        String city = StringUtils.isNotEmpty(tunnelBo.getCity()) ? tunnelBo.getCity().replaceAll("\\[([^\\]]*)\\]", "$1") : "";
        stTlRegion.setValue(city); //所在行政区域
        stTlLocation.setEditValue(StringUtils.isNotEmpty(tunnelBo.getPosition()) ? tunnelBo.getPosition() : ""); //地点


        stTlName.setEditValue(StringUtils.isNotEmpty(tunnelBo.getName()) ? tunnelBo.getName() : ""); //名称
        stTlCode.setEditValue(StringUtils.isNotEmpty(tunnelBo.getCode()) ? tunnelBo.getCode() : ""); //代码


        StructureParamsPo structureParamsStruct = CommonDBHelper.get().queryStructureParam(tunnelBo.getParamStructuralStyle());
        stTlStructure.setValue((structureParamsStruct != null) ? structureParamsStruct.getName() : ""); //结构形式


        StructureParamsPo structureParamsLevel = CommonDBHelper.get().queryStructureParam(tunnelBo.getMaintenanceLevel());
        stTlMaintGrade.setValue((structureParamsLevel != null) ? structureParamsLevel.getName() : ""); //管养等级

        // Type is stored as a code and mapped back to text by queryTunnelTypeDesc. A null type is
        // passed as empty text because a switch on a null string throws.
        String typeDesc = queryTunnelTypeDesc((tunnelBo.getType() == null) ? "" : tunnelBo.getType());
        stTlType.setValue(StringUtils.isNotEmpty(typeDesc) ? typeDesc : ""); //隧道类型

        StructureParamsPo structureParamsLane = CommonDBHelper.get().queryStructureParam(tunnelBo.getLane());
        stTlLanes.setValue((structureParamsLane != null) ? structureParamsLane.getName() : ""); //车道数
        // Rebuilds the hole rows, their visibility and the hole-config summary from the record's
        // trunk list.
        initGoneTrunks(tunnelBo.getBasicsTunnelTrunks());

        stTlImported.setEditValue(StringUtils.isNotEmpty(tunnelBo.getOrigin()) ? tunnelBo.getOrigin() : ""); //进口
        stTlExit.setEditValue(StringUtils.isNotEmpty(tunnelBo.getDestination()) ? tunnelBo.getDestination() : ""); //出口
        stTlAcWidth.setEditValue(StringUtils.isNotEmpty(tunnelBo.getWide()) ? tunnelBo.getWide() : ""); //建筑限界宽度
        stTlAcHeight.setEditValue(StringUtils.isNotEmpty(tunnelBo.getHigh()) ? tunnelBo.getHigh() : ""); //建筑限界高度

        StructureParamsPo structureParamsPortalForm = CommonDBHelper.get().queryStructureParam(tunnelBo.getTunnelAditForm());
        stTlImPortalForm.setValue((structureParamsPortalForm != null) ? structureParamsPortalForm.getName() : ""); //进口洞门形式
        StructureParamsPo structureParamsExitForm = CommonDBHelper.get().queryStructureParam(tunnelBo.getTunnelExitForm());
        stTlExitPortalForm.setValue((structureParamsExitForm != null) ? structureParamsExitForm.getName() : ""); //出口洞门形式

        stTlStopNum.setEditValue(StringUtils.isNotEmpty(tunnelBo.getEmergencyStopArea()) ? tunnelBo.getEmergencyStopArea() : ""); //紧急停车带数量
        stTlPersonWalkNum.setEditValue(StringUtils.isNotEmpty(tunnelBo.getPedestrianCrosswalkNum()) ? tunnelBo.getPedestrianCrosswalkNum() : ""); //人行横洞数量
        stTlCrossWalkNum.setEditValue(StringUtils.isNotEmpty(tunnelBo.getTransverseTrafficTubeNum()) ? tunnelBo.getTransverseTrafficTubeNum() : ""); //车行横洞数量
        stTlShaftNum.setEditValue(StringUtils.isNotEmpty(tunnelBo.getShaftNumber()) ? tunnelBo.getShaftNumber() : ""); //竖井数量
        stTlInclinedShaftNum.setEditValue(StringUtils.isNotEmpty(tunnelBo.getSlopeNumber()) ? tunnelBo.getSlopeNumber() : ""); //斜井数量

        StructureParamsPo structureParamsNaturalArea = CommonDBHelper.get().queryStructureParam(tunnelBo.getHighwayNaturalArea());
        stTlHighWay.setValue((structureParamsNaturalArea != null) ? structureParamsNaturalArea.getName() : ""); //路区类型

        // Dates are shown as stored. showDatePick writes them in year-month-day form.
        stTlCompleteDate.setValue(StringUtils.isNotEmpty(tunnelBo.getInvestedDate()) ? tunnelBo.getInvestedDate() : ""); //完工日期
        stTlTrafficDate.setValue(StringUtils.isNotEmpty(tunnelBo.getOpenDate()) ? tunnelBo.getOpenDate() : ""); //通车日期

        etRemark.setText(StringUtils.isNotEmpty(tunnelBo.getRemark()) ? tunnelBo.getRemark() : ""); //备注
    }

    // 根据洞室配置显示各洞的桩号和长度
    private void initGoneTrunks(List<TunnelTrunkBasicPo> basicsTunnelTrunks) {
        // Collects the hole names for the comma-separated summary while the rows are filled.
        StringBuffer stringBuffer = new StringBuffer();
        String value = null;

        // All three rows are hidden first, so a hole dropped from the configuration disappears
        // when this runs again after a new selection.
        llHoleLeft.setVisibility(View.GONE);
        llHoleRight.setVisibility(View.GONE);
        llHoleSingle.setVisibility(View.GONE);
        if (basicsTunnelTrunks != null && basicsTunnelTrunks.size() > 0) {
            for (TunnelTrunkBasicPo trunkBasic : basicsTunnelTrunks) {
                StructureParamsPo structureParamsPo = CommonDBHelper.get().queryStructureParam(trunkBasic.getParamTunnelTrunk());
                // A trunk whose parameter no longer resolves is skipped and left out of the
                // summary.
                if (structureParamsPo == null) {
                    continue;
                }

                String name = structureParamsPo.getName();
                // Every resolved name is added to the summary, including names that match none of
                // the three rows.
                stringBuffer.append(name).append(",");

                // Checks run left, then right, then single, each ending in continue. A name
                // containing more than one keyword therefore fills only the first matching row.
                // Several trunks with the same keyword overwrite that row, and the last one wins.
                if (name.contains("左洞")) {
                    llHoleLeft.setVisibility(View.VISIBLE);

                    tvLeftOName.setText(name + "起点桩号");
                    tvLeftDName.setText(name + "终点桩号");

                    etLeftOPile.setPegNo(trunkBasic.getStartStakeNo());
                    etLeftDPile.setPegNo(trunkBasic.getEndStakeNo());
                    stLeftLen.setEditValue(trunkBasic.getLength());
                    stLeftLen.setTitleName(name + "长度(m)");
                    continue;
                }

                if (name.contains("右洞")) {
                    llHoleRight.setVisibility(View.VISIBLE);

                    tvRightOName.setText(name + "起点桩号");
                    tvRightDName.setText(name + "终点桩号");

                    etRightOPile.setPegNo(trunkBasic.getStartStakeNo());
                    etRightDPile.setPegNo(trunkBasic.getEndStakeNo());
                    stRightLen.setEditValue(trunkBasic.getLength());
                    stRightLen.setTitleName(name + "长度(m)");
                    continue;
                }

                if (name.contains("单洞")) {
                    llHoleSingle.setVisibility(View.VISIBLE);

                    tvSingleOName.setText(name + "起点桩号");
                    tvSingleDName.setText(name + "终点桩号");

                    etSingleOPile.setPegNo(trunkBasic.getStartStakeNo());
                    etSingleDPile.setPegNo(trunkBasic.getEndStakeNo());
                    stSingleLen.setEditValue(trunkBasic.getLength());
                    stSingleLen.setTitleName(name + "长度(m)");
                    continue;
                }
            }
            // Drops the trailing comma: names 左洞 and 右洞 build 左洞,右洞, and become 左洞,右洞. With a null
            // or empty list, the summary stays empty.
            value = stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : null;
        }
        stTlHoleConfig.setValue(StringUtils.isNotEmpty(value) ? value : ""); //洞室配置
    }

    /**
     * Handles every selectable row by opening a list, region or date picker. On a choice, it
     * updates the row text and both the id and description fields of the record fetched at click
     * time.
     */
    @OnClick({R.id.st_tl_route, R.id.st_tl_section, R.id.st_tl_region, R.id.st_tl_structure, R.id.st_tl_maint_grade, R.id.st_tl_type, R.id.st_tl_lanes, R.id.st_tl_hole_config, R.id.st_tl_imported_portal_form, R.id.st_tl_exit_portal_form, R.id.st_tl_highway, R.id.st_tl_complete_date, R.id.st_tl_traffic_date})
    public void onClickView(View view) {
        TunnelBasePo tunnelBasePo = getBasicEditBasicTunnel();
        if (view.getId() == R.id.st_tl_route) {
            // Only routes of the current user's tenant are offered.
            List<RoutePo> routes = CommonDBHelper.get().queryRouteByTenant(UserHelper.getTenantId());

            DialogUtils.showListDialog(getChildFragmentManager(), routes, rootPo -> {
                stTlRoute.setValue(rootPo.getName());
                tunnelBasePo.setRouteId(rootPo.getId());
                tunnelBasePo.setRouteName(rootPo.getName());
            });
        } else if (view.getId() == R.id.st_tl_section) {
            List<SectionPo> sections = new ArrayList<>();
            // Main managers see all sections of the tenant, and sub managers see only those of
            // their unit. Any other unit category gets an empty list.
            Integer unitCategory = UserHelper.getUnitCategory();
            if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
                sections = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId()); //查询多个区段
            } else if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {
                sections = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId()); //查询多个区段
            }
            DialogUtils.showListDialog(getChildFragmentManager(), sections, sectionPo -> {
                stTlSection.setValue(sectionPo.getName());
                tunnelBasePo.setSectionId(sectionPo.getId());
                tunnelBasePo.setSectionName(sectionPo.getName());
            });
        } else if (view.getId() == R.id.st_tl_region) {
            mPicker.showCityPicker();

        } else if (view.getId() == R.id.st_tl_structure) {
            // Parameter lists are fetched by parent code within the tunnel profession. The chosen
            // item's id and name are both stored on the record.
            List<StructureParamsPo> structs = CommonDBHelper.get().queryStructureParamsByParentCode("structural_style", CProfession.TUNNEL.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), structs, structureParams -> {
                stTlStructure.setValue(structureParams.getName());
                tunnelBasePo.setParamStructuralStyle(structureParams.getId());
                tunnelBasePo.setParamStructuralStyleDes(structureParams.getName());
            });
        } else if (view.getId() == R.id.st_tl_maint_grade) {
            List<StructureParamsPo> maints = CommonDBHelper.get().queryStructureParamsByParentCode("maintenance_level", CProfession.TUNNEL.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), maints, structureParams -> {
                stTlMaintGrade.setValue(structureParams.getName());
                tunnelBasePo.setMaintenanceLevel(structureParams.getId());
                tunnelBasePo.setMaintenanceLevelDes(structureParams.getName());
            });
        } else if (view.getId() == R.id.st_tl_type) {
            List<SpinnerItem1> spinnerItem1s = queryTunnelType();
            DialogUtils.showListDialog(getChildFragmentManager(), spinnerItem1s, type -> {
                stTlType.setValue(type.getName());
                tunnelBasePo.setType(type.getId());
                tunnelBasePo.setTypeDes(type.getName());
            });
        } else if (view.getId() == R.id.st_tl_lanes) {
            List<StructureParamsPo> lanes = CommonDBHelper.get().queryStructureParamsByParentCode("tunnel_count", CProfession.TUNNEL.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), lanes, strParaPo -> {
                stTlLanes.setValue(strParaPo.getName());
                tunnelBasePo.setLane(strParaPo.getId());
                tunnelBasePo.setLaneDes(strParaPo.getName());
            });
        } else if (view.getId() == R.id.st_tl_hole_config) {
            // Multi-select for the hole configuration. The trunk list is rebuilt in selection
            // order. A selected parameter that already had a trunk in sourceTunnelBo reuses that
            // trunk, with its pre-edit stakes and length. Any other parameter gets a new trunk
            // with a random UUID, the tunnel id, the parameter id and the current tenant.
            List<StructureParamsPo> lanes = CommonDBHelper.get().queryStructureParamsByParentCode("tunnel_cave", CProfession.TUNNEL.byteValue());
            DialogUtils.showMultiListDialog(getChildFragmentManager(), lanes, strParaPos -> {
                List<TunnelTrunkBasicPo> basicsTunnelTrunks = new ArrayList<TunnelTrunkBasicPo>();
                // A null selection, or a page never given a record through setWriteEditView,
                // leaves the current configuration unchanged.
                if (strParaPos == null || sourceTunnelBo == null) {
                    return;
                }

                List<TunnelTrunkBasicPo> trunkBasicPoList = sourceTunnelBo.getBasicsTunnelTrunks();

                for (StructureParamsPo strParaPo : strParaPos) {
                    List<TunnelTrunkBasicPo> trunkBasicPos = Observable.fromIterable(trunkBasicPoList == null ? new ArrayList<TunnelTrunkBasicPo>() : trunkBasicPoList)
                            .filter(tunnelTrunkBasicPo -> tunnelTrunkBasicPo.getParamTunnelTrunk().equals(strParaPo.getId()))
                            .toList().blockingGet();
                    // When the source holds several trunks with the same parameter id, only the
                    // first is reused.
                    if (trunkBasicPos != null && trunkBasicPos.size() > 0) {
                        basicsTunnelTrunks.add(trunkBasicPos.get(0));
                    } else {
                        TunnelTrunkBasicPo trunkBasicPo = new TunnelTrunkBasicPo();
                        trunkBasicPo.setId(UUID.randomUUID().toString());
                        trunkBasicPo.setTunnelId(sourceTunnelBo.getId());
                        trunkBasicPo.setParamTunnelTrunk(strParaPo.getId());
                        trunkBasicPo.setTenantId(UserHelper.getTenantId());
                        basicsTunnelTrunks.add(trunkBasicPo);
                    }
                }

                // Replaces the list on the live record, then redraws the rows so stakes and
                // lengths match the new trunks.
                tunnelBo.setBasicsTunnelTrunks(basicsTunnelTrunks);
                initGoneTrunks(tunnelBo.getBasicsTunnelTrunks());
            });
        } else if (view.getId() == R.id.st_tl_imported_portal_form) {
            // The entrance and exit portal rows share one parameter list but write to separate
            // record fields.
            List<StructureParamsPo> portals = CommonDBHelper.get().queryStructureParamsByParentCode("tunnel_adit_exit", CProfession.TUNNEL.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), portals, strParaPo -> {
                stTlImPortalForm.setValue(strParaPo.getName());
                tunnelBasePo.setTunnelAditForm(strParaPo.getId());
                tunnelBasePo.setTunnelAditFormDes(strParaPo.getName());
            });
        } else if (view.getId() == R.id.st_tl_exit_portal_form) {
            List<StructureParamsPo> portals = CommonDBHelper.get().queryStructureParamsByParentCode("tunnel_adit_exit", CProfession.TUNNEL.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), portals, strParaPo -> {
                stTlExitPortalForm.setValue(strParaPo.getName());
                tunnelBasePo.setTunnelExitForm(strParaPo.getId());
                tunnelBasePo.setTunnelExitFormDes(strParaPo.getName());
            });
        } else if (view.getId() == R.id.st_tl_highway) {
            List<StructureParamsPo> blocks = CommonDBHelper.get().queryStructureParamsByParentCode("highway_natural_area", CProfession.TUNNEL.byteValue());
            DialogUtils.showListDialog(getChildFragmentManager(), blocks, strParaPo -> {
                stTlHighWay.setValue(strParaPo.getName());
                tunnelBasePo.setHighwayNaturalArea(strParaPo.getId());
                tunnelBasePo.setHighwayNaturalAreaDes(strParaPo.getName());
            });
        } else if (view.getId() == R.id.st_tl_complete_date) { //完工日期
            //显示日历控件，选择日期
            showDatePick(true);

        } else if (view.getId() == R.id.st_tl_traffic_date) { //通车日期
            //显示日历控件，选择日期
            showDatePick(false);
        }


    }

    /**
     * 查询隧道类型
     * 短隧道
     * 中长隧道
     * 长隧道
     * 特长隧道
     */
    private List<SpinnerItem1> queryTunnelType() {
        // Fixed tunnel-type codes 1 to 4. queryTunnelTypeDesc holds the same pairs for display, so
        // the two must change together.
        List<SpinnerItem1> itemList = new ArrayList<>();
        itemList.add(new SpinnerItem1("1", "短隧道"));
        itemList.add(new SpinnerItem1("2", "中长隧道"));
        itemList.add(new SpinnerItem1("3", "长隧道"));
        itemList.add(new SpinnerItem1("4", "特长隧道"));
        return itemList;
    }

    /**
     * Maps a stored type code to its text. Any other code, including empty text, gives an empty
     * string. The argument must not be null.
     */
    private String queryTunnelTypeDesc(String value) {
        String desc = "";
        switch (value) {
            case "1":
                desc = "短隧道";
                break;
            case "2":
                desc = "中长隧道";
                break;
            case "3":
                desc = "长隧道";
                break;
            case "4":
                desc = "特长隧道";
                break;
        }
        return desc;
    }

    /**
     * 显示日历控件，选择日期
     *
     * @param status true 为完工日期，false 为通车日期
     */
    private void showDatePick(boolean status) {
        //获取日历实例
        Calendar ca = Calendar.getInstance();
        //以当前手机时间为准
        int year = ca.get(Calendar.YEAR);
        int monthOfYear = ca.get(Calendar.MONTH);
        int dayOfMonth = ca.get(Calendar.DAY_OF_MONTH);

        /**
         * 创建日期选择器 new DatePickerDialog(mContext,dateListener,year,month,day);
         *
         * 第二个参数是OnDateSetListener，这个是在选择完日期后的回调监听;
         * 剩下的是年月日，用来初始化控件时的时间显示
         */
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                (view, year1, monthOfYear1, dayOfMonth1) -> {
                    //monthOfYear1 是从0开始的，所以要+1
                    if (mPresenter != null) {
                        // The callback writes only when the presenter was injected. The picker's
                        // month is zero-based, so choosing 5 March gives monthOfYear1 2, which
                        // becomes 3 before formatting.
                        TunnelBasePo tunnelBasePo = getBasicEditBasicTunnel();
                        // The stored value has the form year-month-day, with month and day passed
                        // through ViewUtils.format.
                        String value = year1 + "-" + ViewUtils.format(monthOfYear1 + 1) + "-" + ViewUtils.format(dayOfMonth1);
                        if (status) {
                            //更新完工日期
                            tunnelBasePo.setInvestedDate(value);
                            stTlCompleteDate.setValue(value);

                        } else {
                            //更新通车日期
                            tunnelBasePo.setOpenDate(value);
                            stTlTrafficDate.setValue(value);

                        }

                    }
                }, year, monthOfYear, dayOfMonth);

        // The dialog opens on the device's current date, not on any date already stored in the
        // record.
        datePickerDialog.show();

    }

    /**
     * Never returns null. When no record was set, an empty TunnelBasePo is created and kept, and
     * the watchers and pickers then write into it.
     */
    public TunnelBasePo getBasicEditBasicTunnel() {
        if (tunnelBo == null) {
            tunnelBo = new TunnelBasePo();
        }

        return tunnelBo;
    }

    @Override
    public void showLoading() {
        // The loading indicator is tied to the host activity.
        LoadingHelper.get().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must be non-null, or Preconditions throws before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent must be non-null, or Preconditions throws before ArmsUtils starts the
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 外部调用，将 需要编辑的对象传入
     *
     * @param tunnelPo 需要编辑的隧道对象
     */
    public void setWriteEditView(TunnelBasePo tunnelPo) {
        // The copy is taken before tunnelBo is replaced, so it reflects the record as passed in.
        // The hole-config dialog restores existing trunks from it.
        this.sourceTunnelBo = CopyUtils.copy(tunnelPo);
        // The caller's object itself becomes the edit target, so the caller sees changes without a
        // separate save step.
        this.tunnelBo = tunnelPo;

        // Call this only after the view exists, because notifyView writes into the bound views.
        notifyView(); //更新控件数据
    }

    /**
     * Factory that stores the read-only flag in the arguments for initData to read.
     */
    public static BasicTunnelEditInfoFragment newInstance(boolean isReadOnly) {
        BasicTunnelEditInfoFragment fragment = new BasicTunnelEditInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(EDIT_INFO_TUNNEL_IS, isReadOnly);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Stores the new flag and, if the view exists, applies it to every input right away.
     */
    public void setStructReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        changeReadOnly(); //根据控件的属性更新控件
    }

}
