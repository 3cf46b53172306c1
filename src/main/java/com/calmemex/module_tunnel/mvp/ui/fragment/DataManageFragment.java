/*
 * Lists tunnel disease records for the tunnel, hole and facility type chosen in the parent
 * fragment. The user narrows the list with cascading dictionary filters, a stake-number search and
 * a collect-mode checkbox, and can edit, delete or move checked records to another hole. Every
 * filter change calls filterRecordList, which hands the whole filter state to the presenter, and
 * results are shown through showRecordList. The parent's shared TunnelViewModel drives full
 * reloads, while the tl_refresh_data EventBus tag, posted here after deletes and moves and
 * received by setRefreshData, runs onRefresh. Edits are handed off by posting tl_switch_page
 * followed by tl_modify_1d or tl_modify_2d.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerDataManageComponent;
import com.calmemex.module_tunnel.mvp.contract.DataManageContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.presenter.DataManagePresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.CheckRecordLookDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.adapter.DiseaseRecordAdapter;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as both the presenter's View and the swipe-refresh listener, so pull-to-refresh, the
 * tl_refresh_data event and a null parent selection all end in onRefresh.
 */
public class DataManageFragment extends BaseFragment<DataManagePresenter> implements DataManageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.select_type)
    MarqueArrowTextView selectType;
    @BindView(R2.id.select_tunnel_disease_type)
    MarqueArrowTextView selectTunnelDiseaseType;
    @BindView(R2.id.select_disease_type)
    MarqueArrowTextView selectDiseaseType;
    @BindView(R2.id.select_tec)
    MarqueArrowTextView selectTec;
    @BindView(R2.id.et_peg)
    MISEditText mEtPeg;
    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R2.id.cb_only_click)
    MISCheckBox cbOnlyClick;
    @BindView(R2.id.tv_filter_num)
    TextView tvFilterNum;
    /**
     * Holds the shown records; the batch buttons read its data by isCheck, and its item count
     * feeds the count label.
     */
    private DiseaseRecordAdapter recordAdapter;
    /**
     * The three dictionary choices form a cascade: a new check item clears the group and the
     * disease, and a new group clears the disease.
     */
    private DictRcTunnelCheckItem curChooseCheckItem;
    private DictRcTunnelDiseaseGroup curChooseDiseaseGroup;
    private DictRcTunnelDisease curChooseDisease;
    /**
     * Condition-value choice; it is outside the cascade and is set only by its own dialog or by
     * clearViewData.
     */
    private ChooseName curChooseTec;
    /**
     * Latest text from the debounced search field; it is null after clearViewData until the field
     * emits again.
     */
    private String curChoosePile;
    /**
     * Collect-mode filter: 0 while the checkbox is checked and null otherwise; clearViewData
     * leaves it and the checkbox unchanged.
     */
    private Integer collectModeType;
    /**
     * Subscription to the search field's text changes, disposed in onDestroyView.
     */
    Disposable searchDisposable;

    public static DataManageFragment newInstance() {
        return new DataManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycleView();
        initAdapter();
        initListener();
    }

    private void initRecycleView() {
        mSwipe.setOnRefreshListener(this);
        mSwipe.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The pull must travel 400 before a refresh starts; the spinner it shows is turned off in
        // showRecordList.
        mSwipe.setDistanceToTriggerSync(400);
        mSwipe.setProgressBackgroundColorSchemeResource(R.color.white);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the list that item changes do not change its own size.
        mRecycleView.setHasFixedSize(true);
    }

    private void initListener() {
        //使用rxjava操作符 debounce对输入的关键字进行延时,防抖
        searchDisposable = RxTextView.textChanges(mEtPeg)
                                    .debounce(500, TimeUnit.MILLISECONDS)
                                    .map(CharSequence::toString)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        // Only text that stays unchanged for 500 ms arrives here,
                                        // so seven quick keystrokes cause one filter request
                                        // instead of seven; the text is stored so that later
                                        // filter calls reuse it.
                                        curChoosePile = s;
                                        filterRecordList();
                                    });

        // Observes the parent's shared selection for this fragment's lifecycle: a selection with a
        // facility type shows the spinner, drops every filter and requests the unfiltered list; a
        // null selection goes through onRefresh; a selection without a facility type is ignored.
        ViewModelProviders.of(getParentFragment()).get(TunnelViewModel.class).getChooseBean().observe(this, tunnelBean -> {
            if (tunnelBean != null) {
                if (tunnelBean.getChooseFacilities() != null) {
                    mSwipe.setRefreshing(true);
                    // clearViewData runs before requestRecordList, so the stored filters and
                    // labels match the unfiltered list being requested.
                    clearViewData();
                    requestRecordList();
                }
            } else {
                onRefresh();
            }
        });

        cbOnlyClick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked narrows the list to collect mode 0; unchecked passes null for this
                // filter to the presenter.
                collectModeType = isChecked ? 0 : null;
                filterRecordList();
            }
        });
    }

    private void initAdapter() {
        recordAdapter = new DiseaseRecordAdapter(getContext(), R.layout.tl_fragment_manage_item);
        // Tapping a row toggles its check flag, which the batch buttons read; rows whose
        // isLocUpperTag is true cannot be checked.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            RcTunnelDiseaseRecordVo recordVo = (RcTunnelDiseaseRecordVo) adapter.getItem(position);
            if (!recordVo.isLocUpperTag()) {
                recordVo.setCheck(!recordVo.isCheck());
                // Redraws only the tapped row.
                adapter.notifyItemChanged(position);
            }
        });
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final RcTunnelDiseaseRecordVo item = recordAdapter.getItem(position);
                // Child buttons act on the tapped row alone, independent of the check flags.
                if (view.getId() == R.id.btn_look) {
                    CheckRecordLookDialog dialog = new CheckRecordLookDialog();
                    dialog.setCollectionInfo(item);
                    dialog.show(DataManageFragment.this.getChildFragmentManager(), "详情");
                } else if (view.getId() == R.id.btn_update) {
                    //判断是否有绘制的路由权限
                    if (CommonDBHelper.get().queryBtnByRouteUrl("route_map") != null) {
                        // With the route_map permission, mode null or 0 opens the pick page with
                        // tl_modify_1d and mode 1 opens the map page with tl_modify_2d; any other
                        // mode posts nothing. Without the permission every record goes to the pick
                        // page.
                        if (item.getCollectModeType() == null || item.getCollectModeType() == 0) {
                            EventBus.getDefault().post("INTENT_VIEW_PICK", "tl_switch_page");
                            EventBus.getDefault().post(item, "tl_modify_1d");
                        } else if (item.getCollectModeType() == 1) {
                            EventBus.getDefault().post("INTENT_VIEW_MAP", "tl_switch_page");
                            EventBus.getDefault().post(item, "tl_modify_2d");
                        }
                    } else {
                        EventBus.getDefault().post("INTENT_VIEW_PICK", "tl_switch_page");
                        EventBus.getDefault().post(item, "tl_modify_1d");
                    }
                } else if (view.getId() == R.id.btn_delete) {//弹框确认
                    // Deletes after confirmation using the single-record overload of
                    // delRequestRecordItem; the one-record onDeleteSuccess removes the row and
                    // reloads.
                    DialogUtils.showAlertDialog(getChildFragmentManager(), "数据删除提示",
                            "是否删除该条病害", () -> Objects.requireNonNull(mPresenter).delRequestRecordItem(item));
                }
            }
        });
        // The adapter starts with an empty list; records arrive through showRecordList.
        recordAdapter.replaceData(new ArrayList<>());
        recordAdapter.bindToRecyclerView(mRecycleView);
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void onRefresh() {
        // Refreshes through the filtered request, so the current filters survive a
        // pull-to-refresh. With no facility type chosen the list is emptied instead, and the
        // adapter check covers a call before initAdapter has run.
        if (StringUtils.isNotEmpty(TunnelUtils.getChooseFacilities(getParentFragment()))) {
            mSwipe.setRefreshing(true);
            filterRecordList();
        } else if(recordAdapter != null) {
            showRecordList(new ArrayList<>());
        }
    }

    @Override
    public void showRecordList(List<RcTunnelDiseaseRecordVo> recordVos) {
        // Stops the spinner, replaces every row and redraws the count, so check flags on the old
        // rows are lost.
        mSwipe.setRefreshing(false);
        recordAdapter.replaceData(recordVos);
        setTvFilterNum();
    }

