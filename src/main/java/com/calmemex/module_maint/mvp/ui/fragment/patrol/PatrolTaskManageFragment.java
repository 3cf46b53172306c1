/*
 * Lists the patrol tasks of one patrol type for management, with a switch on each row to make a
 * task valid or invalid and buttons to edit, delete or view it. initData builds the adapter and
 * starts an automatic refresh, and refresh and load-more ask the presenter for pages that come
 * back in onPlanListResult. A status switch changes the item at once and passes the row position,
 * so onPlanOpenFailure can put a status back. A delete is confirmed in a dialog, parked in
 * mPendingDeletes under a new key, and removed from the rows only when onPlanDeleted returns that
 * key.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.di.component.DaggerPatrolTaskManageComponent;
import com.calmemex.module_maint.mvp.contract.PatrolTaskManageContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.presenter.PatrolTaskManagePresenter;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolTaskReleaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 巡查任务管理
 * </pre>
 */
public class PatrolTaskManageFragment extends BaseFragment<PatrolTaskManagePresenter> implements PatrolTaskManageContract.View {
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSwipeContent;

    private int mPatrolType = 1;// 巡检类型
    private BaseQuickAdapter<PatrolTaskItem, BaseViewHolder> mAdapter;
    /**
     * Tasks whose delete request is still outstanding, keyed by numbers from mDeleteKey;
     * onPlanDeleted takes each entry out.
     */
    private final SparseArray<PatrolTaskItem> mPendingDeletes = new SparseArray<>();
    /**
     * Last key handed out. It is pre-incremented, so the first confirmed delete uses 1, the next
     * uses 2, and so on.
     */
    private int mDeleteKey = 0;

