/*
 * Shows a two-pane download screen: a refreshable list of check tasks, and for the selected task,
 * a searchable list of structure entries that can be checked. The fragment asks the presenter for
 * data through requestTaskList and requestTaskStructureList, and gets answers through
 * onTaskListResult and onTaskStructureListResult. mSelectedTask links the panes: it drives the row
 * highlight, the structure request and the download call. A download runs in order:
 * onDownloadStart, then any onDownloadProgress or onAddProgressItem calls, then
 * onDownloadComplete, which reloads the structure list.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerDataDownloadComponent;
import com.calmemex.module_city_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_city_bridge.mvp.presenter.DataDownloadPresenter;
import com.calmemex.module_city_bridge.mvp.ui.adapter.DataTransportSubjectAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DataDownloadFragment extends BaseFragment<DataDownloadPresenter> implements DataDownloadContract.View {

    @BindView(R2.id.rv_project_list)
    RecyclerView mRvProjectList;
    @BindView(R2.id.swipe_project)
    SwipeRefreshLayout mSwipeProject;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.check_item_all)
    AppCompatCheckBox mCheckItemAll;
    @BindView(R2.id.rv_item_list)
    RecyclerView mRvItemList;
    @BindView(R2.id.swipe_item)
    SwipeRefreshLayout mSwipeSubject;
    @BindView(R2.id.btn_download)
    Button mBtnDownload;


    /**
     * Rows are highlighted by comparing references with mSelectedTask, so a task shows as selected
     * only when it is the very object held there.
     */
    private BaseQuickAdapter<CheckTaskPo, BaseViewHolder> mProjectAdapter;
    private DataTransportSubjectAdapter mSubjectAdapter;
    /**
     * Set by a row click or to the first item of a non-empty task list result, and null until one
     * of those happens.
     */
    private CheckTaskPo mSelectedTask;
    /**
     * Non-null only between onDownloadStart and onDownloadComplete; progress callbacks outside
     * that window are ignored.
     */
    private NumberProgressBarDialog mDownloadDialog;

    public static DataDownloadFragment newInstance() {
        return new DataDownloadFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        DaggerDataDownloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_data_download, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeProject.setOnRefreshListener(mProjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeProject);
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mProjectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.de_item_data_transport_project) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                // Re-evaluated on every bind, so notifyDataSetChanged after a selection change
                // moves the highlight.
                helper.itemView.setSelected(item == mSelectedTask);
            }
        };
        mProjectAdapter.bindToRecyclerView(mRvProjectList);
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskPo taskPo = mProjectAdapter.getItem(position);
            // A click on the task that is already selected is ignored, so its subject list and
            // check marks are not reset.
            if (taskPo != null && mSelectedTask != taskPo) {
                mSelectedTask = taskPo;
                // The old task's subjects are cleared before the new task's are requested, so they
                // cannot be checked or downloaded in between.
                mSubjectAdapter.setNewData(null);
                mSubjectRefreshListener.onRefresh();
                adapter.notifyDataSetChanged();
            }
        });

        mSwipeSubject.setOnRefreshListener(mSubjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeSubject);

        mRvItemList.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectAdapter = new DataTransportSubjectAdapter(R.layout.cbr_item_data_transport_subject, false);
        mSubjectAdapter.bindToRecyclerView(mRvItemList);
        mSubjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo po = mSubjectAdapter.getItem(position);
            if (po != null) {
                // Toggles the entry in place and redraws only that row, then syncs the select-all
                // box with whether every entry is now checked.
                po.setChecked(!po.isChecked());
                mSubjectAdapter.notifyItemChanged(position);
                mCheckItemAll.setChecked(mSubjectAdapter.isCheckAll());
            }
        });

        // A checkbox toggles before its click listener runs, so isChecked already gives the new
        // state to apply to all entries.
        mCheckItemAll.setOnClickListener(v -> mSubjectAdapter.checkAllOrNone(mCheckItemAll.isChecked()));

        // Reloads subjects from the search text. skipInitialValue stops a request at subscribe
        // time, and debounce waits for 500 ms without typing, so typing "ab" quickly sends one
        // request with "ab". observeOn returns to the main thread before views are touched. The
        // Disposable goes to the presenter.
        Objects.requireNonNull(mPresenter)
                .addDispose(
                        RxTextView.textChanges(mEtSearch)
                                .skipInitialValue()
                                .debounce(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(course -> mSubjectRefreshListener.onRefresh())
                );

        // The first task load is posted rather than called directly, so it runs after initData
        // returns.
        mSwipeProject.post(() -> mProjectRefreshListener.onRefresh());
    }

    private SwipeRefreshLayout.OnRefreshListener mProjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Unbinding the views sets this field to null, so a refresh after the view is gone
            // does nothing.
            if (mSwipeProject != null) {
                mSwipeProject.setRefreshing(true);
                Objects.requireNonNull(mPresenter).requestTaskList();
            }
        }
    };

    private SwipeRefreshLayout.OnRefreshListener mSubjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mSwipeSubject != null) {
                mSwipeSubject.setRefreshing(true);
                // With no task selected there is nothing to query, so the spinner is turned off at
                // once.
                if (mSelectedTask != null) {
                    String search = mEtSearch.getText().toString();
                    Objects.requireNonNull(mPresenter).requestTaskStructureList(mSelectedTask.getId(), search);
                } else {
                    mSwipeSubject.setRefreshing(false);
                }

            }
        }
    };

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
        // Both spinners stop here, so any hideLoading from the presenter ends whichever refresh is
        // showing.
        mSwipeProject.setRefreshing(false);
        mSwipeSubject.setRefreshing(false);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again, the task list is reloaded, and a non-empty
        // result reselects its first task.
        if (!hidden) {
            if (mProjectRefreshListener != null) {
                mProjectRefreshListener.onRefresh();
            }
        }
    }

    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... items) {
        mDownloadDialog = new NumberProgressBarDialog();
        // The dialog is not cancelable, so it closes only through onDownloadComplete.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("数据下载");
        mDownloadDialog.setItems(Arrays.asList(items));
        mDownloadDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String name, int progress) {
        if (mDownloadDialog != null) {
            // Progress goes to the item whose name matches, as registered in onDownloadStart or
            // onAddProgressItem.
            mDownloadDialog.setItemProgressCurrent(name, progress);
        }
    }

    @Override
    public void onDownloadComplete(boolean success) {
        if (mDownloadDialog != null) {
            // dismissAllowingStateLoss lets this run even after the fragment state is saved.
            // Clearing the field drops any later progress calls.
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;
            // The completion dialog appears only when a progress dialog was open and the download
            // succeeded; a failure just closes the progress dialog.
            if (success) {
                DialogUtils.showMessageDialog(getChildFragmentManager(), "提示", "数据下载完成", null);
            }
        }

        // This runs on success and on failure, so the subject list is refetched either way.
        mSubjectRefreshListener.onRefresh();
    }

    @Override
    public void onTaskListResult(List<CheckTaskPo> list) {
        // A non-empty result selects its first task and requests that task's subjects; setNewData
        // then rebinds the rows, so that task is highlighted.
        if (!ObjectUtils.isEmpty(list)) {
            mSelectedTask = list.get(0);
            mSubjectRefreshListener.onRefresh();
        }
        mProjectAdapter.setNewData(list);
        mCheckItemAll.setChecked(false);
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> taskStructureList) {
        // The box is cleared because a fresh list replaces every entry, and any earlier select-all
        // state no longer applies.
        mCheckItemAll.setChecked(false);
        mSubjectAdapter.setNewData(taskStructureList);
    }

    @Override
    public void onAddProgressItem(NumberProgressBarDialog.ProgressItem item) {
        if (mDownloadDialog != null) {
            mDownloadDialog.addItem(item);
        }
    }

    private boolean isSystemParamsChecked(){
        // Without a DataTransportFragment parent this returns false, so a download then needs
        // checked subjects.
        if (getParentFragment() instanceof DataTransportFragment) {
            return ((DataTransportFragment) getParentFragment()).isSystemParamsDownload();
        }
        return false;
    }

    @OnClick({R2.id.btn_download})
    public void onViewClicked(View view) {
        if (ClickFilter.checkEnable(view)) {
            // A download needs either the parent's system-parameter option or at least one checked
            // subject. Otherwise a prompt is shown and nothing is sent to the presenter.
            if (!isSystemParamsChecked() && ObjectUtils.isEmpty(mSubjectAdapter.getCheckedList())) {
                showMessage("请勾选要下载的数据");
                return;
            }
            if (mPresenter != null) {
                // Passes the flag, the current task and the checked subjects as they are at click
                // time.
                mPresenter.download(isSystemParamsChecked(), mSelectedTask,
                        mSubjectAdapter.getCheckedList());
            }
        }
    }
}
