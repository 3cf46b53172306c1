/*
 * Shows one tab of patrol plans for a patrol type as a refreshable list, and routes a tap on a
 * plan to signing, the live patrol map or a read-only record, depending on the plan's status.
 * initData reads the arguments written by newInstance, builds the list and starts an automatic
 * refresh. Refresh and load-more ask the presenter for a page, and the presenter answers through
 * onPlanListResult. While PatrolUtil reports another patrol running, a dialog blocks starting or
 * resuming a plan and publishing a non-task patrol. Filter switches and event-bus posts only write
 * preferences or trigger that same refresh.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_PlanStatus;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolTaskListComponent;
import com.calmemex.module_maint.mvp.contract.PatrolTaskListContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.presenter.PatrolTaskListPresenter;
import com.calmemex.module_maint.mvp.ui.activity.PatrolSignUnTaskActivity;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolDetailActivity;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolMapActivity;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolSignActivity;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolTaskReleaseActivity;
import com.calmemex.module_maint.mvp.ui.adapter.PatrolTaskAdapter;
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
 *     desc   : 巡查任务列表
 * </pre>
 */
public class PatrolTaskListFragment extends BaseFragment<PatrolTaskListPresenter> implements PatrolTaskListContract.View {
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSwipeContent;
    @BindView(R2.id.btn_release_task)
    AppCompatButton mBtnReleaseTask;

    /**
     * 日常巡检
     */
    public static final int TAB_DAILY = 0;
    /**
     * 无任务巡查
     */
    public static final int TAB_NON_TASK = 2;

    /**
     * Sent with every list request; the default 1 is replaced in initData by the "patrolType"
     * argument.
     */
    private int mPatrolType = 1;// 巡检类型
    /**
     * Chooses which list the presenter loads and how the view behaves: TAB_DAILY hides the release
     * button, only TAB_NON_TASK pages with load-more, and a not-started plan opens for signing
     * only on these two tabs.
     */
    private int mTab = TAB_DAILY;// 日常巡检
    private PatrolTaskAdapter mAdapter;

