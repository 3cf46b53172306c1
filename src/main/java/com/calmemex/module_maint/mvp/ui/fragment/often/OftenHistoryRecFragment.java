/*
 * Shows a pull-to-refresh list of disease (病害) records for one structure, fetched through the
 * presenter and filtered by part, check item and distance. The byte mTag passed to newInstance
 * picks the mode. Modes 1 and 2 allow editing and deleting and keep the bottom buttons. Modes 3
 * and 4 hide those buttons and page with load-more, and mode 4 also shows the distance filter and
 * opens records by result item id. initData reads the arguments, builds the adapter, calls
 * initTagStatus to hand the structure to the presenter, then starts the first refresh. Results
 * come back through the View callbacks, and an EventBus message tagged "often_structure_refresh"
 * reloads the list.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.di.component.DaggerOftenHistoryRecComponent;
import com.calmemex.module_maint.mvp.contract.OftenHistoryRecContract;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.presenter.OftenHistoryRecPresenter;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenConditionActivity;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenDisGatherActivity;
import com.calmemex.module_maint.widget.ShowLabelView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 历史记录展现面板
 */
public class OftenHistoryRecFragment extends BaseFragment<OftenHistoryRecPresenter>
        implements OftenHistoryRecContract.View, CancelAdapt,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    // 结构物
    private OftenTaskStructurePo mStructure;
    /**
     * Panel mode, read back from the arguments in initData (default 1); drives row labels, click
     * handling, visible filters and every presenter query.
     */
    private byte mTag = 1;

    @BindView(R2.id.bottom_button_panel)
    ConstraintLayout mBottomButtonPanel;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.rl_distance)
    RelativeLayout mRlDistance;
    @BindView(R2.id.vertical_line02)
    View mVerticalLine02;
    @BindView(R2.id.tv_part)
    TextView mTvPart;
    @BindView(R2.id.tv_check_item)
    TextView mTvCheckItem;
    @BindView(R2.id.rl_part)
    RelativeLayout mRlPart;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;
    @BindView(R2.id.btn_condition)
    AppCompatButton mBtnCondition;

    /**
     * Rows are bound in the anonymous convert below; initTagStatus adds load-more to it in modes 3
     * and 4.
     */
    private BaseQuickAdapter<OftenDisRecordPo, BaseViewHolder> mAdapter;

    /**
     * Current filters, null meaning no filter; all three are sent with every query, and choosing a
     * part also clears the check item.
     */
    private String mPartId;
    private String mCheckItemId;
    /**
     * Distance filter, starting at 50; set to the chosen item's value parsed as a double, or -1
     * when the dialog returns no item.
     */
    private double mDistance = 50d;

    /**
     * Puts the structure (as a Parcelable) and the mode into the arguments Bundle under
     * "oftenTaskStructure" and "tag", the keys initData reads.
     */
    public static OftenHistoryRecFragment newInstance(OftenTaskStructurePo structure, byte mTag) {
        OftenHistoryRecFragment fragment = new OftenHistoryRecFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("oftenTaskStructure", structure);
        bundle.putByte("tag", mTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the module component with the app component and this view, then injects;
        // injection sets mPresenter, which initTagStatus and every query dereference.
        DaggerOftenHistoryRecComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_often_history_rec, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration lets onMessageReceived receive refresh messages; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mStructure = getArguments().getParcelable("oftenTaskStructure");
        mTag = getArguments().getByte("tag", (byte) 1);

        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<OftenDisRecordPo, BaseViewHolder>(R.layout.ma_item_often_dis_record) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenDisRecordPo item) {
                TextView tvWay = helper.getView(R.id.tv_decision_way);
                // The decision-way label shows only for a non-null, non-zero category, and SRC
                // mode replaces the background's colour with the category colour.
                tvWay.setVisibility(item.getDecisionCategory() != null && item.getDecisionCategory() != 0 ?
                        View.VISIBLE : View.GONE);
                tvWay.getBackground().setColorFilter(ContextCompat.getColor(mContext,
                        C_AuditWay.getColorDes(item.getDecisionCategory())), PorterDuff.Mode.SRC);

                helper.setText(R.id.tv_title, this.getTitle(item))
                        .setText(R.id.tv_dis_attr, DescUtils.getDisAttr(item.getDiseaseParam()))
                        .setText(R.id.tv_decision_way, C_AuditWay.getDes(item.getDecisionCategory()))
                        .addOnClickListener(R.id.main)
                        .addOnClickListener(R.id.delete);

                // Tunnel records show severity, judgement and maintenance measure, other records
                // show name, position and date; when the type is null none of these three texts is
                // set here.
                if (item.getStructureType() != null) {
                    if (item.getStructureType().equals(CProfession.TUNNEL)) {
                        helper.setText(R.id.tv_dis_name, KeyValueView.getTextString(
                                "病害程度", item.getDictDiseaseSolutionName()))
                                .setText(R.id.tv_location_remark, KeyValueView.getTextString(
                                "判定", item.getParamJudgeName()))
                                .setText(R.id.tv_date, KeyValueView.getTextString(
                                "养护措施", item.getSolutionName()));
                    }
                    else {
                        helper.setText(R.id.tv_dis_name, KeyValueView.getTextString(
                                "病害名称", item.getDiseaseName()))
                                .setText(R.id.tv_location_remark, KeyValueView.getTextString(
                                        "位置", item.getDiseasePosition()))
                                .setText(R.id.tv_date, KeyValueView.getTextString(
                                        "日期", ViewUtils.formatDateTen(item.getGmtCreate())));
                    }
                }

                ShowLabelView tvHistory = helper.getView(R.id.tv_tested);
                // Hidden on every bind because rows are recycled. In modes other than 3 and 4 a
                // history item shows "已复核" only when the local database holds a record whose root
                // id is this item's id.
                tvHistory.setVisibility(View.GONE);
                // 历史病害已有复核记录时显示“已复核”标签（3、4 不显示）
                if (mTag != 3 && mTag != 4 && item.isHistory()) {
                    tvHistory.setVisibility(View.VISIBLE);
                    OftenDisRecordPo disRecordPo = DBHelper.get().queryOftenDisRecordByRootId(item.getId());
                    if (disRecordPo != null) {
                        tvHistory.setValue("已复核");
                        tvHistory.setValueColor(ContextCompat.getColor(getActivity(), R.color.de_label_green));
                        tvHistory.setIconBackgroundTint(ContextCompat.getColor(getActivity(), R.color.de_label_green));
                        tvHistory.setViewBackgroundTint(ContextCompat.getColor(getActivity(), R.color.de_label_green_bg));
                    }
                    else
                        tvHistory.setVisibility(View.GONE);
                }
            }

            // Tunnel titles join an optional cave-name prefix, the pile (or, if the pile is empty,
            // the position) and the check item. For example, cave "左洞", pile "K1+200", item "衬砌"
            // give "左洞-K1+200-衬砌". Other titles are the component name plus " - " and the check
            // item when one is set.
            private String getTitle(OftenDisRecordPo item) {
                if (CStructure.TUNNEL.equals(item.getStructureType())) {
                    String caveName = "";
                    StructureParamsPo caveParam = CommonDBHelper.get().queryStructureParam(item.getTunnelCave());
                    if(caveParam != null)
                        caveName = caveParam.getName() + "-";
                    if (!TextUtils.isEmpty(item.getPile())) {
                        return caveName + item.getPile() + "-" + item.getCheckItemName();
                    }
                    else
                        return caveName + item.getDiseasePosition() + "-" + item.getCheckItemName();
                }
                else{
                    String title = item.getCompName();
                    if (!TextUtils.isEmpty(item.getCheckItemName())) {
                        title += " - " + item.getCheckItemName();
                    }
                    return title;
                }
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无病害记录"));
        // Handles taps on the main and delete views, which convert registers through
        // addOnClickListener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops the tap when ClickFilter reports the view as not enabled.
            if (!ClickFilter.checkEnable(view)) {
                return;
            }

            OftenDisRecordPo record = mAdapter.getItem(position);
            if (record == null) {
                return;
            }
            if (view.getId() == R.id.main) {
                // Own records: modes 1 and 2 open for editing, and mode 3 opens as a recheck. Mode
                // 4 opens neither way, passes true as the last flag and uses the result item id.
                // Trace for mode 3: isEdit false, isRecheck true, id = record id, last flag false.
                if (!record.isHistory()) {
                    boolean isEdit = false;
                    if (mTag == 1 || mTag == 2) {
                        isEdit = true;
                    }

                    boolean isRecheck = !isEdit && (mTag != 4);
                    String recordId = (mTag == 4) ? record.getResultItemId() : record.getId();
                    // 跳转采集详情
                    OftenDisGatherActivity.startIntent(getActivity(),
                            recordId, mStructure, isRecheck, isEdit, mTag == 4);
                }
                else {
                    //  病害详情
                    String recordId = !TextUtils.isEmpty(record.getResultItemId()) ?
                            record.getResultItemId() : record.getId();
                    OftenDisGatherActivity.startIntent(getActivity(), recordId,
                            mStructure, false, false, true);
                }
            }
            else if (view.getId() == R.id.delete) {
                // Only modes 1 and 2 may delete; other modes get a toast.
                boolean canDelete = (mTag == 1 || mTag == 2);
                if (!canDelete) {
                    showMessage("该病害不可删除");
                    return;
                }

                new MISEnsureDialog(null, "确认删除该条病害？", confirmed -> {
                    if (confirmed) {
                        // DB log
                        DBLogPo log = CommonDBHelper.get().createDBLog();
                        log.setHandle("经常检查-" + getActivity().getTitle() + "病害删除");
                        log.setHandleType(1);
                        log.setContent(JsonUtils.toJson(record));
                        CommonDBHelper.get().insertDBLog(log);

                        // The position captured at tap time goes to the presenter so that
                        // onDeleteResult can remove the same row.
                        Objects.requireNonNull(mPresenter).deleteDisRecord(record.getId(), position);
                    }
                }).show(getChildFragmentManager(), null);
            }
        });

        this.initTagStatus();
        // Posted to the view's message queue, so the indicator and the first query run after the
        // current initData call has returned.
        mSwipeContent.post(()->{
            mSwipeContent.setRefreshing(true);
            this.onRefresh();
        });
    }

    /**
     * Needs mAdapter to exist, because it attaches the load-more listener, and it passes the
     * structure to the presenter before any query runs.
     */
    private void initTagStatus() {
        Objects.requireNonNull(mPresenter).init(mStructure);

        // 3、4 隐藏底部按钮并支持加载更多
        if (mTag == 4 || mTag == 3) {
            mBottomButtonPanel.setVisibility(View.GONE);
            mAdapter.setOnLoadMoreListener(this, mRvContent);
        }

        // 4 显示距离筛选
        if (mTag == 4) {
            mVerticalLine02.setVisibility(View.VISIBLE);
            mRlDistance.setVisibility(View.VISIBLE);
        }

        // Tunnel structures hide the part filter.
        if (CStructure.TUNNEL.equals(mStructure.getStructureType())) {
            mRlPart.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator.
        mSwipeContent.setRefreshing(false);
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    // 刷新
    @Override
    public void onRefresh() {
        // Requests the first page (refresh = true) with the current filters and turns load-more
        // off while the page is pending; onOftenDisRecordResult turns it back on.
        if (mPresenter != null) {
            mPresenter.queryDisRecord(true, mTag, mPartId, mCheckItemId, mDistance);
            mAdapter.setEnableLoadMore(false);
        }
    }

    // 加载更多
    @Override
    public void onLoadMoreRequested() {
        // Requests the next page (refresh = false) with the same filters.
        if (mPresenter != null) {
            mPresenter.queryDisRecord(false, mTag, mPartId, mCheckItemId, mDistance);
        }
    }

    /**
     * Dispatches the filter rows and the two bottom buttons; taps rejected by ClickFilter are
     * ignored.
     */
    @OnClick({R2.id.rl_part, R2.id.rl_check_item, R2.id.rl_distance, R2.id.btn_dis_gather, R2.id.btn_condition})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        if (view.getId() == R.id.rl_part) {
            Objects.requireNonNull(mPresenter).queryPartList(mTag);
        }
        else if (view.getId() == R.id.rl_check_item) {
            Objects.requireNonNull(mPresenter).queryCheckItemList(mTag);
        }
        else if (view.getId() == R.id.rl_distance) {
            Objects.requireNonNull(mPresenter).queryDistance();
        }
        else if (view.getId() == R.id.btn_dis_gather) {
            // Opens the gather screen with an empty id, editable only in modes 1 and 2.
            boolean isEdit = (mTag == 1 || mTag == 2);
            OftenDisGatherActivity.startIntent(getActivity(), "",
                    mStructure, false, isEdit);
        }
        else if (view.getId() == R.id.btn_condition) {
            OftenConditionActivity.startIntent(getActivity(), mStructure);
        }
    }

    /**
     * A refresh replaces the list and re-enables load-more. A page is appended instead and ends
     * load-more when hasNext is false, otherwise completes it. Either way the indicator stops.
     */
    @Override
    public void onOftenDisRecordResult(List<OftenDisRecordPo> records, boolean refresh, boolean hasNext) {
        //如果是刷新或者列表下拉至顶 清空列表
        if (refresh) {
            mAdapter.setNewData(records);
            mAdapter.setEnableLoadMore(true);
        }
        else {
            mAdapter.addData(records);
            //完成载入全部列表 至加载完毕
            if (!hasNext) {
                mAdapter.loadMoreEnd();
            }
            else {
                mAdapter.loadMoreComplete();
            }
        }
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onPartListResult(Set<SpinnerItem> parts) {
        // The set is copied into a list for the dialog. A null selection clears the part filter,
        // every selection resets the check-item filter, and the list reloads.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择部件",
                true, new ArrayList<>(parts), item -> {
                    if (item == null) {
                        mPartId = null;
                        mTvPart.setText("部件名称");
                    }
                    else {
                        mPartId = item.getValue();
                        mTvPart.setText(item.getText());
                    }
                    mCheckItemId = null;
                    mTvCheckItem.setText("检查项目");

                    mSwipeContent.setRefreshing(true);
                    this.onRefresh();
        });
    }

    @Override
    public void onCheckItemListResult(Set<SpinnerItem> checkItems) {
        // A null selection clears the check-item filter; the part filter is kept and the list
        // reloads.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择检查项",
                true, new ArrayList<>(checkItems), item -> {
                    if (item == null) {
                        mCheckItemId = null;
                        mTvCheckItem.setText("检查项目");
                    }
                    else {
                        mCheckItemId = item.getValue();
                        mTvCheckItem.setText(item.getText());
                    }

                    mSwipeContent.setRefreshing(true);
                    this.onRefresh();
        });
    }

    @Override
    public void onDistanceListResult(List<SpinnerItem> distances) {
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择距离",
                true, distances, item -> {
                    if (item == null) {
                        // A null selection stores -1 and restores the label "距离".
                        mDistance = -1d;
                        mTvDistance.setText("距离");
                    }
                    else {
                        // The item value is parsed as a double, so a non-numeric value throws
                        // NumberFormatException here.
                        mDistance = Double.parseDouble(item.getValue());
                        mTvDistance.setText(item.getText());
                    }

                    mSwipeContent.setRefreshing(true);
                    this.onRefresh();
                });
    }

    @Override
    public void onDeleteResult(int position) {
        // Removes the row at the position captured when delete was tapped.
        mAdapter.remove(position);
    }

    /**
     * 刷新病害列表
     */
    @Subscriber(tag = "often_structure_refresh")
    public void onMessageReceived(String msg) {
        // Shows the indicator and reloads the first page with the current filters.
        mSwipeContent.setRefreshing(true);
        this.onRefresh();
    }
}
