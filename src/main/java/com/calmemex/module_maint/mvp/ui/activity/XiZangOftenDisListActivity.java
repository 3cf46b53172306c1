/*
 * Shows a paged list of routine disease records for one structure, received through the intent,
 * and acts as the view of an MVP screen. The presenter does all querying. onRefresh and
 * onLoadMoreRequested ask it for records using the current part, check item and distance filters.
 * It answers through onOftenDisRecordResult, which either replaces or appends the adapter data and
 * sets the load-more state. Tapping a filter row asks the presenter for options. Each dialog
 * choice updates one filter field and its label, then forces a fresh refresh. initTagStatus needs
 * mPresenter injected and non-null before the first query.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.di.component.DaggerXiZangOftenDisListComponent;
import com.calmemex.module_maint.mvp.contract.XiZangOftenDisListContract;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.presenter.XiZangOftenDisListPresenter;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenDisGatherActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * CancelAdapt opts this screen out of AutoSize screen adaptation. The two listener interfaces let
 * the swipe layout and the adapter call back into onRefresh and onLoadMoreRequested.
 */
public class XiZangOftenDisListActivity extends BaseActivity<XiZangOftenDisListPresenter> implements XiZangOftenDisListContract.View, CancelAdapt,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Read from the "oftenTaskStructure" extra in initData. It must be non-null, because its name
     * is used at once as the title.
     */
    private OftenTaskStructurePo mStructure;
    /**
     * Both stay null until the user picks a value, and a cleared dialog choice sets them back to
     * null. They are passed unchanged to every query.
     */
    private String mPartId, mCheckItemId;
    /**
     * Starts at 50.0. Clearing the distance dialog sets it to -1.0, and choosing an item parses
     * the item's value.
     */
    private double mDistance = 50.0;
    private BaseQuickAdapter<OftenDisRecordPo, BaseViewHolder> mAdapter;

    @BindView(R2.id.rl_part)
    RelativeLayout mRlPart;
    @BindView(R2.id.tv_part)
    TextView mTvPart;
    @BindView(R2.id.tv_check_item)
    TextView mTvCheckItem;
    @BindView(R2.id.rl_distance)
    RelativeLayout mRlDistance;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.vertical_line02)
    View mVerticalLine02;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerXiZangOftenDisListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_xi_zang_often_dis_list;
    }

    public static void startIntent(Context context, OftenTaskStructurePo structure){
        Intent intent = new Intent(context, XiZangOftenDisListActivity.class);
        // This key must match the one read in initData.
        intent.putExtra("oftenTaskStructure", structure);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        mStructure = getIntent().getParcelableExtra("oftenTaskStructure");
        setTitle(mStructure.getStructureName());

        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        //recyclerView设置item渲染
        mAdapter = new BaseQuickAdapter<OftenDisRecordPo, BaseViewHolder>(R.layout.ma_item_often_dis_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenDisRecordPo item) {
                TextView tvDecisionWay = helper.getView(R.id.tv_decision_way);
                Integer decisionCategory = item.getDecisionCategory();
                // The decision tag is hidden when the category is null or 0.
                tvDecisionWay.setVisibility(decisionCategory == null || decisionCategory == 0? View.GONE : View.VISIBLE);
                // SRC mode replaces the background's own colours with the category colour. This
                // tint is applied even when the tag is hidden.
                tvDecisionWay.getBackground().setColorFilter(ContextCompat.getColor(mContext, C_AuditWay.getColorDes(item.getDecisionCategory())), PorterDuff.Mode.SRC);
                // The two addOnClickListener calls route taps on main and delete to the item-child
                // listener set in initData.
                helper.setText(R.id.tv_title, getTitle(item))
                        .setText(R.id.tv_dis_attr, DescUtils.getDisAttr(item.getDiseaseParam()))
                        .setText(R.id.tv_decision_way, C_AuditWay.getDes(item.getDecisionCategory()))
                        .addOnClickListener(R.id.main)
                        .addOnClickListener(R.id.delete);
                // Records with no structure type leave these three fields untouched.
                if(null != item.getStructureType()){

                    // Tunnel records show severity, judgement and maintenance measure. All other
                    // records show disease name, position and creation date.
                    if(item.getStructureType().equals(CProfession.TUNNEL)){

                        helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害程度", item.getDictDiseaseSolutionName()))
                                .setText(R.id.tv_location_remark, KeyValueView.getTextString("判定", item.getParamJudgeName()))
                                .setText(R.id.tv_date, KeyValueView.getTextString("养护措施", item.getSolutionName()));
                    }else{

                        helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害名称", item.getDiseaseName()))
                                .setText(R.id.tv_location_remark, KeyValueView.getTextString("位置", item.getDiseasePosition()))
                                .setText(R.id.tv_date, KeyValueView.getTextString("日期", ViewUtils.formatDateTen(item.getGmtCreate())));
                    }
                }

            }

            // For a tunnel, the title joins the cave name (if the local DB has it), the pile or
            // else the disease position, and the check item. For example, cave "A", pile "K1",
            // item "X" gives "A-K1-X". For any other structure, the title is the component name
            // plus " - " and the check item when one exists.
            private String getTitle(OftenDisRecordPo item) {
                if(CStructure.TUNNEL.equals(item.getStructureType())){
                    // The cave is looked up in the local database on every bind. An unknown cave
                    // leaves the prefix empty.
                    StructureParamsPo tunnel = CommonDBHelper.get().queryStructureParam(item.getTunnelCave());
                    String tunnelName = "";
                    if(tunnel != null){
                      tunnelName = tunnel.getName() + "-";
                    }

                    if (!TextUtils.isEmpty(item.getPile())) {
                       return  tunnelName + item.getPile() + "-" + item.getCheckItemName();
                    } else {
                        return tunnelName + item.getDiseasePosition() + "-" + item.getCheckItemName();
                    }
                }else{
                    String partName = item.getCompName();
                    if (!TextUtils.isEmpty(item.getCheckItemName())) {
                        partName += " - " + item.getCheckItemName();
                    }
                    return partName;
                }
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无病害记录"));
        //内部事件监听
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // ClickFilter drops repeated taps on the same view.
            if(!ClickFilter.checkEnable(view)){
                return;
            }
            // getItem returns null for a position outside the data, so stale taps are ignored.
            OftenDisRecordPo item = mAdapter.getItem(position);
            if(item == null){
                return;
            }
            if(view.getId() == R.id.main){
                // Opens the gather screen with the result item id when present, otherwise the
                // record id.
                OftenDisGatherActivity.startIntent(this, !TextUtils.isEmpty(item.getResultItemId()) ? item.getResultItemId() : item.getId(), mStructure, false,false, true);
            }else if(view.getId() == R.id.delete){
                // Deletion is always refused here with a toast saying the disease cannot be
                // deleted.
                showMessage("该病害不可删除");
            }
        });

        initTagStatus();
        //第一次加载数据
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    /**
     * 初始化查询条件标签
     */
    private void initTagStatus() {
        // The presenter must receive the structure before any query or list request.
        // requireNonNull throws if injection did not set mPresenter.
        Objects.requireNonNull(mPresenter).init(mStructure);
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        mVerticalLine02.setVisibility(View.VISIBLE);
        mRlDistance.setVisibility(View.VISIBLE);
        // Tunnels have no part filter, so the part row is hidden. The check item and distance rows
        // stay visible.
        if (CStructure.TUNNEL.equals(mStructure.getStructureType())) {
            mRlPart.setVisibility(View.GONE);
        } 
    }

    /**
     * 关闭Loading
     */
    @Override
    public void hideLoading() {
        // Stops the refresh spinner. showLoading does nothing, because the swipe layout's spinner
        // is switched on directly before each refresh.
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions throws on a null message before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // true asks the presenter for the first page. Load-more is switched off so a scroll
            // cannot request a page during the refresh, and onOftenDisRecordResult switches it
            // back on.
            mPresenter.queryDisRecord(true, mPartId, mCheckItemId, mDistance);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // false asks for the next page with the same filters.
            mPresenter.queryDisRecord(false, mPartId, mCheckItemId, mDistance);
        }
    }

    @OnClick({R2.id.rl_part, R2.id.rl_check_item, R2.id.rl_distance, R2.id.btn_dis_gather, R2.id.btn_condition})
    public void onViewClicked(View view) {
        if(!ClickFilter.checkEnable(view)){
            return;
        }
        int id = view.getId();
        // Each filter row only asks the presenter for its options. The dialog is shown later, in
        // the matching on*Result callback.
        if (id == R.id.rl_part) {
            Objects.requireNonNull(mPresenter).queryPartList();
        } else if (id == R.id.rl_check_item) {
            Objects.requireNonNull(mPresenter).queryCheckItemList();
        } else if (id == R.id.rl_distance) {
            Objects.requireNonNull(mPresenter).queryDistance();

        }
    }

    @Override
    public void onOftenDisRecordResult(List<OftenDisRecordPo> oftenDisRecordPos, boolean isRefresh, boolean isFull) {
        // A refresh replaces the whole list and re-enables paging. A page appends its records: a
        // false isFull ends paging with loadMoreEnd, and a true isFull lets the next scroll
        // request another page. The spinner is stopped in every case.
        if (isRefresh) {
            mAdapter.setNewData(oftenDisRecordPos);
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.addData(oftenDisRecordPos);
            if(!isFull){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.loadMoreComplete();
            }
        }

        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onPartListResult(Set<SpinnerItem> set) {
        // The set is copied into a list for the dialog, so the options appear in the set's
        // iteration order.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择部件", true, new ArrayList<>(set), item -> {
            // A null choice clears the part filter and restores the placeholder label.
            if (item == null) {
                mPartId = null;
                mTvPart.setText("部件名称");

            } else {
                mPartId = item.getValue();
                mTvPart.setText(item.getText());
            }
            // Any part choice, including clearing it, also resets the check item filter and its
            // label before the refresh.
            mCheckItemId = null;
            mTvCheckItem.setText("检查项目");
            mSwipeContent.setRefreshing(true);
            onRefresh();

        });
    }

    @Override
    public void onCheckItemListResult(Set<SpinnerItem> set) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择检查项", true, new ArrayList<>(set), item -> {
            if (item == null) {
                mCheckItemId = null;
                mTvCheckItem.setText("检查项目");

            } else {
                mCheckItemId = item.getValue();
                mTvCheckItem.setText(item.getText());
            }
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }


    @Override
    public void onDistanceListResult(List<SpinnerItem> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择距离", true, list, item -> {
            if (item == null) {
                // Clearing gives -1.0, not the starting 50.0.
                mDistance = -1.0;
                mTvDistance.setText("距离");
            } else {
                // The option value must be numeric. For example, "100" becomes 100.0, while a
                // non-numeric value throws NumberFormatException.
                mDistance = Double.parseDouble(item.getValue());
                mTvDistance.setText(item.getText());
            }
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void onDeleteResult(int position) {
        // Removes the row at the adapter position the presenter reports.
        mAdapter.remove(position);
    }
}
