/*
 * Runs the tunnel inspection home screen: a radio group switches among five child fragments in one
 * container, and three selector labels walk the user from project and tunnel, to hole (trunk), to
 * map type. Each pick is written into a shared ChooseTunnel value through
 * TunnelUtils.postChooseTunnelVo and read back with getChooseTunnelVo. A ViewModel observer reacts
 * to every post by rebuilding the map type list and, guided by nextTag, opening the next selector.
 * A finished choice is saved as JSON in shared preferences and restored on start. A popup menu and
 * event bus tags add cross aisle, parking belt, cover, history copy, save, refresh and page switch
 * actions.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISRadioButton;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerTunnelMainFragmentComponent;
import com.calmemex.module_tunnel.mvp.contract.TunnelMainFragmentContract;
import com.calmemex.module_tunnel.mvp.events.HisEvent;
import com.calmemex.module_tunnel.mvp.events.SaveEvent;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.presenter.TunnelMainFragmentPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.ChooseTunnelDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.CoverDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.CrossListDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.MenuMoreDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.ParkListDialog;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/tunnel/HomeFragment")
public class TunnelMainFragment extends BaseFragment<TunnelMainFragmentPresenter> implements TunnelMainFragmentContract.View {

    /**
     * Page keys accepted by onSwitchPage on the tl_switch_page event; each one checks the matching
     * radio button.
     */
    public static final String INTENT_VIEW_PICK = "INTENT_VIEW_PICK";
    public static final String INTENT_VIEW_MANAGER = "INTENT_VIEW_MANAGER";
    public static final String INTENT_VIEW_MAP = "INTENT_VIEW_MAP";

    @BindView(R2.id.tv_item_select_project)
    MarqueArrowTextView tvItemSelectProject;

    @BindView(R2.id.tv_item_select_hole)
    MarqueArrowTextView tvItemSelectHole;

    @BindView(R2.id.tv_item_select_map)
    MarqueArrowTextView tvItemSelectMap;

    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R2.id.al_map)
    MISRadioButton alMap;

    @BindView(R2.id.iv_more)
    ImageView ivMore;

    @BindView(R2.id.btn_save_disease)
    Button btnSaveDisease;

    /**
     * Values for nextTag, which names the selector the observer opens after the next post:
     * project, then hole, then map type, then back to project.
     */
    private final static String PROJECT_ITEM_TAG = "PROJECT_ITEM_TAG"; //数据管理拾取 隧道选择Item点击
    private final static String HOLE_ITEM_TAG = "HOLE_ITEM_TAG"; //数据管理拾取 洞别选择Item点击
    private final static String MAP_TYPE_ITEM_TAG = "MAP_TYPE_ITEM_TAG"; //数据管理拾取 类别选择
    /**
     * Starts at PROJECT_ITEM_TAG, so posts made without a user pick, such as the one from
     * restoreLastChoose, open no dialog.
     */
    private String nextTag = PROJECT_ITEM_TAG;

    /**
     * Tab the radio group settles on after a child fragment's interrupt callbacks run; it is set
     * only inside those callbacks.
     */
    private int curCheckId;

    /**
     * typeNames is built from crossAisles and parkBelts in the same queryMapType call, and
     * selectMapType maps a position in it back into those two lists, so all three are only ever
     * assigned together.
     */
    private List<String> typeNames; //地图类型
    private List<BasicTunnelCrossAisle> crossAisles; //横通道基础数据
    private List<BasicTunnelParkBelt> parkBelts; //应急停车带基础数据

    /**
     * Created on the first clickMore and then reused, so its listeners are attached only once.
     */
    private MenuMoreDialog popupWindow;

    public static TunnelMainFragment newInstance() {
        return new TunnelMainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which
        // supplies the mPresenter used by queryMapType and the history copy action.
        DaggerTunnelMainFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_tunnel_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The listener is attached before any button is checked below, so the first check already
        // shows a child fragment.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Leaving a visible data pick page is first offered to that page: when
            // needInterruptJump returns true, the switch stops here, and either the first callback
            // completes it later or the second re-checks the data pick button to undo the radio
            // change.
            DataPickFragment dataPickFragment = FragmentUtils.findFragment(getChildFragmentManager(), DataPickFragment.class);
            if (dataPickFragment != null && (checkedId != R.id.al_data_pick)) {
                if (dataPickFragment.isVisible() && dataPickFragment.needInterruptJump(() -> {
                    curCheckId = checkedId;
                    checkFragment(curCheckId);
                }, () -> {
                    curCheckId = R.id.al_data_pick;
                    ((MISRadioButton) radioGroup.findViewById(curCheckId)).setChecked(true);
                })) {
                    return;
                }
            }

            // Same guard for the map page; each guard runs only when the target tab is a different
            // one.
            TunnelMapFragment mapFragment = FragmentUtils.findFragment(getChildFragmentManager(), TunnelMapFragment.class);
            if (mapFragment != null && (checkedId != R.id.al_map)) {
                if (mapFragment.isVisible() && mapFragment.needInterruptJump(() -> {
                    curCheckId = checkedId;
                    checkFragment(curCheckId);
                }, () -> {
                    curCheckId = R.id.al_map;
                    ((MISRadioButton) radioGroup.findViewById(curCheckId)).setChecked(true);
                })) {
                    return;
                }
            }

            checkFragment(checkedId);

        });

        // Every post of the shared choice lands here, including null posts and the one from
        // restoreLastChoose.
        ViewModelProviders.of(this)
                .get(TunnelViewModel.class)
                .getChooseBean()
                .observe(this, chooseTunnelVo -> {
                    // Runs before the null check, so the map type list also follows a reset, and
                    // before any dialog, so selectMapType sees lists for the new choice.
                    queryMapType(chooseTunnelVo);

                    if (chooseTunnelVo == null) { //reset
                        tvItemSelectProject.setText(null);

                        tvItemSelectHole.setText(null);

                        tvItemSelectMap.setText(null);
                        return;
                    }

                    // Chains the selectors: the project dialog sets HOLE_ITEM_TAG and the hole
                    // dialog sets MAP_TYPE_ITEM_TAG before posting, so each post opens the next
                    // dialog; the map type pick sets PROJECT_ITEM_TAG, which ends the chain.
                    if (nextTag.equals(HOLE_ITEM_TAG)) {
                        selectItemHole();
                    } else if (nextTag.equals(MAP_TYPE_ITEM_TAG)) {
                        selectMapType();
                    }

                });

        // Runs before the first tab is checked, so the shared choice is already posted when the
        // first child fragment is shown.
        restoreLastChoose();

        // Map features are shown only when a button record exists for route_map; the button
        // checked afterwards picks the first page, map or data pick.
        if (CommonDBHelper.get().queryBtnByRouteUrl("route_map") != null) {
            alMap.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
            tvItemSelectMap.setVisibility(View.VISIBLE);
            btnSaveDisease.setVisibility(View.VISIBLE);
            ((MISRadioButton) radioGroup.findViewById(R.id.al_map)).setChecked(true);

        } else {
            alMap.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            tvItemSelectMap.setVisibility(View.GONE);
            btnSaveDisease.setVisibility(View.GONE);
            ((MISRadioButton) radioGroup.findViewById(R.id.al_data_pick)).setChecked(true);
        }
    }

    /**
     * 上次选择隧道
     */
    private void restoreLastChoose() {
        // Reads the JSON written by selectMapType and re-posts it only after every part still
        // matches the database; any failed check leaves the labels and the shared choice as they
        // were.
        String save = SPUtils.getInstance().getString("develop_save_choose_tunnel");
        if (TextUtils.isEmpty(save)) {
            return;
        }
        ChooseTunnel chooseTunnel = JsonUtils.getModel(save, ChooseTunnel.class);
        if (chooseTunnel == null || chooseTunnel.getChooseTask() == null || chooseTunnel.getChooseStructure() == null
                || chooseTunnel.getChooseTunnel() == null || chooseTunnel.getChooseTrunk() == null || chooseTunnel.getChooseFacilities() == null) {
            return;
        }

        CheckTaskPo checkTaskPo = chooseTunnel.getChooseTask();
        List<CheckTaskPo> checkTaskPos = CommonDBHelper.get().queryCheckTaskByUserId(UserHelper.getUserId(), CStructure.TUNNEL);
        // Membership relies on CheckTaskPo equality against the current user's tunnel tasks.
        if (!checkTaskPos.contains(checkTaskPo)) { //不是当前用户的项目
            return;
        }
        CheckTaskPo dbTaskPo = CommonDBHelper.get().queryCheckTask(checkTaskPo.getId());
        CheckTaskStructurePo checkTaskStructurePo = CommonDBHelper.get().queryCheckTaskStructurePo(chooseTunnel.getChooseStructure().getTaskStructId());
        BasicsTunnelVo chooseTunnelVo = DBHelper.getInstance().queryBasicsTunnelVo(chooseTunnel.getChooseStructure().getStructId());
        // The tunnel is looked up by the saved structure's structId and must also carry the same
        // id as the saved tunnel.
        if (dbTaskPo == null || checkTaskStructurePo == null || chooseTunnelVo == null || !chooseTunnelVo.getId().equals(chooseTunnel.getChooseTunnel().getId())) { //任务、隧道结构、隧道记录找不到
            return;
        }
        List<BasicsTunnelTrunkVo> tunnelTrunks = chooseTunnelVo.getBasicsTunnelTrunks();
        if (tunnelTrunks == null || !tunnelTrunks.contains(chooseTunnel.getChooseTrunk())) { //洞别不可用
            return;
        }
        // The facilities match is a substring test on the task's stored text, not an exact
        // compare.
        String affiliatedFacilities = dbTaskPo.getAffiliatedFacilities();
        if (TunnelUtils.isEmpty(affiliatedFacilities) || !affiliatedFacilities.contains(chooseTunnel.getChooseFacilities())) {
            return;
        }

        String projectName = checkTaskPo.getChkName();
        String tunnelName = chooseTunnel.getChooseTunnel().getName();
        // Labels are filled from the saved object, not from the freshly read database rows.
        tvItemSelectProject.setText(tunnelName + "(" + projectName + ")");

        tvItemSelectHole.setText(chooseTunnel.getChooseTrunk().getParamTunnelTrunkDes());

        tvItemSelectMap.setText(chooseTunnel.getTypeName());
        // While nextTag is PROJECT_ITEM_TAG, as at start or after a finished choice, this post
        // only refreshes the map types and opens no dialog.
        TunnelUtils.postChooseTunnelVo(this, chooseTunnel); //通知地图

    }

    /**
     * 由tunnelProject来决定地图类型
     */
    private void queryMapType(ChooseTunnel tunnelVo) {
        // The presenter receives the choice exactly as posted, possibly null or partial; the order
        // of the list it builds must match the indexing in selectMapType.
        crossAisles = mPresenter.getCrossAisles(tunnelVo);
        parkBelts = mPresenter.getParkBelts(tunnelVo);

        typeNames = mPresenter.buildTunnelMapList(crossAisles, parkBelts);
    }

    /**
     * 切换fragment
     */
    private void checkFragment(int checkedId) {
        // Any other id leaves the container untouched.
        if (checkedId == R.id.al_data_transport) {
            FragmentUtils.onlyShow(DataTransportFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (checkedId == R.id.al_data_pick) {
            FragmentUtils.onlyShow(DataPickFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (checkedId == R.id.al_data_manage) {
            FragmentUtils.onlyShow(DataManageFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (checkedId == R.id.al_data_basis) {
            FragmentUtils.onlyShow(DataBasicFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        } else if (checkedId == R.id.al_map) {
            FragmentUtils.onlyShow(TunnelMapFragment.class, getChildFragmentManager(), R.id.main_frameLayout);
        }
    }

    @OnClick(R2.id.tv_item_select_project)
    public void selectItemProject() {
        // Offers only tunnel tasks of the logged-in user; with none, a message is shown and no
        // dialog opens.
        List<CheckTaskPo> checkTaskPos = CommonDBHelper.get()
                .queryCheckTaskByUserId(UserHelper.getUserId(), CStructure.TUNNEL);
        if (ObjectUtils.isEmpty(checkTaskPos)) {
            showMessage("暂无项目");
            return;
        }

        ChooseTunnelDialog chooseTunnelDialog = new ChooseTunnelDialog();
        chooseTunnelDialog.setProjectConfigs(checkTaskPos);
        chooseTunnelDialog.setOnTunnelListener(chooseTunnel -> {
            // A null or task-less result is still posted so observers see the cleared state; a
            // null post makes the observer blank all three labels.
            if (chooseTunnel == null || chooseTunnel.getChooseTask() == null) {
                TunnelUtils.postChooseTunnelVo(this, chooseTunnel);
                return;
            }
            BasicsTunnelVo chooseTunnelVo = chooseTunnel.getChooseTunnel();
            // A new tunnel clears the hole and map labels and queues the hole dialog; without a
            // tunnel the choice is posted with nextTag unchanged.
            if (chooseTunnelVo != null) {
                String projectName = chooseTunnel.getChooseTask().getChkName();
                String tunnelName = chooseTunnelVo.getName();
                tvItemSelectProject.setText(tunnelName + "(" + projectName + ")");

                tvItemSelectHole.setText(null);

                tvItemSelectMap.setText(null);

                nextTag = HOLE_ITEM_TAG;
            }
            TunnelUtils.postChooseTunnelVo(this, chooseTunnel);
        });
        chooseTunnelDialog.show(getChildFragmentManager(), "ChooseTunnelDialog");
    }

    @OnClick(R2.id.tv_item_select_hole)
    public void selectItemHole() {
        // Needs a chosen tunnel; otherwise a prompt is shown instead of the list.
        ChooseTunnel chooseTunnelVo = TunnelUtils.getChooseTunnelVo(this);
        if (chooseTunnelVo == null || chooseTunnelVo.getChooseTunnel() == null) {
            showMessage("请选择隧道");
            return;
        }

        List<BasicsTunnelTrunkVo> dataList = chooseTunnelVo.getChooseTunnel().getBasicsTunnelTrunks();
        // Picking a hole drops every map type part (board type, aisle, relation id, park belt), so
        // a map type chosen for another hole is not kept.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择洞别", dataList, data -> {
            tvItemSelectHole.setText(data.toString());

            tvItemSelectMap.setText(null);

            chooseTunnelVo.setChooseTrunk(data);
            chooseTunnelVo.setBoardType((Integer) null);
            chooseTunnelVo.setChooseAisle(null);
            chooseTunnelVo.setRelationId(null);
            chooseTunnelVo.setChooseParkBelt(null);

            nextTag = MAP_TYPE_ITEM_TAG;

            TunnelUtils.postChooseTunnelVo(this, chooseTunnelVo);
        });
    }

    /**
     * 选择地图类型
     */
    @OnClick(R2.id.tv_item_select_map)
    public void selectMapType() {
        // Requires both a task and a hole; typeNames here comes from the latest queryMapType run.
        ChooseTunnel chooseTunnelVo = TunnelUtils.getChooseTunnelVo(this);
        if (chooseTunnelVo == null || chooseTunnelVo.getChooseTask() == null || chooseTunnelVo.getChooseTrunk() == null) {
            showMessage("请选择隧道洞别");
            return;
        }

        DialogUtils.showListDialog(getChildFragmentManager(), "选择类别", typeNames, data -> {
            tvItemSelectMap.setText(data);
            // Position 0 sets board type 0 and clears all related parts, positions 1 to
            // crossAisles.size() are cross aisles, and the rest are park belts. Example: with 2
            // aisles and 3 belts, position 2 selects crossAisles.get(1), and position 4 selects
            // parkBelts.get(4 - 1 - 2), that is parkBelts.get(1).
            int indexOf = typeNames.indexOf(data);
            if (indexOf == 0) {
                chooseTunnelVo.setBoardType(0);
                chooseTunnelVo.setChooseAisle(null);
                chooseTunnelVo.setRelationId(null);
                chooseTunnelVo.setChooseParkBelt(null);
            } else if (indexOf <= crossAisles.size()) {
                BasicTunnelCrossAisle basicTunnelCrossAisle = crossAisles.get(indexOf - 1);
                // Passage types 0, 1, 2 and 3 map to board types 2, 4, 6 and 8; any other passage
                // type gives a null board type. The aisle's id also becomes the relation id.
                chooseTunnelVo.setBoardType(basicTunnelCrossAisle.getPassageType() == 0 ? Integer.valueOf(2) : basicTunnelCrossAisle.getPassageType() == 1 ? Integer.valueOf(4) : basicTunnelCrossAisle.getPassageType() == 2 ? Integer.valueOf(6) : basicTunnelCrossAisle.getPassageType() == 3 ? Integer.valueOf(8) : null);
                chooseTunnelVo.setChooseAisle(basicTunnelCrossAisle);
                chooseTunnelVo.setRelationId(basicTunnelCrossAisle.getId());
                chooseTunnelVo.setChooseParkBelt(null);
            } else {
                BasicTunnelParkBelt basicTunnelParkBelt = parkBelts.get(indexOf - 1 - crossAisles.size());
                // Park belts always use board type 1 and carry no relation id.
                chooseTunnelVo.setBoardType(1);
                chooseTunnelVo.setChooseAisle(null);
                chooseTunnelVo.setRelationId(null);
                chooseTunnelVo.setChooseParkBelt(basicTunnelParkBelt);
            }

            // typeName is stored so restoreLastChoose can refill the label; the choice is saved
            // only here, once all three selectors are done.
            chooseTunnelVo.setTypeName(tvItemSelectMap.getText());

            SPUtils.getInstance()
                    .put("develop_save_choose_tunnel", JsonUtils.toJson(chooseTunnelVo));

            nextTag = PROJECT_ITEM_TAG;

            TunnelUtils.postChooseTunnelVo(this, chooseTunnelVo);
        });
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick(R2.id.btn_save_disease)
    public void clickSaveDisease() {
        // Only broadcasts on the save_disease tag; the subscribers do the saving.
        EventBus.getDefault().post(new SaveEvent(), "save_disease");
    }

    @OnClick(R2.id.iv_more)
    public void clickMore() {
        // Listeners are wired once, when the popup is first built.
        if (popupWindow == null) {
            popupWindow = new MenuMoreDialog(getContext());

            popupWindow.setOnClickListener(v -> {
                if (v.getId() == R.id.tv_cross_aisle) {
                    showCrossAisle();
                    popupWindow.dismiss();
                } else if (v.getId() == R.id.tv_park) {
                    showPark();
                    popupWindow.dismiss();
                } else if (v.getId() == R.id.tv_cover) {
                    showCover();
                    popupWindow.dismiss();
                } else if (v.getId() == R.id.tv_exit) {
                    // Exit finishes the host activity without dismissing the popup first.
                    getActivity().finish();
                } else if (v.getId() == R.id.btn_copy_his) {
                    ChooseTunnel chooseTunnelVo = TunnelUtils.getChooseTunnelVo(this);
                    if (chooseTunnelVo == null || chooseTunnelVo.getChooseTask() == null ||
                            chooseTunnelVo.getChooseTrunk() == null) {
                        showMessage("请选择隧道洞别");
                        return;
                    }
                    // Copying is allowed once per tunnel and hole; the preference key joins the
                    // tunnel id and the trunk parameter.
                    String spKeyHasCopied = "copy_his_dis" + chooseTunnelVo.getChooseTunnel().getId() + chooseTunnelVo.getChooseTrunk().getParamTunnelTrunk();
                    if (SPUtils.getInstance().getBoolean(spKeyHasCopied, false)) {
                        showMessage("历史病害已复制");
                        return;
                    }
                    // The popup is dismissed at once, while the flag is written only if the user
                    // confirms, so cancelling keeps copying available.
                    DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "是否复制全部历史病害", new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.copyDiseaseHisRecord(chooseTunnelVo);
                            SPUtils.getInstance().put(spKeyHasCopied, true);
                            // After the copy, the tl_refresh_data tag tells subscribers to reload.
                            EventBus.getDefault().post(true, "tl_refresh_data");
                            showMessage("复制成功");
                        }
                    });
                    popupWindow.dismiss();
                }
            });

            popupWindow.setSwitchListener((buttonView, isChecked) -> {
                // The switch state is kept under show_his_dis and broadcast as a HisEvent on the
                // his tag.
                SPStaticUtils.put("show_his_dis", isChecked);
                EventBus.getDefault().post(new HisEvent(isChecked), "his");
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming applied in clickMore, however the popup is closed.
                    TunnelUtils.darkenBackground(getActivity().getWindow(), 1.0f);
                }
            });
        }

        // The same icon toggles the popup: open dims the window to 0.5, close goes through the
        // dismiss listener.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showOnAnchor(ivMore, 2, 4, true);
            TunnelUtils.darkenBackground(getActivity().getWindow(), 0.5f);
        }
    }

    /**
     * 横通道弹窗
     */
    private void showCrossAisle() {
        // Both list dialogs need a hole; the tunnel choice is only used to reach it.
        ChooseTunnel chooseTunnelVo = TunnelUtils.getChooseTunnelVo(this);

        if (chooseTunnelVo == null) {
            showMessage("请选择隧道");
            return;
        }

        BasicsTunnelTrunkVo chooseTrunk = chooseTunnelVo.getChooseTrunk();
        if (chooseTrunk == null) {
            showMessage("请选择洞别");
            return;
        }

        CrossListDialog crossListDialog = new CrossListDialog();
        crossListDialog.setChooseTrunk(chooseTrunk);
        crossListDialog.show(getChildFragmentManager(), "横通道");
    }

    /**
     * 停车弹窗
     */
    private void showPark() {
        ChooseTunnel chooseTunnelVo = TunnelUtils.getChooseTunnelVo(this);

        if (chooseTunnelVo == null) {
            showMessage("请选择隧道");
            return;
        }

        BasicsTunnelTrunkVo chooseTrunk = chooseTunnelVo.getChooseTrunk();
        if (chooseTrunk == null) {
            showMessage("请选择洞别");
            return;
        }

        ParkListDialog parkListDialog = new ParkListDialog();
        parkListDialog.setChooseTrunk(chooseTrunk);
        parkListDialog.show(getChildFragmentManager(), "紧急停车带");
    }

    /**
     * 检修道弹窗
     */
    private void showCover() {
        ChooseTunnel chooseTunnelVo = TunnelUtils.getChooseTunnelVo(this);

        if (chooseTunnelVo == null) {
            showMessage("请选择隧道");
            return;
        }

        if (chooseTunnelVo.getChooseTrunk() == null) {
            showMessage("请选择洞别");
            return;
        }

        // The template design is looked up by the hole's tunnel id and trunk parameter; without
        // one, the cover dialog does not open.
        BasicsTunnelTemplateDesign design = DBHelper.getInstance()
                .queryTemplateDesign(chooseTunnelVo.getChooseTrunk().getTunnelId(),
                        chooseTunnelVo.getChooseTrunk().getParamTunnelTrunk());

        if (design == null) {
            showMessage("该洞别暂无设计参数，请先添加");
            return;
        }
        CoverDialog tvResetDisease = new CoverDialog();
        tvResetDisease.setDesign(design);

        tvResetDisease.setListener(new CoverDialog.Listener() {
            @Override
            public void hadSave() {
                // After a save, re-checks and re-posts the saved choice, then asks the map page to
                // refresh if that page exists.
                restoreLastChoose();

                TunnelMapFragment mapFragment = FragmentUtils.findFragment(getChildFragmentManager(), TunnelMapFragment.class);
                if (mapFragment != null) {
                    mapFragment.onTvResetDiseaseClicked();
                }
            }
        });

        tvResetDisease.show(getChildFragmentManager(), "检修道");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a long toast; a null message is rejected first.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // requireNonNull throws if the fragment has no activity at this point.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Subscriber(tag = "tl_switch_page")
    public void onSwitchPage(String intentTo) {
        // Checking a button goes through the radio listener, so the interrupt guards still apply;
        // unknown keys are ignored.
        if (intentTo.equals(INTENT_VIEW_PICK)) {
            ((MISRadioButton) radioGroup.findViewById(R.id.al_data_pick)).setChecked(true);

        } else if (intentTo.equals(INTENT_VIEW_MANAGER)) {
            ((MISRadioButton) radioGroup.findViewById(R.id.al_data_manage)).setChecked(true);

        } else if (intentTo.equals(INTENT_VIEW_MAP)) {
            ((MISRadioButton) radioGroup.findViewById(R.id.al_map)).setChecked(true);

        }
    }

    /**
     * Sets the map label only; the shared choice is not changed.
     */
    public void setTypeName(String typeName) {
        tvItemSelectMap.setText(typeName);
    }

    /**
     * Returns the field itself, shared with the caller and null until queryMapType first runs.
     */
    public List<BasicTunnelCrossAisle> getCrossAisles() {
        return crossAisles;
    }

    /**
     * Same as getCrossAisles: the live list from the latest queryMapType, or null before it.
     */
    public List<String> getTypeNames() {
        return typeNames;
    }
}