//检测项目，病害种类，病害
    @Override
    public void onChooseCheckItem(List<DictRcTunnelCheckItem> checkItems) {
        // A null result means the choice was cleared. The test compares references, so picking the
        // same object again keeps the group and disease, while any other object, even an equal
        // one, resets them.
        DialogUtils.showListDialog(getChildFragmentManager(), "选择检查项目", true, checkItems, curChooseCheckItem -> {
            if (curChooseCheckItem == null || this.curChooseCheckItem != curChooseCheckItem) {
                curChooseDiseaseGroup = null;
                curChooseDisease = null;
                selectTunnelDiseaseType.setText("");
                selectDiseaseType.setText("");
            }
            // Stored before filterRecordList, which reads the field rather than the lambda
            // argument.
            this.curChooseCheckItem = curChooseCheckItem;
            filterRecordList();
            selectType.setText(TunnelUtils.isEmpty(curChooseCheckItem) ? "" : curChooseCheckItem.getChooseName());
        });
    }
//病害种类
    @Override
    public void onChooseDiseaseGroup(List<DictRcTunnelDiseaseGroup> diseaseGroups) {
        DialogUtils.showListDialog(getChildFragmentManager(), "选择病害种类", true, diseaseGroups, curChooseDiseaseGroup -> {
            // Same reference test one level down: only the disease depends on the group.
            if (curChooseDiseaseGroup == null || this.curChooseDiseaseGroup != curChooseDiseaseGroup) {
                curChooseDisease = null;
                selectDiseaseType.setText("");
            }
            this.curChooseDiseaseGroup = curChooseDiseaseGroup;
            filterRecordList();
            selectTunnelDiseaseType.setText(TunnelUtils.isEmpty(curChooseDiseaseGroup) ? "" : curChooseDiseaseGroup.getChooseName());
        });
    }
