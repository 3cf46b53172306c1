/*
 * Lists CheckTaskStructurePo rows in a pull-to-refresh list, lets the user tick rows, and deletes
 * the ticked ones through the presenter after a confirmation dialog. Control runs in a loop:
 * onRefresh asks the presenter to query, onCheckTaskStructureResult fills the adapter, a confirmed
 * clear calls clearData, and onDataCleared refreshes again. The fragment also observes the check
 * bean in a BridgeViewModel obtained from its grandparent fragment. When a deletion included that
 * bean's structure, it posts null to the shared value after the next list result. The check-all
 * button's selected state mirrors whether every row is ticked.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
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
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerDataClearComponent;
import com.calmemex.module_city_bridge.mvp.contract.DataClearContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.presenter.DataClearPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class DataClearFragment extends BaseFragment<DataClearPresenter> implements DataClearContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.check_all)
    Button mCheckAll;
    @BindView(R2.id.rv_test_data)
    RecyclerView mRvTestData;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    private DataClearAdapter mAdapter;
    /**
     * Task structure id of the shared check bean, or null when there is none. It is compared
     * against the ticked rows to decide whether a clear removes the current structure.
     */
    private String mCurrentTaskStructId;
    private boolean mNeedResetTaskCurrentStruct;

    public static DataClearFragment newInstance() {
        return new DataClearFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataClearComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_data_clear, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeContainer.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(mSwipeContainer);
        mRvTestData.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DataClearAdapter(R.layout.cbr_item_data_clear);
        mAdapter.bindToRecyclerView(mRvTestData);
        // Toggling a row redraws only that row and then recomputes check-all. For example, ticking
        // the last unticked row makes the check-all button selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo item = mAdapter.getItem(position);
            if (null != item) {
                item.setChecked(!item.isChecked());
                mAdapter.notifyItemChanged(position);
                mCheckAll.setSelected(mAdapter.isCheckAll());
            }
        });
        // The model is resolved from the parent's parent, so every fragment resolving it from that
        // same fragment shares one instance. requireNonNull throws if this fragment is not nested
        // two levels deep.
        ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment()))
                .get(BridgeViewModel.class).getCheckBean().observe(this, checkTaskStructurePo -> {
            if (null != checkTaskStructurePo) {
                mCurrentTaskStructId = checkTaskStructurePo.getTaskStructId();
            } else {
                mCurrentTaskStructId = null;
            }
        });
        // Posted rather than called directly, so the first refresh and its spinner run after
        // initData has returned.
        mSwipeContainer.post(this::onRefresh);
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

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mSwipeContainer is null until views are bound, so a visibility change that arrives early
        // does not reach onRefresh.
        if (!hidden && mSwipeContainer != null) {
            onRefresh();
        }
    }

    @OnClick({R2.id.check_all, R2.id.clear_sure})
    public void onViewClicked(View view) {
        // Returns early whenever ClickFilter rejects the click, before any id is checked.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.clear_sure) {
            List<CheckTaskStructurePo> checkedList = mAdapter.getCheckedList();
            // With nothing ticked, the user is shown a prompt to tick the data to clear, and no
            // dialog opens.
            if (ObjectUtils.isEmpty(checkedList)) {
                showMessage("请勾选要清除的数据");
                return;
            }
            // The flag is set only when the user confirms. It is read when the next list result
            // arrives.
            boolean containsCurrent = false;
            for (CheckTaskStructurePo checkTaskStructure : checkedList) {
                if (TextUtils.equals(mCurrentTaskStructId, checkTaskStructure.getTaskStructId())) {
                    containsCurrent = true;
                    break;
                }
            }
            // Copied to a final local so the dialog's lambda can capture it. The dialog warns that
            // all information under the bridge will be deleted.
            final boolean resetCurrent = containsCurrent;
            DialogUtils.showAlertDialog(getChildFragmentManager(),
                    "确定删除", "是否确定要删除本桥梁下的所有信息（包含病害信息、构件信息、正立面照等）",
                    () -> {
                        mNeedResetTaskCurrentStruct = resetCurrent;
                        Objects.requireNonNull(mPresenter).clearData(checkedList);
                    });
        } else if (id == R.id.check_all) {
            // Toggles from the button's own state, then forces every row to match. For example, a
            // partly ticked list with check-all unselected becomes fully ticked.
            mCheckAll.setSelected(!mCheckAll.isSelected());
            mAdapter.checkAllOrNone(mCheckAll.isSelected());
        }
    }

    @Override
    public void onRefresh() {
        // Starts the spinner itself, so calls from initData, onHiddenChanged and onDataCleared
        // look the same as a user swipe. The result callback stops it.
        mSwipeContainer.setRefreshing(true);
        Objects.requireNonNull(mPresenter).queryTaskStructure();
    }

    @Override
    public void onCheckTaskStructureResult(List<CheckTaskStructurePo> pos) {
        mSwipeContainer.setRefreshing(false);
        mAdapter.setNewData(pos);
        mCheckAll.setSelected(mAdapter.isCheckAll());
        // postValue delivers later on the main thread, and the observer registered in initData
        // then sets mCurrentTaskStructId to null. Clearing the flag keeps the reset to once per
        // confirmed clear.
        if (mNeedResetTaskCurrentStruct) {
            ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment()))
                    .get(BridgeViewModel.class).getCheckBean().postValue(null);
            mNeedResetTaskCurrentStruct = false;
        }
    }

    @Override
    public void onDataCleared(Boolean result) {
        // Refreshes after success and failure alike. On failure the pending reset is dropped, so a
        // list that did not change does not clear the current structure.
        showMessage(result ? "数据清除成功" : "数据清除失败");
        if (!result) {
            mNeedResetTaskCurrentStruct = false;
        }
        onRefresh();
    }

    /**
     * Keeps the ticked state on the CheckTaskStructurePo items themselves, so setNewData replaces
     * both the rows and their ticks.
     */
    private static class DataClearAdapter extends BaseQuickAdapter<CheckTaskStructurePo, BaseViewHolder> {

        DataClearAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, CheckTaskStructurePo item) {
            // Each line is a fixed label (bridge name, bridge code, check time, project) followed
            // by the item's value.
            helper.setText(R.id.tv_bridge_name, "桥梁名称：" + ViewUtils.emptyToNone(item.getName()))
                    .setText(R.id.tv_bridge_code, "桥梁编码：" + ViewUtils.emptyToNone(item.getCode()))
                    .setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(item.getCheckDate()))
                    .setText(R.id.tv_belong_project, "所属项目：" + ViewUtils.emptyToNone(item.getTaskName()))
                    .setChecked(R.id.check_box, item.isChecked());
        }

        /**
         * Returns a new list in display order holding the same item objects. An empty result means
         * nothing is ticked.
         */
        List<CheckTaskStructurePo> getCheckedList() {
            List<CheckTaskStructurePo> list = new ArrayList<>();
            for (CheckTaskStructurePo checkTaskStructure : mData) {
                if (checkTaskStructure.isChecked()) {
                    list.add(checkTaskStructure);
                }
            }
            return list;
        }

        /**
         * Returns true for an empty list, so a refresh that yields no rows shows the check-all
         * button as selected.
         */
        private boolean isCheckAll() {
            for (CheckTaskStructurePo checkTaskStructure : mData) {
                if (!checkTaskStructure.isChecked()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Sets every item and then redraws all rows, since any row may have changed.
         */
        void checkAllOrNone(boolean checkAll) {
            for (CheckTaskStructurePo checkTaskStructure : mData) {
                checkTaskStructure.setChecked(checkAll);
            }
            notifyDataSetChanged();
        }
    }
}
