/*
 * Lists bridge task structures with checkboxes, supports select all, and clears the data of the
 * selected ones after the user confirms. The list comes from the presenter's queryTaskStructure
 * and arrives in onCheckTaskStructureResult. Clearing goes through clearData and is reported in
 * onDataCleared, which always reloads. The fragment watches a BridgeViewModel scoped to its
 * grandparent fragment to learn the currently selected task structure. When a clear includes that
 * structure, a flag carries the fact across the clear and the reload, and the shared value is then
 * posted as null.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerDataClearComponent;
import com.calmemex.module_bridge.mvp.contract.DataClearContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.presenter.DataClearPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 数据清除
 */
public class DataClearFragment extends BaseFragment<DataClearPresenter> implements DataClearContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.rv_test_data)
    RecyclerView mRvTestData;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R2.id.check_all)
    Button mCheckAll;

    private DataClearAdapter mAdapter;
    /**
     * Id of the task structure selected at the top level; null when the shared value is null.
     */
    private String mCurrentTaskStructId;
    /**
     * Set when a confirmed clear includes the current structure. It is consumed by the next list
     * result and dropped if the clear fails.
     */
    private boolean mNeedResetTaskCurrentStruct;

    public static DataClearFragment newInstance() {
        return new DataClearFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataClearComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_data_clear, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeContainer.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(mSwipeContainer);

        mRvTestData.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DataClearAdapter(R.layout.br_item_data_clear);
        mAdapter.bindToRecyclerView(mRvTestData);
        // Flips one row's flag, redraws only that row and recomputes the select-all state; for
        // example, with three rows of which two are checked, checking the third turns select-all
        // on.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo po = mAdapter.getItem(position);
            if (po != null) {
                po.setChecked(!po.isChecked());
                mAdapter.notifyItemChanged(position);

                mCheckAll.setSelected(mAdapter.isCheckAll());
            }
        });

        // 监听顶层进行数据任务选择的变更
        ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment()))//顶层
                .get(BridgeViewModel.class)
                .getCheckBean()
                .observe(this, po -> {
                    // The view model is taken from the grandparent fragment; both requireNonNull
                    // calls throw unless this fragment is nested two levels deep, and the observer
                    // follows this fragment's lifecycle.
                    if (po != null) {
                        mCurrentTaskStructId = po.getTaskStructId();
                    } else {
                        mCurrentTaskStructId = null;
                    }
                });

        // Posting defers the first refresh until the view is attached.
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

    // 当Fragment隐藏或显示时回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check skips refreshes before the views are bound.
        if (!hidden && mSwipeContainer != null) {
            // 显示时再加载数据
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off only in onCheckTaskStructureResult.
        mSwipeContainer.setRefreshing(true);
        Objects.requireNonNull(mPresenter).queryTaskStructure();
    }

    @OnClick({R2.id.clear_sure, R2.id.check_all})
    public void onViewClicked(View view) {
        // Repeated taps that ClickFilter rejects are dropped.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.clear_sure) {
            List<CheckTaskStructurePo> list = mAdapter.getCheckedList();
            if (ObjectUtils.isEmpty(list)) {
                showMessage("请勾选要清除的数据");
            } else {
                boolean containsCurrent = false;
                for(CheckTaskStructurePo po : list){
                    // TextUtils.equals treats two nulls as equal, so with no current selection a
                    // row whose id is null counts as current.
                    if(TextUtils.equals(mCurrentTaskStructId, po.getTaskStructId())){
                        // 删除的数据中包含正在检测的相关任务
                        containsCurrent = true;
                        break;
                    }
                }

                // Effectively final copy for the dialog lambda.
                final boolean resetCurrent = containsCurrent;
                DialogUtils.showAlertDialog(getChildFragmentManager(), "确定删除",
                        "是否确定要删除本桥梁下的所有信息（包含病害信息、构件信息、正立面照等）",
                        () -> {
                            // The flag is set only on confirmation, so cancelling the dialog
                            // leaves it unchanged.
                            mNeedResetTaskCurrentStruct = resetCurrent;
                            Objects.requireNonNull(mPresenter).clearData(list);
                        });
            }
        } else if (id == R.id.check_all) {
            // Toggles the button first, then applies its new state to every row.
            mCheckAll.setSelected(!mCheckAll.isSelected());
            mAdapter.checkAllOrNone(mCheckAll.isSelected());
        }
    }

    @Override
    public void onCheckTaskStructureResult(List<CheckTaskStructurePo> checkTaskStructurePos) {
        mSwipeContainer.setRefreshing(false);
        mAdapter.setNewData(checkTaskStructurePos);
        // isCheckAll returns true for an empty list, so with no rows the select-all button shows
        // as selected.
        mCheckAll.setSelected(mAdapter.isCheckAll());

        // Runs after the reload that follows a clear. Posting null reaches the observer above,
        // which clears mCurrentTaskStructId; the flag is reset so this happens once.
        if(mNeedResetTaskCurrentStruct){
            ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment()))//顶层
                    .get(BridgeViewModel.class)
                    .getCheckBean()
                    .postValue(null);
            mNeedResetTaskCurrentStruct = false;
        }
    }

    @Override
    public void onDataCleared(Boolean cleared) {
        // cleared is unboxed here, so it must not be null.
        showMessage(cleared ? "数据清除成功" : "数据清除失败");
        if (!cleared) {
            // When the clear fails, the pending reset is dropped so the current selection is kept.
            mNeedResetTaskCurrentStruct = false;
        }
        // Reloads in both cases so the list shows what is actually stored.
        onRefresh();
    }

    /**
     * The checked state lives on the items themselves, so a new list passed to setNewData brings
     * its own flags.
     */
    private static class DataClearAdapter extends BaseQuickAdapter<CheckTaskStructurePo, BaseViewHolder> {

        DataClearAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, CheckTaskStructurePo item) {
            // Each line gets a fixed label; empty name, code and project values go through
            // emptyToNone.
            helper.setText(R.id.tv_bridge_name, "桥梁名称：" + ViewUtils.emptyToNone(item.getName()))
                    .setText(R.id.tv_bridge_code, "桥梁编码：" + ViewUtils.emptyToNone(item.getCode()))
                    .setText(R.id.tv_check_date, "检测时间：" + ViewUtils.formatDateTen(item.getCheckDate()))
                    .setText(R.id.tv_belong_project, "所属项目：" + ViewUtils.emptyToNone(item.getTaskName()))
                    .setChecked(R.id.check_box, item.isChecked());
        }

        /**
         * Returns the checked items in list order, or an empty list if none are checked.
         */
        List<CheckTaskStructurePo> getCheckedList() {
            List<CheckTaskStructurePo> list = new ArrayList<>();
            for (CheckTaskStructurePo po : this.mData) {
                if (po.isChecked()) {
                    list.add(po);
                }
            }

            return list;
        }

        /**
         * Stops at the first unchecked item; it is true for an empty list.
         */
        private boolean isCheckAll() {
            for (CheckTaskStructurePo po : this.mData) {
                if (!po.isChecked()) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Sets every item's flag, then redraws the whole list at once.
         */
        void checkAllOrNone(boolean checkAll) {
            for (CheckTaskStructurePo po : this.mData) {
                po.setChecked(checkAll);
            }

            notifyDataSetChanged();
        }
    }
}