//病害
    @Override
    public void onChooseDiseaseType(List<DictRcTunnelDisease> diseases) {
        DialogUtils.showListDialog(getChildFragmentManager(), "选择病害", true, diseases, curChooseDisease -> {
            // The disease is the last level of the cascade, so nothing further needs resetting.
            this.curChooseDisease = curChooseDisease;
            filterRecordList();
            selectDiseaseType.setText(TunnelUtils.isEmpty(curChooseDisease) ? "" : curChooseDisease.getChooseName());
        });
    }

    @Override
    public void onChooseTecStatus(List<ChooseName> status) {
        DialogUtils.showListDialog(getChildFragmentManager(), "选择状况值", true, status, curChooseTec -> {
            // The condition value has no dependants, so it only replaces the stored choice and
            // filters again.
            this.curChooseTec = curChooseTec;
            filterRecordList();
            selectTec.setText(TunnelUtils.isEmpty(curChooseTec) ? "" : curChooseTec.getChooseName());
        });
    }

    @Override
    public void onDeleteSuccess(String message, RcTunnelDiseaseRecordVo recordVo) {
        // An empty message is treated as failure and the row stays. Either way the count is
        // redrawn and tl_refresh_data is posted, which this fragment also receives and answers
        // with onRefresh.
        if (TunnelUtils.isEmpty(message)) {
            showMessage("删除失败");
        } else {
            recordAdapter.remove(recordVo);
            recordAdapter.notifyDataSetChanged();
            showMessage(message);
        }
        setTvFilterNum();
        EventBus.getDefault().post(true, "tl_refresh_data");
    }

    @Override
    public void onDeleteSuccess(String message, List<RcTunnelDiseaseRecordVo> recordVos) {
        // Batch variant: every given record is removed and the message is shown without an
        // emptiness check.
        for (RcTunnelDiseaseRecordVo recordVo : recordVos) {
            recordAdapter.remove(recordVo);
        }
        recordAdapter.notifyDataSetChanged();
        showMessage(message);
        setTvFilterNum();
        EventBus.getDefault().post(true, "tl_refresh_data");
    }

    private void setTvFilterNum() {
        if (recordAdapter != null) {
            // The count sits between a three-character prefix and a three-character suffix, so the
            // span from 3 to length minus 3 colours only the number; for 12 records the text has 8
            // characters and indices 3 to 5 cover 12.
            String str = "当前共" + recordAdapter.getItemCount() + "条数据";
            SpannableString ss = new SpannableString(str);
            int color = ContextCompat.getColor(getContext(), R.color.de_base_blue);
            ss.setSpan(new ForegroundColorSpan(color), 3, ss.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置颜色
            tvFilterNum.setText(ss);
        }
    }

    @OnClick(R2.id.select_type)
    public void onTypeClicked() {
        // A missing facility selection is reported as a missing tunnel; otherwise the tunnel, the
        // hole and the facility type are checked in that order before the check items are loaded.
        if (TunnelUtils.getChooseFacilities(getParentFragment()) != null) {
            if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
                showMessage("请选择隧道");
            } else if ((TunnelUtils.isEmpty(TunnelUtils.getChooseTrunk(getParentFragment())))) {
                showMessage("请选择洞别");
            } else if ((TunnelUtils.isEmpty(TunnelUtils.getChooseFacilities(getParentFragment())))) {
                showMessage("请选择类型");
            } else {
                mPresenter.loadDictRcTunnelCheckItem(TunnelUtils.getChooseFacilities(getParentFragment()));
            }
        } else {
            ToastUtils.showShort("请选择隧道");
        }
    }


    @OnClick(R2.id.select_tunnel_disease_type)
    public void onTunnelDisTypeClicked() {
        // The group list depends on both the chosen check item and the facility type.
        if (TunnelUtils.isEmpty(curChooseCheckItem)) {
            showMessage("请选择检查项");
            return;
        }
        mPresenter.loadDictRcTunnelDiseaseGroup(curChooseCheckItem.getId(), TunnelUtils.getChooseFacilities(getParentFragment()));
    }
    @OnClick(R2.id.select_disease_type)
    public void onBtnSelectDiseasesType() {
        if (TunnelUtils.isEmpty(curChooseDiseaseGroup)) {
            showMessage("请选择病害种类");
            return;
        }
        // curChooseCheckItem is non-null here, because every path that clears the check item also
        // clears the group.
        mPresenter.loadDictRcTunnelDiseaseType(curChooseCheckItem.getId(),
                curChooseDiseaseGroup.getId(), TunnelUtils.getChooseFacilities(getParentFragment()));
    }

    @OnClick(R2.id.select_tec)
    public void onBtnSelectTecStatus() {
        // Same validation order as onTypeClicked: tunnel, then hole, then facility type, stopping
        // at the first missing one.
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTunnel(getParentFragment()))) {
            showMessage("请选择隧道");
            return;
        }
        if (TunnelUtils.isEmpty(TunnelUtils.getChooseTrunk(getParentFragment()))) {
            showMessage("请选择洞别");
            return;
        }
        if ((TunnelUtils.isEmpty(TunnelUtils.getChooseFacilities(getParentFragment())))) {
            showMessage("请选择类型");
            return;
        }
        mPresenter.loadDictRcTunnelTecStatus();
    }

    @OnClick(R2.id.btn_change_hole)
    public void onChangeHole() {
        // Only checked rows are moved.
        List<RcTunnelDiseaseRecordVo> recordVos = TunnelUtils.filter(recordAdapter.getAllData(), RcTunnelDiseaseRecordVo::isCheck);
        if (TunnelUtils.isEmpty(recordVos)) {
            ToastUtils.showShort("当前没有交换的数据");
            return;
        }
        // Records with a relationId are dropped from the move; with 3 checked rows of which 1 has
        // a relationId, 2 are moved. Only when every checked record has one is the move refused.
        List<RcTunnelDiseaseRecordVo> data = TunnelUtils.filter(recordVos, recordVo -> TextUtils.isEmpty(recordVo.getRelationId()));
        if (TunnelUtils.isEmpty(data)) {
            ToastUtils.showShort("横通道、斜井病害数据不可转换");
            return;
        }
        if (TunnelUtils.getChooseFacilities(getParentFragment()) != null) {
            // The hole choices are the chosen tunnel's trunk list; the confirmation dialog cannot
            // be cancelled, so it closes only through its buttons, and confirming runs
            // notifyChangeHole.
            List<BasicsTunnelTrunkVo> trunkVos = TunnelUtils.getChooseTunnel(getParentFragment()).getBasicsTunnelTrunks();
            DialogUtils.showListDialog(getChildFragmentManager(), trunkVos, trunkVo -> {
                CustAlertDialog custAlertDialog = CustAlertDialog.getInstance("提示",
                        "该病害数据转换到" + trunkVo.getParamTunnelTrunkDes() + "，是否继续？",
                        view -> notifyChangeHole(data, trunkVo));
                custAlertDialog.setCancelable(false);
                custAlertDialog.show(getChildFragmentManager(), CustAlertDialog.class.getSimpleName());
            });
        } else {
            ToastUtils.showShort("请选择隧道");
        }
    }

    @OnClick(R2.id.btn_delete)
    public void onChangeDelete() {
        // Deletes every checked row in one presenter call after confirmation.
        List<RcTunnelDiseaseRecordVo> recordVos = TunnelUtils.filter(recordAdapter.getAllData(), RcTunnelDiseaseRecordVo::isCheck);//过滤
        if (TunnelUtils.isEmpty(recordVos)) {
            ToastUtils.showShort("当前选择的数据为空");
            return;
        }
        if (TunnelUtils.getChooseFacilities(getParentFragment()) != null) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "数据删除提示",
                    "是否删除选择的病害", () -> Objects.requireNonNull(mPresenter).delRequestRecordItem(recordVos));
        } else {
            ToastUtils.showShort("请选择隧道");
        }
    }

    @OnClick(R2.id.btn_update)
    public void onChangeUpdate() {
        List<RcTunnelDiseaseRecordVo> recordVoList = TunnelUtils.filter(recordAdapter.getAllData(), RcTunnelDiseaseRecordVo::isCheck);//过滤
        // Exactly one checked record is required: zero and two or more are refused with the same
        // message.
        if (TunnelUtils.isEmpty(recordVoList) || recordVoList.size() > 1) {
            ToastUtils.showShort("只能选择一项数据");
            return;
        }
        final RcTunnelDiseaseRecordVo item = recordVoList.get(0);
        if (TunnelUtils.getChooseFacilities(getParentFragment()) != null) {
            // Same routing as the row edit button: the permission and the record's collect mode
            // choose the page and the event tag.
            if (CommonDBHelper.get().queryBtnByRouteUrl("route_map") != null) {
                if (item.getCollectModeType() == null || item.getCollectModeType() == 0) {
                    EventBus.getDefault().post("INTENT_VIEW_PICK", "tl_switch_page");
                    EventBus.getDefault().post(item, "tl_modify_1d");
                } else if (item.getCollectModeType() == 1) {
                    EventBus.getDefault().post("INTENT_VIEW_MAP", "tl_switch_page");
                    EventBus.getDefault().post(item, "tl_modify_2d");
                }
            } else {
                EventBus.getDefault().post("INTENT_VIEW_PICK", "tl_switch_page");
                EventBus.getDefault().post(item, "tl_modify_1d");
            }
        } else {
            ToastUtils.showShort("请选择隧道");
        }
    }