    /**
     * Stores both values under the keys that initData reads back. A fragment created without these
     * arguments fails in initData, because requireNonNull throws on missing arguments.
     */
    public static PatrolTaskListFragment newInstance(int patrolType, int tab) {
        Bundle args = new Bundle();
        args.putInt("patrolType", patrolType);
        args.putInt("tab", tab);
        PatrolTaskListFragment fragment = new PatrolTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPatrolTaskListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_patrol_task_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPatrolType = Objects.requireNonNull(getArguments()).getInt("patrolType");
        mTab = Objects.requireNonNull(getArguments()).getInt("tab");
        // Publishing is offered only on non-daily tabs, and onViewClicked also returns early for
        // TAB_DAILY.
        if (mTab == TAB_DAILY) {
            mBtnReleaseTask.setVisibility(View.GONE);
        }
        configRvTaskList();
        // Only the non-task tab pages. finishLoadMore(1500) closes the footer 1500 ms after each
        // request is sent, and onPlanListResult may close it sooner or mark the end of data.
        if (mTab == TAB_NON_TASK) {
            mSwipeContent.setEnableLoadMore(true);
            mSwipeContent.setOnLoadMoreListener(refreshLayout -> {
                onLoadMoreRequested();
                mSwipeContent.finishLoadMore(1500);
            });
        } else {
            mSwipeContent.setEnableLoadMore(false);
        }
        mSwipeContent.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            mSwipeContent.finishRefresh(1500);
        });
        // autoRefresh fires the refresh listener above, so the first page loads the same way as a
        // pull-to-refresh.
        mSwipeContent.autoRefresh();
    }

    private void configRvTaskList() {
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PatrolTaskAdapter(R.layout.ma_item_patrol_task);
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无任务"));
        // Only a tap on the row's tv_action child acts here; a tap rejected by ClickFilter, or a
        // position with no item, is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PatrolTaskItem item = mAdapter.getItem(position);
            if (!ClickFilter.checkEnable(view) || item == null) {
                return;
            }
            if (view.getId() == R.id.tv_action) {
                onActionClick(item);
            }
        });

        // A tap elsewhere on the row opens the plan in PatrolTaskReleaseActivity with true, the
        // flag the manage list passes for viewing details, while its edit button passes false.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PatrolTaskItem item = mAdapter.getItem(position);
            if (!ClickFilter.checkEnable(view) || item == null) {
                return;
            }
            // 查看计划详情
            PatrolTaskReleaseActivity.startIntent(mContext, item.getId(), true);
        });
    }

    /**
     * Chooses the screen by plan status: NOT_START signs in, IN_PATROL resumes on the map and
     * FINISH opens the saved record read-only. A null status or any other status does nothing.
     */
    private void onActionClick(PatrolTaskItem item) {
        if (item.getPlanStatus() == null) {
            return;
        }
        if (C_PlanStatus.NOT_START.equals(item.getPlanStatus())) {
            // The adapter's startEnable can veto starting, and the same check guards resuming
            // below.
            if (!mAdapter.startEnable(item)) {
                return;
            }
            // The stored "patrol_task_id" is compared with this plan's id, so while a patrol runs
            // only the matching plan gets through. For example, with A stored, tapping plan A goes
            // on and tapping plan B shows the dialog.
            String currentTaskId = SPUtils.getInstance().getString("patrol_task_id", "");
            if (PatrolUtil.isInPatrol(mContext) && !TextUtils.equals(currentTaskId, item.getId())) {
                new MISEnsureDialog("提示", "你当前正在执行巡查任务，如果需要执行其它任务，请先结束或暂停正在执行的任务", null)
                        .show(getChildFragmentManager(), null);
                return;
            }
            // Non-task plans go to the sign screen with only the id, while daily plans also pass
            // the patrol type and plan details. With any other tab value nothing opens.
            if (mTab == TAB_NON_TASK) {
                // 无任务巡查
                PatrolSignUnTaskActivity.startIntent(mContext, item.getId());
            } else if (mTab == TAB_DAILY) {
                // 任务签到
                PatrolSignActivity.startIntent(mContext, mPatrolType, item.getId(), item.getPlanNo(),
                        item.getSectionName(), item.getPlanDate(), item.getProjectId());
            }
        } else if (C_PlanStatus.IN_PATROL.equals(item.getPlanStatus())) {
            if (!mAdapter.startEnable(item)) {
                return;
            }
            String currentTaskId = SPUtils.getInstance().getString("patrol_task_id", "");
            // 进入巡查
            if (PatrolUtil.isInPatrol(mContext) && !TextUtils.equals(currentTaskId, item.getId())) {
                new MISEnsureDialog("提示", "你当前正在执行巡查任务，如果需要执行其它任务，请先结束或暂停正在执行的任务", null)
                        .show(getChildFragmentManager(), null);
                return;
            }
            // Resuming needs only the plan id, after the same startEnable and running-patrol
            // checks as starting.
            PatrolMapActivity.startIntent(mContext, item.getId());
        } else if (C_PlanStatus.FINISH.equals(item.getPlanStatus())) {
            // 进入详情-只读
            PatrolRecordBundle bundle = new PatrolRecordBundle();
            // The record is looked up by the id of the plan's result, not by the plan id.
            bundle.setResultId(item.getResult().getId());// 巡查结果Id
            bundle.setReadOnly(true);// 是否只读
            PatrolDetailActivity.startIntent(mContext, bundle);
        }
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
     * Any post tagged "patrol_task_refresh" reloads the first page; the message text is not used.
     */
    @Subscriber(tag = "patrol_task_refresh")
    public void onMessageReceived(String message) {
        mSwipeContent.autoRefresh();
    }

    /**
     * Both requests use the same presenter method: true asks for the first page and replaces the
     * list, false asks for the next page. Calls made before a presenter is injected are skipped.
     */
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.requestPatrolPlanList(true, mPatrolType, mTab);
        }
    }

    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            mPresenter.requestPatrolPlanList(false, mPatrolType, mTab);
        }
    }

    /**
     * isRefresh echoes the flag given to requestPatrolPlanList. A refresh replaces the rows; a
     * further page is appended, and the footer then shows no-more-data when hasNext is false or
     * closes after 1500 ms.
     */
    @Override
    public void onPlanListResult(List<PatrolTaskItem> planList, boolean isRefresh, boolean hasNext) {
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

        // The adapter's whole list, old and new rows together, goes to the presenter's sortTask,
        // and then every row is redrawn so any reordering of that list shows up. requireNonNull
        // throws if no presenter was injected.
        Objects.requireNonNull(mPresenter).sortTask(mAdapter.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called after the presenter creates a non-task patrol for onViewClicked: it opens signing for
     * the new task and reloads so the task appears in the list.
     */
    @Override
    public void onPatrolNonTaskPost(PatrolTaskItem task) {
        PatrolSignUnTaskActivity.startIntent(mContext, task.getId());
        mSwipeContent.autoRefresh();
    }

    @OnClick(R2.id.btn_release_task)
    public void onViewClicked(View view) {
        // ClickFilter drops repeated taps before any other check runs.
        if (!ClickFilter.checkEnable(view)) return;
        // 发布任务
        if (mTab == TAB_DAILY) return;// 日常巡查不能发布
        // Unlike onActionClick, no task id is compared here, so any running patrol blocks
        // publishing.
        if (PatrolUtil.isInPatrol(mContext)) {
            new MISEnsureDialog("提示", "你当前正在执行巡查任务，如果需要执行其它任务，请先结束或暂停正在执行的任务", null)
                    .show(getChildFragmentManager(), null);
            return;
        }
        Objects.requireNonNull(mPresenter).postPatrolNonTask(mPatrolType);// 创建无任务巡查&&进入签到界面
    }

    /**
     * Saves the "patrol_task_only_self" flag and reloads. mSwipeContent is null until the view is
     * bound and again after unbind, so outside that time only the flag is saved.
     */
    public void showOnlySelf(boolean checked) {
        SPUtils.getInstance().put("patrol_task_only_self", checked);
        if (mSwipeContent != null) {
            mSwipeContent.autoRefresh();
        }
    }

    /**
     * Same pattern as showOnlySelf, for the "patrol_task_hide_finished" flag.
     */
    public void hideFinished(boolean checked) {
        SPUtils.getInstance().put("patrol_task_hide_finished", checked);
        if (mSwipeContent != null) {
            mSwipeContent.autoRefresh();
        }
    }

    /**
     * Same pattern as showOnlySelf, for the "patrol_task_hide_past" flag.
     */
    public void hidePast(boolean checked) {
        SPUtils.getInstance().put("patrol_task_hide_past", checked);
        if (mSwipeContent != null) {
            mSwipeContent.autoRefresh();
        }
    }
}