    public static PatrolTaskManageFragment newInstance(int patrolType) {
        Bundle args = new Bundle();
        args.putInt("patrolType", patrolType);
        PatrolTaskManageFragment fragment = new PatrolTaskManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPatrolTaskManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_patrol_task_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Throws a NullPointerException when the fragment was not created through newInstance.
        mPatrolType = Objects.requireNonNull(getArguments()).getInt("patrolType");
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<PatrolTaskItem, BaseViewHolder>(R.layout.ma_item_patrol_task_manage) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PatrolTaskItem item) {
                // The label follows the row's adapter position, so position 0 shows 任务1. An empty
                // section name shows 所有路段. The four registered children all reach the child-click
                // listener below, including main.
                helper.setText(R.id.tv_sequence, "任务" + (helper.getAdapterPosition() + 1))
                        .setText(R.id.tv_task_type, item.getTaskType())
                        .setText(R.id.tv_patrol_unit, item.getUnitName())
                        .setText(R.id.tv_section, TextUtils.isEmpty(item.getSectionName()) ? "所有路段" : item.getSectionName())
                        .setText(R.id.tv_date, ViewUtils.formatDateTen(item.getPlanDate()))
                        .addOnClickListener(R.id.switch_status)
                        .addOnClickListener(R.id.main)
                        .addOnClickListener(R.id.btn_edit)
                        .addOnClickListener(R.id.btn_delete);
                Switch mSwitchStatus = helper.getView(R.id.switch_status);
                // Checked exactly when the status equals STATUS_VALID; any other status, null
                // included, shows unchecked.
                mSwitchStatus.setChecked(MaConstants.STATUS_VALID.equals(item.getStatus()));
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无任务"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PatrolTaskItem item = mAdapter.getItem(position);
            // Null items and taps rejected by ClickFilter are dropped before the view id is
            // examined.
            if (item == null || !ClickFilter.checkEnable(view)) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.switch_status) {
                // The target status comes from the item, not from the switch's checked state. Only
                // STATUS_INVALID is sent to become valid, and anything else is sent as invalid.
                // The position goes along so a failure can be undone in onPlanOpenFailure. The item
                // keeps the asked status, so the next tap asks for the other one.
                if (MaConstants.STATUS_INVALID.equals(item.getStatus())) {// 已失效->生效
                    item.setStatus(MaConstants.STATUS_VALID);
                    Objects.requireNonNull(mPresenter).switchPatrolTask(item.getId(), MaConstants.STATUS_VALID, position);
                } else {// 已生效->失效
                    item.setStatus(MaConstants.STATUS_INVALID);
                    Objects.requireNonNull(mPresenter).switchPatrolTask(item.getId(), MaConstants.STATUS_INVALID, position);
                }
            } else if (viewId == R.id.btn_edit) {
                PatrolTaskReleaseActivity.startIntent(mContext, item.getId(), false);
            } else if (viewId == R.id.btn_delete) {
                // Deleting needs confirmation. A key for the item is passed on, and the item is
                // looked up and removed in onPlanDeleted.
                new MISEnsureDialog(null, "确认删除该任务？", confirmed -> {
                    // Nothing is sent when the dialog closes with confirmed false.
                    if (confirmed) {
                        // For example, confirming two deletes before either reply stores keys 1
                        // and 2, so each reply finds its own task.
                        int key = ++mDeleteKey;
                        mPendingDeletes.put(key, item);
                        Objects.requireNonNull(mPresenter).deletePatrolTask(item.getId(), key);
                    }
                }).show(getChildFragmentManager(), null);
            } else {// 进入详情
                // The only other registered child is the row's main view, which opens the task
                // read-only with true, while the edit button passes false.
                PatrolTaskReleaseActivity.startIntent(mContext, item.getId(), true);
            }
        });

        // Unlike the task list, load-more is registered without a tab condition. Each pull sends
        // the next-page request and closes the footer after 1500 ms.
        mSwipeContent.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreRequested();
            mSwipeContent.finishLoadMore(1500);
        });
        mSwipeContent.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            mSwipeContent.finishRefresh(1500);
        });
        // Fires the refresh listener to load the first page.
        mSwipeContent.autoRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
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

    /**
     * true asks for the first page and false for the next; both are skipped while no presenter is
     * injected.
     */
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.requestPatrolPlanList(true, mPatrolType);
        }
    }

    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            mPresenter.requestPatrolPlanList(false, mPatrolType);
        }
    }

    @Override
    public void onPlanListResult(List<PatrolTaskItem> planList, boolean isRefresh, boolean hasNext) {
        // Same replace-or-append handling as the task list but without sorting, so rows keep the
        // order the presenter gives.
        if (isRefresh) {
            mAdapter.setNewData(planList);
        } else {
            mAdapter.addData(planList);
            if (!hasNext) {
                mSwipeContent.finishLoadMoreWithNoMoreData();
            } else {
                mSwipeContent.finishLoadMore(1500);
            }
        }
    }

    @Override
    public void onPlanOpenFailure(Byte status, int position) {
        // Writes the given status back onto the item now at that position and redraws only that
        // row, so the switch matches it again. A position with no item is ignored.
        PatrolTaskItem item = mAdapter.getItem(position);
        if (item != null) {
            item.setStatus(status);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onPlanDeleted(int position) {
        // remove() also notifies the adapter, so no separate notify call is needed.
        // The row is found by the task's id, since a refresh replaces the item objects.
        PatrolTaskItem item = mPendingDeletes.get(position);
        // The entry is dropped even when no row matches, so a key is looked up only once.
        mPendingDeletes.remove(position);
        List<PatrolTaskItem> data = mAdapter.getData();
        // For an unknown key, item is null and the loop does not run, so only the message below is
        // shown.
        for (int i = 0; item != null && i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getId(), item.getId())) {
                mAdapter.remove(i);
                break;
            }
        }
        showMessage("删除成功");
    }

    @Subscriber(tag = "patrol_manage_refresh")
    public void onMessageReceived(String message) {
        mSwipeContent.autoRefresh();
    }

    @OnClick(R2.id.btn_release_task)
    public void onViewClicked(View view) {
        // ClickFilter drops repeated taps. Unlike the row buttons, which pass a task id, the
        // release button passes an empty id together with mPatrolType and false.
        if (!ClickFilter.checkEnable(view)) return;
        // 发布任务
        PatrolTaskReleaseActivity.startIntent(mContext, "", mPatrolType, false);
    }
}