//改变洞别
    private void notifyChangeHole(List<RcTunnelDiseaseRecordVo> recordVos, BasicsTunnelTrunkVo trunkVo) {
        // Records are changed in place, so the adapter's objects carry the new hole before the
        // database write.
        if (TunnelUtils.getChooseTunnel(getParentFragment()) == null) return;
        // The target hole's start stake is passed through getUnitPile once; each non-empty start
        // or end stake is converted with formatPegNoToNum, rebuilt with formatPegNo around that
        // result and upper-cased. Empty stakes are left as they are.
        String pegNo = TunnelUtils.getUnitPile(trunkVo.getStartStakeNo());
        for (RcTunnelDiseaseRecordVo recordVo : recordVos) {
            recordVo.setTunnelTrunkId(trunkVo.getParamTunnelTrunk());
            String originStart = recordVo.getStartStakeNo();
            if (!TunnelUtils.isEmpty(originStart)) {
                recordVo.setStartStakeNo(TunnelUtils.formatPegNo(pegNo, TunnelUtils.formatPegNoToNum(originStart)).toUpperCase());
            }
            String originEnd = recordVo.getEndStakeNo();
            if (!TunnelUtils.isEmpty(originEnd)) {
                recordVo.setEndStakeNo(TunnelUtils.formatPegNo(pegNo, TunnelUtils.formatPegNoToNum(originEnd)).toUpperCase());
            }
        }
        // All changed records are written in one call, then tl_refresh_data makes this fragment
        // reload.
        DBHelper.getInstance().insertOrReplaceInDiseaseRecordVo(recordVos);
        EventBus.getDefault().post(true, "tl_refresh_data");
    }

    /**
     * Receives tl_refresh_data, including the events this fragment posts itself; the boolean
     * payload is not read.
     */
    @Subscriber(tag = "tl_refresh_data")
    public void setRefreshData(boolean isRefresh) {
        onRefresh();
    }

    /**
     * Resets every dictionary filter, the search text and their labels, but not the collect-mode
     * checkbox.
     */
    private void clearViewData() {
        curChooseCheckItem = null;
        curChooseDiseaseGroup = null;
        curChooseDisease = null;
        curChoosePile = null;
        curChooseTec = null;
        selectType.setText("");
        selectTunnelDiseaseType.setText("");
        selectDiseaseType.setText("");
        selectTec.setText("");
        // Clearing the search field goes through the debounced watcher when it changes the text,
        // which sets curChoosePile to the empty string and filters again about 500 ms later.
        mEtPeg.setText("");
    }

    @Override
    public void onDestroyView() {
        // Disposing stops pending debounced emissions from calling filterRecordList after the
        // views are gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        searchDisposable = null;
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends only the parent's structure, facility type, tunnel and hole, without any filter; used
     * when the parent selection changes.
     */
    private void requestRecordList() {
        Objects.requireNonNull(mPresenter).requestRecordList(TunnelUtils.getChooseStructure(getParentFragment()),
                TunnelUtils.getChooseFacilities(getParentFragment()),
                TunnelUtils.getChooseTunnel(getParentFragment()),
                TunnelUtils.getChooseTrunk(getParentFragment()));
    }

    /**
     * Sends the parent selection plus every filter field. Each filter change, search and refresh
     * goes through here, so a field has to be updated before this call for the change to take
     * effect.
     */
    private void filterRecordList() {
        Objects.requireNonNull(mPresenter).filterRequestRecordList(TunnelUtils.getChooseStructure(getParentFragment()),
                TunnelUtils.getChooseFacilities(getParentFragment()),
                TunnelUtils.getChooseTunnel(getParentFragment()),
                TunnelUtils.getChooseTrunk(getParentFragment()),
                curChooseCheckItem, curChooseDiseaseGroup, curChooseDisease, curChooseTec, curChoosePile, collectModeType);
    }
}
