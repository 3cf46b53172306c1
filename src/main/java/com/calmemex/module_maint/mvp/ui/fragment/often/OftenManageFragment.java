/*
 * Shows a paged, pull-to-refresh list of recurring-task plans and lets the user toggle a plan's
 * status, edit, delete or view it. initData wires the swipe layout, RecyclerView and adapter,
 * registers for EventBus and posts a first refresh. Refresh and load-more both go to the presenter
 * through requestOftenPlanList, and onPlanListResult either replaces or appends the data. Row
 * actions call the presenter with a plan id and a row position, and the callbacks
 * onPlanOpenFailure and onPlanDeleted patch the adapter in place. An often_plan_refresh event
 * reloads page one, and onDestroy undoes the EventBus registration made in initData.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.di.component.DaggerOftenManageComponent;
import com.calmemex.module_maint.mvp.contract.OftenManageContract;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanItem;
import com.calmemex.module_maint.mvp.presenter.OftenManagePresenter;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenTaskReleaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.text.StrBuilder;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 经常性任务管理的Fragment
 */
public class OftenManageFragment extends BaseFragment<OftenManagePresenter> implements OftenManageContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Filled in by the view binding from ma_fragment_often_manage and set back to null when that
     * binding is unbound.
     */
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;

    /**
     * Created in initData; the refresh, result and event callbacks below all dereference it, so
     * they rely on initData having run first.
     */
    private BaseQuickAdapter<OftenPlanItem, BaseViewHolder> mAdapter;

    public static OftenManageFragment newInstance() {
        return new OftenManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection is what fills mPresenter, which the click handlers below reach through
        // Objects.requireNonNull.
        DaggerOftenManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_often_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needed so the often_plan_refresh subscriber at the end of the class receives events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new BaseQuickAdapter<OftenPlanItem, BaseViewHolder>(R.layout.ma_item_often_task_manage){
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenPlanItem item) {
                // The switch, edit, delete and main views get child click listeners, so taps on
                // them reach the item-child listener set below, which tells them apart by view id.
                helper               										                    // 编号	区间		任务名称	任务描述	日期    	结构类型
                        .setText(R.id.tv_oft_no,    item.getTaskNo())
                        .setText(R.id.tv_oft_section, item.getRouteNames())
                        .setText(R.id.tv_oft_name,      item.getTaskName())
                        .setText(R.id.tv_oft_desc,      item.getDescription())
                        .setText(R.id.tv_oft_date,    item.getTaskDate())
                        .setText(R.id.tv_oft_type,      getTypeRes(item.getStructureType()))
                        .addOnClickListener(R.id.item_task_status_switch)           // 状态
                        .addOnClickListener(R.id.edit)
                        .addOnClickListener(R.id.delete)
                        .addOnClickListener(R.id.main)
                ;

                Switch itemSwitch = helper.getView(R.id.item_task_status_switch);               // 状态
                // The switch is checked only when the status equals STATUS_VALID; any other value,
                // including null, shows it unchecked.
                itemSwitch.setChecked(MaConstants.STATUS_VALID.equals(item.getStatus()));
            }

            // Joins the abbreviations for a comma-separated list of structure codes with no
            // separator, skipping parts that are not integers; for example "1,x,2" gives
            // getAbbr(1) followed by getAbbr(2), and empty or null input gives "".
            private String getTypeRes(String structureType) {
                StrBuilder stringBuilder = new StrBuilder();
                if (!TextUtils.isEmpty(structureType)){
                    for (String type: structureType.split(",")) {
                        if (StringUtils.isInteger(type)){
                            stringBuilder.append(CStructure.getAbbr(Byte.valueOf(type)));
                        }
                    }
                }
                return stringBuilder.toString();
            }


        };
        mAdapter.bindToRecyclerView(mRvContent);
        // Shown in place of rows whenever the adapter data is empty, for example after a refresh
        // returns no plans.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无任务"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every branch below opens a screen or sends a request, so a tap that ClickFilter
            // rejects is dropped before any of them runs.
            if (!ClickFilter.checkEnable(view)){
                return;
            }
            OftenPlanItem planItem = mAdapter.getItem(position);
            // getItem gives null for a position outside the current data, in which case the tap is
            // ignored.
            if (planItem == null){
                return;
            }

            int viewId = view.getId();
            if (viewId == R.id.item_task_status_switch) {
                //状态
                // The row keeps the asked status (onPlanOpenFailure puts it back), so the next tap
                // asks for the other one.
                if (MaConstants.STATUS_INVALID.equals(planItem.getStatus())){
                    // The row is flipped before the request is sent, so the row data agrees with
                    // the switch while the request is pending; position goes along so a failure
                    // can restore this row.
                    planItem.setStatus(MaConstants.STATUS_VALID);
                    Objects.requireNonNull(mPresenter).requestOftenPlanOpen(planItem.getId(), MaConstants.STATUS_VALID, position);
                }else {
                    planItem.setStatus(MaConstants.STATUS_INVALID);
                    Objects.requireNonNull(mPresenter).requestOftenPlanOpen(planItem.getId(), MaConstants.STATUS_INVALID, position);
                }
            } else if (viewId == R.id.edit) {
                //编辑
                if (MaConstants.STATUS_VALID.equals(planItem.getEdit())){
                    OftenTaskReleaseActivity.startIntent(mContext, planItem.getId(), false);
                }else {
                    showMessage("你无权编辑该任务");
                }
            } else if (viewId == R.id.delete) {
                //删除
                new MISEnsureDialog(null, "确认删除该任务？", confirm -> {
                    // Nothing is sent when the dialog is dismissed with confirm false.
                    if (confirm){
                        // Looks the task up again at confirm time, since the list may have been
                        // refreshed while the dialog was open. onPlanDeleted removes that index,
                        // or no row when the task is no longer in the list.
                        Objects.requireNonNull(mPresenter).deleteOftenPlan(planItem.getId(), indexOfPlan(planItem.getId()));
                    }
                }).show(getChildFragmentManager(), null);
            } else {
                //查看所有信息
                OftenTaskReleaseActivity.startIntent(mContext, planItem.getId(), true);
            }
        });
        // Passing mRvContent ties the load-more trigger to scrolling this list; onRefresh disables
        // it while page one reloads.
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        // Posted to the view's queue, so the spinner and the first load start once the swipe
        // layout is attached rather than during initData.
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    /**
     * Linear search of the adapter data by id using Objects.equals, so two null ids match; it
     * returns the first match, e.g. ids [a, b, c] searched for c gives 2, and -1 when nothing
     * matches.
     */
    private int indexOfPlan(Object id) {
        List<OftenPlanItem> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
        // Also stops the pull-to-refresh spinner, so one call clears both indicators.
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null){
            mPresenter.requestOftenPlanList(true);
            // Load-more is switched off during a refresh so that scrolling cannot ask for a next
            // page while page one reloads; onPlanListResult turns it back on.
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null){
            mPresenter.requestOftenPlanList(false);
        }
    }

    @Override
    public void onPlanListResult(List<OftenPlanItem> data, boolean refresh, boolean moreFlag) {
        // A refresh replaces the data, while load-more appends it and ends paging when moreFlag is
        // false; for example a load-more page with moreFlag false shows the end footer and stops
        // further load-more calls.
        if (refresh){
            //刷新的时候重新设置新数据 清空原有的上拉加载更多状态
            mAdapter.setNewData(data);
            // moreFlag is not read on a refresh, so load-more is enabled again even when page one
            // is the last page; the next load-more result then ends it.
            mAdapter.setEnableLoadMore(true);
        }else {
            //加载更多的时候添加数据
            mAdapter.addData(data);
            if (!moreFlag){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
        // Runs on both paths so the spinner stops whether the result came from a pull or from
        // load-more.
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onPlanOpenFailure(Byte status, int position) {
        // Puts the given status back on the row at position and rebinds it so the switch shows it;
        // a position outside the data is ignored.
        OftenPlanItem item = mAdapter.getItem(position);
        if (item != null){
            item.setStatus(status);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onPlanDeleted(int position) {
        // A position of -1 from indexOfPlan means the task is no longer listed, so no row is
        // removed but the toast still shows.
        if (position >= 0){
            mAdapter.remove(position);
        }
        showMessage("删除成功");
    }

    /**
     * 收到刷新事件后，重新刷新列表
     */
    @Subscriber(tag = "often_plan_refresh")
    public void onMessageReceived(String action){
        // The action string is not read; any event on this tag shows the spinner and reloads page
        // one through onRefresh.
        mSwipeContent.setRefreshing(true);
        onRefresh();
    }

    @OnClick(R2.id.btn_release_task)
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)){
            return;
        }
        // An empty id opens the release screen for a new task.
        OftenTaskReleaseActivity.startIntent(mContext, "", false);
    }
}
