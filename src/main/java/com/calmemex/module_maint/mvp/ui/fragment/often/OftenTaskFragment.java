/*
 * Shows the current recurring tasks to do with pull-to-refresh and no paging. initData builds the
 * adapter, makes a row tap open the task read-only and a tap on the check view open the to-do
 * screen, then posts onRefresh. onRefresh shows the spinner and asks the presenter through
 * getOftenTask, and onOftenTaskResult replaces the whole list and stops the spinner. Apart from
 * the views and the adapter, the only state involved is a shared-preferences key holding the last
 * chosen profession, which the check handler may clear.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerOftenTaskComponent;
import com.calmemex.module_maint.mvp.contract.OftenTaskContract;
import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
import com.calmemex.module_maint.mvp.presenter.OftenTaskPresenter;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenTaskReleaseActivity;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenToDoActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.text.StrBuilder;

/**
 * 经常性任务执行中的待办-总体Fragment
 */
public class OftenTaskFragment extends BaseFragment<OftenTaskPresenter> implements OftenTaskContract.View,
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * Filled in by the view binding from ma_layout_swipe_recycleview and set back to null when
     * that binding is unbound.
     */
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;

    private BaseQuickAdapter<OftenTaskPo, BaseViewHolder> mAdapter;

    public static OftenTaskFragment newInstance() {
        return new OftenTaskFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOftenTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_layout_swipe_recycleview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new BaseQuickAdapter<OftenTaskPo, BaseViewHolder>(R.layout.ma_item_often_task){
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenTaskPo item) {
                // Only tv_oft_check gets a child click listener, so taps on it reach the
                // item-child listener and taps anywhere else on the row reach the item listener.
                helper               										                   // 编号	区间		任务名称	任务描述	结构类型            	查看
                        .setText(R.id.tv_oft_no,        item.getTaskNo())
                        .setText(R.id.tv_oft_section,   item.getRouteNames())
                        .setText(R.id.tv_oft_name,      item.getTaskName())
                        .setText(R.id.tv_oft_desc,      item.getDescription())
                        .setText(R.id.tv_oft_type,      getTypeRes(item.getStructureType()))
                        .addOnClickListener(R.id.tv_oft_check)
                ;
            }

            // Joins the abbreviations for comma-separated structure codes with no separator,
            // skipping parts that are not integers; for example "3,a" gives getAbbr(3), and empty
            // or null input gives "".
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
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无任务"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickFilter.checkEnable(view)){
                return;
            }
            OftenTaskPo thisTask = mAdapter.getItem(position);
            if (thisTask == null){
                return;
            }
            // true is the same flag the manage list passes for a read-only view of a task.
            OftenTaskReleaseActivity.startIntent(mContext, thisTask.getId(), true);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ClickFilter.checkEnable(view)){
                return;
            }
            OftenTaskPo thisTask = mAdapter.getItem(position);
            if (thisTask == null){
                return;
            }
            // The saved value is a SpinnerItem in JSON; for example, saved value "2" with task
            // types "1,3" clears the key, while types "1,2" keep it.
            String profession = SPStaticUtils.getString("last_often_struct_profession");
            if (!TextUtils.isEmpty(profession)){
                SpinnerItem model = JsonUtils.getModel(profession, SpinnerItem.class);
                // A task with null structure types skips the check, so the saved profession is
                // kept.
                if (thisTask.getStructureType() != null && !Arrays.asList(thisTask.getStructureType().split(",")).contains(model.getValue())){
                    //若当前已保存的专业不在本任务专业类型中，则清空存值
                    SPStaticUtils.put("last_often_struct_profession", "");
                }
            }
            OftenToDoActivity.startIntent(mContext, thisTask.getId());
        });
        // Posted so the first load starts after the layout is attached; onRefresh turns the
        // spinner on itself, unlike the manage list, which does that in the posted block.
        mSwipeContent.post(this::onRefresh);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the swipe spinner is stopped, because showLoading does nothing here.
        mSwipeContent.setRefreshing(false);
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
    public void onRefresh() {
        mSwipeContent.setRefreshing(true);
        // requireNonNull throws NullPointerException when no presenter was injected, whereas the
        // manage list's onRefresh skips the request in that case.
        Objects.requireNonNull(mPresenter).getOftenTask();
    }

    @Override
    public void onOftenTaskResult(List<OftenTaskPo> taskPos) {
        // Each result replaces the list outright, so nothing from earlier loads is kept.
        mSwipeContent.setRefreshing(false);
        mAdapter.setNewData(taskPos);
    }
}
