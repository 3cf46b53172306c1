/*
 * Shows the measurement tree that the presenter loads for one project as a flat, indented list.
 * Open groups and checked items are tracked in two sets. On every tap or new result, the visible
 * rows are rebuilt by walking the tree and following only open groups. On save, the whole tree is
 * walked again and flat copies of the checked items are returned, so items inside closed groups
 * are still included.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerEngineerComponent;
import com.calmemex.module_maint.mvp.contract.EngineerContract;
import com.calmemex.module_maint.mvp.presenter.EngineerPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 工程计量: picks items of the project's measurement tree (extra "MESSAGE_PROJECT", the project id).
 * A tap on a group opens or closes it, a tap on an item checks it; "确定" returns the checked items
 * as "ENGINEER_BUNDLE" with RESULT_OK, their counts left for the caller's rows.
 */
public class EngineerActivity extends BaseActivity<EngineerPresenter> implements EngineerContract.View {

    /**
     * Groups currently open. Membership relies on the items' equals and hashCode.
     */
    private final Set<MtcMeasurement> mExpanded = new HashSet<>();
    /**
     * Checked rows. Clicks add only rows without children here.
     */
    private final Set<MtcMeasurement> mChecked = new HashSet<>();
    /**
     * Root nodes last delivered by onResult. It is never null, because a null result is swapped
     * for an empty list.
     */
    private List<MtcMeasurement> mTree = new ArrayList<>();
    private BaseQuickAdapter<MtcMeasurement, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter before initData runs, which calls it.
        DaggerEngineerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_engineer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MtcMeasurement, BaseViewHolder>(R.layout.ma_item_engineer_measure) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MtcMeasurement item) {
                // A node counts as a group when it has any children. Only leaf rows show a unit
                // and a checkbox.
                boolean group = !ObjectUtils.isEmpty(item.getChildren());
                String mark = group ? (mExpanded.contains(item) ? "▾ " : "▸ ") : "";
                helper.setText(R.id.tv_name, mark + item.getName())
                        .setText(R.id.tv_unit, group ? "" : item.getUnit())
                        .setGone(R.id.cb_check, !group)
                        .setChecked(R.id.cb_check, mChecked.contains(item));
                // Left padding grows 24 px per level, so a root row gets 8 px and a grandchild
                // gets 56 px.
                helper.itemView.setPadding(depth(item) * 24 + 8, 8, 8, 8);
            }
        };
        mAdapter.bindToRecyclerView(rvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无工程计量"));
        // Groups toggle open or closed and leaves toggle checked. remove returning false means the
        // item was absent, so it is added.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MtcMeasurement item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            Set<MtcMeasurement> set = ObjectUtils.isEmpty(item.getChildren()) ? mChecked : mExpanded;
            if (!set.remove(item)) {
                set.add(item);
            }
            // The whole row list is rebuilt from the tree after each tap rather than patched.
            mAdapter.setNewData(flatten(mTree, new ArrayList<>()));
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(this::onSave);

        // The project id is sent as given, and it is null when the extra is missing.
        mPresenter.requestMeasurement(getIntent().getStringExtra("MESSAGE_PROJECT"));
    }

    private void onSave(View view) {
        // Returns early when ClickFilter rejects the click.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        ArrayList<MtcMeasurement> picked = new ArrayList<>();
        // Collects from the full tree, so checked items inside collapsed groups are returned too.
        collectChecked(mTree, picked);
        if (picked.isEmpty()) {
            showMessage("请选择工程计量");
            return;
        }
        Intent intent = new Intent();
        // The copies travel as a Parcelable list, so the caller receives them without their
        // children.
        intent.putParcelableArrayListExtra("ENGINEER_BUNDLE", picked);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The rows shown: each node, and the children of the open groups below it.
     */
    private List<MtcMeasurement> flatten(List<MtcMeasurement> nodes, List<MtcMeasurement> rows) {
        if (nodes != null) {
            for (MtcMeasurement node : nodes) {
                rows.add(node);
                if (mExpanded.contains(node)) {
                    flatten(node.getChildren(), rows);
                }
            }
        }
        return rows;
    }

    /**
     * Checked items in tree order, each without its children.
     */
    private void collectChecked(List<MtcMeasurement> nodes, List<MtcMeasurement> picked) {
        if (nodes == null) {
            return;
        }
        for (MtcMeasurement node : nodes) {
            if (mChecked.contains(node)) {
                MtcMeasurement copy = new MtcMeasurement();
                copy.setId(node.getId());
                copy.setParentId(node.getParentId());
                copy.setCode(node.getCode());
                copy.setName(node.getName());
                copy.setUnit(node.getUnit());
                copy.setCount(node.getCount());
                picked.add(copy);
            }
            // Recurses even into checked nodes, so a checked parent and its checked children all
            // appear.
            collectChecked(node.getChildren(), picked);
        }
    }

    /**
     * Searches from the roots on every bound row, so binding cost grows with tree size.
     */
    private int depth(MtcMeasurement item) {
        return depth(mTree, item, 0);
    }

    private int depth(List<MtcMeasurement> nodes, MtcMeasurement item, int level) {
        if (nodes == null) {
            return -1;
        }
        for (MtcMeasurement node : nodes) {
            // Matches by reference rather than equals, so only nodes from the current tree are
            // found.
            if (node == item) {
                return level;
            }
            // A child result of -1 means "not in this branch", and the search moves on to the next
            // sibling.
            int found = depth(node.getChildren(), item, level + 1);
            if (found >= 0) {
                return found;
            }
        }
        return -1;
    }

    @Override
    public void onResult(List<MtcMeasurement> measurements) {
        // Replacing the tree keeps the existing open and checked sets, so they still apply to
        // nodes that compare equal.
        mTree = measurements == null ? new ArrayList<>() : measurements;
        mAdapter.setNewData(flatten(mTree, new ArrayList<>()));
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the activity through the framework helper instead of this activity's own
        // startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
