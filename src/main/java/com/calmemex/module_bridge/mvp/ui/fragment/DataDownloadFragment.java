/*
 * Shows inspection tasks in one list and the structures of the selected task in a second list,
 * lets the user tick structures, and asks the presenter to download them. Refreshing the task list
 * selects its first task, which reloads the structures filtered by the search text. Tapping
 * another task, or typing and then pausing for 500 ms, also reloads the structures. The presenter
 * drives a progress dialog through onDownloadStart, onDownloadProgress, onAddProgressItem and
 * onDownloadComplete. The last of these reloads the structures and re-posts the structure held in
 * a BridgeViewModel that is shared with the grandparent fragment. mSelectedTask is the state that
 * every structure refresh reads.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerDataDownloadComponent;
import com.calmemex.module_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.presenter.DataDownloadPresenter;
import com.calmemex.module_bridge.mvp.ui.adapter.DataTransportSubjectAdapter;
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

    private BaseQuickAdapter<CheckTaskPo, BaseViewHolder> mProjectAdapter;
    /**
     * This is the task whose structures are listed. It stays null until a non-empty task list
     * arrives, and the project adapter compares rows to it by reference to highlight one.
     */
    private CheckTaskPo mSelectedTask;
    private DataTransportSubjectAdapter mSubjectAdapter;
    private NumberProgressBarDialog mDownloadDialog;
    /**
     * Holds the latest structure emitted by the shared view model, which postCheckedBridge
     * re-posts after a download.
     */
    private CheckTaskStructurePo curClickStructurePo;

    public static DataDownloadFragment newInstance() {
        return new DataDownloadFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataDownloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_data_download, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取上两级父页面选择的结构物
        BridgeViewModel viewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment().getParentFragment())).get(BridgeViewModel.class);
        // The view model is scoped to the grandparent fragment, so this fragment needs a parent
        // that itself has a parent. The observer, tied to this fragment's lifecycle, only caches
        // the latest value.
        viewModel.getCheckBean().observe(this, checkTaskStructurePo -> curClickStructurePo = checkTaskStructurePo);
        mSwipeProject.setOnRefreshListener(mProjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeProject);
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mProjectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.de_item_data_transport_project) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                // The comparison is by reference, so only the exact object held in mSelectedTask
                // is drawn as selected. For example, after onTaskListResult picks taskList.get(0),
                // that first row lights up.
                helper.itemView.setSelected(item == mSelectedTask);
            }
        };
        mProjectAdapter.bindToRecyclerView(mRvProjectList);
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskPo item = mProjectAdapter.getItem(position);
            // Tapping the already selected task does nothing. A new selection empties the
            // structure list, requests the new structures, then redraws every row so the highlight
            // moves.
            if (item != null && mSelectedTask != item) {
                mSelectedTask = item;
                mSubjectAdapter.setNewData(null);
                mSubjectRefreshListener.onRefresh();
                adapter.notifyDataSetChanged();
            }
        });

        mSwipeSubject.setOnRefreshListener(mSubjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeSubject);
        mRvItemList.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectAdapter = new DataTransportSubjectAdapter(R.layout.br_item_data_transport_subject, false);
        mSubjectAdapter.bindToRecyclerView(mRvItemList);
        mSubjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo item = mSubjectAdapter.getItem(position);
            if (item != null) {
                item.setChecked(!item.isChecked());
                mSubjectAdapter.notifyItemChanged(position);
                // Re-syncs the select-all box from the adapter after each single toggle.
                mCheckItemAll.setChecked(mSubjectAdapter.isCheckAll());
            }
        });
        mCheckItemAll.setOnClickListener(v -> {
            // The box has already flipped by the time this runs, so its new state is what the
            // adapter applies to the structures.
            mSubjectAdapter.checkAllOrNone(mCheckItemAll.isChecked());
        });
        // 搜索输入防抖后刷新结构物列表
        Objects.requireNonNull(mPresenter).addDispose(RxTextView.textChanges(mEtSearch)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> mSubjectRefreshListener.onRefresh()));

        // Posted to the view's message queue, so the first task load starts after initData has
        // returned.
        mSwipeProject.post(() -> mProjectRefreshListener.onRefresh());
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
        // Also stops both swipe spinners, which the two refresh listeners turn on before each
        // request.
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
    public void killMyself() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Every time the fragment is shown again, the task list reloads, and a non-empty result
        // reselects its first task.
        if (!hidden && mProjectRefreshListener != null) {
            mProjectRefreshListener.onRefresh();
        }
    }

    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... progressItems) {
        // A new dialog is made for each download. It cannot be cancelled, so it stays open until
        // onDownloadComplete dismisses it, and progress calls before this point are ignored.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("数据下载");
        mDownloadDialog.setItems(Arrays.asList(progressItems));
        mDownloadDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String id, int current) {
        if (mDownloadDialog != null) {
            mDownloadDialog.setItemProgressCurrent(id, current);
        }
    }

    @Override
    public void onDownloadComplete(boolean showTip) {
        if (mDownloadDialog != null) {
            // dismissAllowingStateLoss does not throw if the download ends after the fragment's
            // state has been saved.
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;
            // The completion tip is shown only when a dialog was open.
            if (showTip) {
                new AlertDialog.Builder(getContext())
                        .setMessage("数据下载完成")
                        .show();
            }
        }
        // This runs even when no dialog existed. It reloads the structures for mSelectedTask with
        // the current search text, which the download may have changed.
        mSubjectRefreshListener.onRefresh();
        postCheckedBridge();
    }

    private void postCheckedBridge() {
        // There is nothing to re-post until the view model has emitted a structure at least once.
        if (curClickStructurePo == null) {
            return;
        }
        BridgeViewModel viewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment().getParentFragment())).get(BridgeViewModel.class);
        // postValue delivers on the main thread to the observers on the grandparent's view model,
        // including this fragment's own observer, which stores the same object again.
        viewModel.getCheckBean().postValue(curClickStructurePo);
    }

    // 刷新检测任务列表
    private SwipeRefreshLayout.OnRefreshListener mProjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Skips the request while mSwipeSubject is unset.
            if (mSwipeSubject != null) {
                mSwipeProject.setRefreshing(true);
                Objects.requireNonNull(mPresenter).requestTaskList();
            }
        }
    };

    // 刷新选中任务下的结构物列表
    private SwipeRefreshLayout.OnRefreshListener mSubjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mSwipeSubject != null) {
                mSwipeSubject.setRefreshing(true);
                // With no task selected there is nothing to load, so the spinner goes off at once.
                // Otherwise it stays on until hideLoading.
                if (mSelectedTask != null) {
                    // The search text is sent with every structure request, so task taps,
                    // pull-to-refresh and downloads all keep the filter.
                    String keyword = mEtSearch.getText().toString();
                    Objects.requireNonNull(mPresenter).requestTaskStructureList(mSelectedTask.getId(), keyword);
                } else {
                    mSwipeSubject.setRefreshing(false);
                }
            }
        }
    };

    @Override
    public void onTaskListResult(List<CheckTaskPo> taskList) {
        // A non-empty result always replaces the selection with its first task and loads that
        // task's structures. For example, tasks [A, B] select A. An empty result leaves
        // mSelectedTask as it was.
        if (!ObjectUtils.isEmpty(taskList)) {
            mSelectedTask = taskList.get(0);
            mSubjectRefreshListener.onRefresh();
        }
        mProjectAdapter.setNewData(taskList);
        // Select-all is reset because the structure list is being replaced.
        mCheckItemAll.setChecked(false);
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> structureList) {
        mCheckItemAll.setChecked(false);
        mSubjectAdapter.setNewData(structureList);
    }

    @Override
    public void onAddProgressItem(NumberProgressBarDialog.ProgressItem item) {
        if (mDownloadDialog != null) {
            mDownloadDialog.addItem(item);
        }
    }

    private boolean isSystemParamsChecked() {
        // The system-parameters option belongs to the direct parent. Under any other parent it
        // counts as unticked, so at least one structure must then be ticked.
        if (getParentFragment() instanceof DataTransportFragment) {
            return ((DataTransportFragment) getParentFragment()).isSystemParamsDownload();
        }
        return false;
    }

    @OnClick(R2.id.btn_download)
    public void onViewClicked(View view) {

        // Clicks that ClickFilter rejects are ignored.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        // 未勾选系统参数时须至少勾选一条数据
        if (isSystemParamsChecked() || !ObjectUtils.isEmpty(mSubjectAdapter.getCheckedList())) {
            if (mPresenter != null) {
                // isSystemParamsChecked is read again here, so the parent's current state is what
                // gets passed along with the task and the ticked structures.
                mPresenter.download(isSystemParamsChecked(), mSelectedTask, mSubjectAdapter.getCheckedList());
            }
        } else {
            showMessage("请勾选要下载的数据");
        }
    }
}
