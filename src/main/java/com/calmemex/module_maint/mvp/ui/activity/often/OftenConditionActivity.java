/*
 * Shows the condition-rating list for the structure passed in the launch intent, lets the user
 * give each check item a grade of S, A or B, and saves the whole list through the presenter.
 * initData reads the structure, builds the list adapter, hands the structure to the presenter and
 * then asks it for records. The presenter answers through onConditionRecordResult, which replaces
 * the adapter data. Grades are written straight onto the record objects the adapter holds, so the
 * save button sends those same edited objects to saveCondition, and onSaveSuccess shows a toast
 * and closes the screen.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerOftenConditionComponent;
import com.calmemex.module_maint.mvp.contract.OftenConditionContract;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.calmemex.module_maint.mvp.presenter.OftenConditionPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.OftenConditionContentDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

public class OftenConditionActivity extends BaseActivity<OftenConditionPresenter>
        implements OftenConditionContract.View, CancelAdapt {

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Its data list is both what the rows render and what is passed to the presenter on save.
     */
    private BaseQuickAdapter<OftenTunnelConditionRecordPo, BaseViewHolder> mAdapter;
    /**
     * Read from the "structure" extra in initData; it is null if the extra is missing, and it is
     * handed to the presenter without a check.
     */
    private OftenTaskStructurePo mStructure;

    /**
     * The structure is stored under the "structure" key that initData reads back, so the two keys
     * must stay the same.
     */
    public static void startIntent(Context context,
                                   OftenTaskStructurePo structure) {
        Intent intent = new Intent(context, OftenConditionActivity.class);
        intent.putExtra("structure", structure);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOftenConditionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_often_condition;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mStructure = getIntent().getParcelableExtra("structure");
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the check item name and registers child clicks for the content link and
        // the three grade buttons.
        mAdapter = new BaseQuickAdapter<OftenTunnelConditionRecordPo, BaseViewHolder>(R.layout.ma_item_often_condition_rating) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenTunnelConditionRecordPo item) {
                helper.setText(R.id.tv_testing_item_name, item.getCheckItemName())
                        .addOnClickListener(R.id.tv_view_content)
                        .addOnClickListener(R.id.tv_level_s)
                        .addOnClickListener(R.id.tv_level_a)
                        .addOnClickListener(R.id.tv_level_b);

                AppCompatTextView levelS = helper.getView(R.id.tv_level_s);
                AppCompatTextView levelA = helper.getView(R.id.tv_level_a);
                AppCompatTextView levelB = helper.getView(R.id.tv_level_b);
                // One of the three buttons is selected when the grade is S, A or B; with a null or
                // any other grade, none is selected.
                levelS.setSelected(TextUtils.equals("S", item.getGrade()));
                levelA.setSelected(TextUtils.equals("A", item.getGrade()));
                levelB.setSelected(TextUtils.equals("B", item.getGrade()));
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "没有需要评定的内容"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When ClickFilter.checkEnable rejects the view, the tap is ignored.
            if (!ClickFilter.checkEnable(view)) {
                return;
            }

            OftenTunnelConditionRecordPo item = mAdapter.getItem(position);
            // getItem returns null for a position outside the data, so a tap on a stale position
            // is dropped.
            if (item == null) {
                return;
            }

            int viewId = view.getId();
            if (viewId == R.id.tv_view_content) {
                // Opens the content dialog for this row's check item id; the record itself is not
                // changed.
                OftenConditionContentDialog dialog = new OftenConditionContentDialog();
                dialog.setCheckItemId(item.getCheckItemId());
                dialog.show(getSupportFragmentManager(), null);
            } else if (viewId == R.id.tv_level_s) {
                // Each grade button toggles. Tapping the current grade clears it to null, and
                // tapping another grade replaces it. For example, a grade of A and a tap on A
                // gives null, while a grade of A and a tap on S gives S. convert then shows S by
                // selecting only the S button.
                if (TextUtils.equals(item.getGrade(), "S")) {
                    item.setGrade(null);
                } else {
                    item.setGrade("S");
                }
                // Rebinding only this row refreshes the three selected states after the grade
                // change.
                mAdapter.notifyItemChanged(position);
            } else if (viewId == R.id.tv_level_a) {
                if (TextUtils.equals(item.getGrade(), "A")) {
                    item.setGrade(null);
                } else {
                    item.setGrade("A");
                }
                mAdapter.notifyItemChanged(position);
            } else if (viewId == R.id.tv_level_b) {
                if (TextUtils.equals(item.getGrade(), "B")) {
                    item.setGrade(null);
                } else {
                    item.setGrade("B");
                }
                mAdapter.notifyItemChanged(position);
            }
        });
        // The presenter gets the structure before it is asked for records. requireNonNull fails at
        // once if injection left mPresenter unset.
        Objects.requireNonNull(mPresenter).init(mStructure);
        mPresenter.queryConditionRecord();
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
        finish();
    }

    @Override
    public void onConditionRecordResult(List<OftenTunnelConditionRecordPo> list) {
        // Replaces the list contents; an empty list brings up the empty view set in initData.
        mAdapter.setNewData(list);
    }

    @Override
    public void onSaveSuccess() {
        showMessage("保存成功");
        finish();
    }

    @OnClick({R2.id.btn_save})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        // Sends the adapter's current records to the presenter, including grades changed on screen
        // and any left null. Success comes back through onSaveSuccess.
        Objects.requireNonNull(mPresenter).saveCondition(mAdapter.getData());
    }
}
