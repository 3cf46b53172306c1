/*
 * Shows projects in one list and their check structures in a second, lets the user tick
 * structures, and starts a download through the presenter. A task-list result replaces the
 * projects and selects the first one. Selecting a project requests its structure list, which
 * replaces the items and clears the search box. Debounced search text becomes an upper-cased
 * filter key on the item adapter. Download callbacks create, feed and dismiss the single progress
 * dialog held in mDownloadDialog.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.adapter.ResultKeys;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.NetworkUtils;
import com.calmemex.commonsdk.utils.PegUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.di.component.DaggerDataDownloadComponent;
import com.calmemex.module_slope.mvp.contract.DataDownloadContract;
import com.calmemex.module_slope.mvp.presenter.DataDownloadPresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataDownloadFragment extends BaseFragment<DataDownloadPresenter> implements DataDownloadContract.View {
    @BindView(R2.id.rv_project_list)
    RecyclerView rvProjectList;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.rv_item_list)
    RecyclerView rvItemList;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.check_item_all)
    CheckBox checkItemAll;

    BaseQuickAdapter<CheckTaskPo, BaseViewHolder> projectAdapter;
    BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder> itemAdapter;

    Disposable searchDisposable;
    /**
     * The selected project, compared by reference when rows are drawn and passed to the download;
     * it is set only by clickProject.
     */
    CheckTaskPo curProject;
    /**
     * Mirrors the select-all checkbox; the checkbox's own state is overwritten from this field
     * each time it changes.
     */
    boolean itemAll = false;

    public static DataDownloadFragment newInstance() {
        return new DataDownloadFragment();
    }

    /**
     * Builds the Dagger component from the app component with this fragment as the view, then
     * injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataDownloadComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_data_download, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvProjectList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProjectList.setHasFixedSize(true);

        rvItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemList.setHasFixedSize(true);

        projectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.de_item_data_transport_project) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                // The highlight uses identity, so after the list is replaced the old curProject
                // matches nothing until clickProject picks an item from the new list, which
                // onTaskListResult does when the list is not empty.
                helper.itemView.setSelected(curProject == item);
            }
        };
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickProject(projectAdapter.getItem(position));
        });

        itemAdapter = new BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder>(R.layout.sp_item_data_transport_download) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskStructurePo item) {
                helper.setText(R.id.tv_peg_start, "起始桩号：" + item.getStartStakeNo());
                helper.setText(R.id.tv_peg_end, "终点桩号：" + item.getEndStakeNo());
                if (!SlopeUtils.isEmpty(item.getSideName())) {
                    helper.setText(R.id.tv_side, "位置：" + item.getSideName());
                } else {
                    helper.setText(R.id.tv_side, "");
                }
                helper.setText(R.id.tv_disease_count, "病害数量：" + item.getDisCount());
                helper.setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(item.getCheckDate()));
                helper.setChecked(R.id.cb_checked_item, item.isChecked());
            }
        };
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo curItem = itemAdapter.getItem(position);
            // Toggling changes the data object's own flag and redraws only that row; the
            // select-all loop overwrites the same flag.
            curItem.setChecked(!curItem.isChecked());
            itemAdapter.notifyItemChanged(position);

            // Collects the unchecked items from the full data, and if there are any, select-all is
            // cleared. For example, unchecking one of five items leaves four checked and unticks
            // the box. When every item ends up checked, the box is left as it was.
            List<CheckTaskStructurePo> list = SlopeUtils.filter(itemAdapter.getAllData(), new SlopeUtils.ListUtilsHook<CheckTaskStructurePo>() {
                @Override
                public boolean check(CheckTaskStructurePo item) {
                    return !item.isChecked();
                }
            });
            if (!SlopeUtils.isEmpty(list)) {
                itemAll = false;
                checkItemAll.setChecked(itemAll);
            }
        });

        //过滤提取名字规则
        itemAdapter.setFilterAdapterObtainNameFactorys(new BaseFilterAdapter.FilterAdapterObtainNameFactorys<CheckTaskStructurePo>() {
            @Override
            public ResultKeys getKeys(CheckTaskStructurePo o, ResultKeys resultKeys) {
                // Each item's filter keys are its start and end stake numbers converted to numeric
                // strings, not the row's displayed text.
                ArrayList<String> list = new ArrayList<>();
                //匹配数值
                list.add(String.valueOf(PegUtil.formatPegNoToNum(o.getStartStakeNo())));
                list.add(String.valueOf(PegUtil.formatPegNoToNum(o.getEndStakeNo())));
                resultKeys.setFilterKey(list);
                return resultKeys;
            }
        });

        rvProjectList.setAdapter(projectAdapter);
        rvItemList.setAdapter(itemAdapter);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.requestTaskList();
        });
        mPresenter.requestTaskList();

        // Emits only after 500 ms without typing, so five quick keystrokes filter once. Debounce
        // emits on a background scheduler, hence the switch to the main thread before the adapter
        // is touched.
        searchDisposable = RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    itemAdapter.setFilterKey(v.toUpperCase());
                });

        checkItemAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when this runs; it is then forced to
                // match itemAll, which flips on its own. Every item in the full data takes that
                // value before one full redraw.
                itemAll = !itemAll;
                checkItemAll.setChecked(itemAll);
                if (itemAdapter != null) {
                    for (CheckTaskStructurePo item : itemAdapter.getAllData()) {
                        item.setChecked(itemAll);
                    }
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R2.id.btn_download)
    public void onViewClicked() {
        // Without a connection the user only gets a toast and the presenter is not called.
        if (!NetworkUtils.isConnected()) {
            showMessage("网络异常，请检查网络连接！");
            return;
        }
        // Passes the selected project, the adapter's current data list and the parent's
        // system-check flag.
        mPresenter.downloadData(curProject, itemAdapter.getData(), isSystemCheck());
    }

    @Override
    public void onDestroy() {
        // The search subscription keeps a watcher on the EditText, so it is disposed before the
        // fragment is torn down.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTaskListResult(List<CheckTaskPo> list) {
        // Stops the refresh spinner for both pull-to-refresh and the first request. An empty list
        // clears the projects but leaves curProject and the item list as they were.
        swipeRefreshLayout.setRefreshing(false);
        projectAdapter.replaceData(list);
        if (!SlopeUtils.isEmpty(list)) {
            clickProject(list.get(0));
        }
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> list) {
        itemAdapter.replaceData(list);
        // Clearing the search box fires the text watcher, so after the debounce the filter key is
        // reset for the new items.
        etSearch.setText("");
    }

    private NumberProgressBarDialog mDownloadDialog;

    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... progressItems) {
        // A new dialog that cannot be cancelled is made for each download, so the user cannot
        // close it while progress arrives. It is shown in the child fragment manager, tied to this
        // fragment.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("数据下载");
        mDownloadDialog.setItems(Arrays.asList(progressItems));
        mDownloadDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onAddProgressItem(NumberProgressBarDialog.ProgressItem progressItem) {
        // Items that arrive before onDownloadStart or after completion are dropped. The list is
        // changed on the main thread.
        NumberProgressBarDialog dialog = mDownloadDialog;
        if (dialog != null) {
            Util.runOnUiThread(() -> dialog.addItem(progressItem));
        }
    }

    @Override
    public void onDownloadProgress(String tag, int progress) {
        // Progress goes to the item whose tag matches; calls after completion find no dialog and
        // are ignored.
        if (mDownloadDialog != null) {
            mDownloadDialog.setItemProgressCurrent(tag, progress);
        }
    }

    @Override
    public void onDownloadComplete(boolean success) {
        if (mDownloadDialog != null) {
            // dismissAllowingStateLoss avoids an exception when completion arrives after the
            // fragment's state was saved. The success alert appears only if a dialog was open, so
            // a completion with no prior start shows nothing.
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;
            if (success) {
                new AlertDialog.Builder(getContext())
                        .setMessage("数据下载完成")
                        .show();
            }
        }
    }


    /**
     * Resets select-all, records the project, redraws the project list to move the highlight and
     * asks the presenter for that project's structures. The item must not be null because its id
     * is read.
     */
    private void clickProject(CheckTaskPo item) {
        itemAll = false;
        checkItemAll.setChecked(itemAll);
        curProject = item;
        projectAdapter.notifyDataSetChanged();
        mPresenter.requestTaskStructureList(curProject.getId());
    }

    private boolean isSystemCheck() {
        // The parent is cast to DataTransportFragment, so hosting this fragment under any other
        // parent type throws ClassCastException; with no parent the flag is false.
        DataTransportFragment fragment = (DataTransportFragment) getParentFragment();
        if (fragment != null) {
            return fragment.isCheckSystem();
        }
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
