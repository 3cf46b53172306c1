/*
 * Shows the history of patrol records for one task and patrol type in a pull-to-refresh list,
 * using the PatrolRecordBundle passed as an extra. initData reads the bundle, builds the adapter
 * that formats each record, and posts a first refresh. onRefresh asks the injected presenter for
 * the list, and the presenter delivers it through onHistoryRecordResult, which replaces the
 * adapter data. The same bundle object is reused when a row is tapped: that row's id is written
 * into it before PatrolRecordEditActivity is launched. hideLoading also stops the swipe spinner,
 * so one presenter callback ends both the loading dialog and the pull-to-refresh indicator.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.KeyValueView;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.app.constants.C_DIsStatus;
import com.calmemex.module_maint.app.constants.C_DisPosition;
import com.calmemex.module_maint.app.utils.DescUtils;
import com.calmemex.module_maint.app.utils.ItemTitleUtil;
import com.calmemex.module_maint.di.component.DaggerPatrolHistoryComponent;
import com.calmemex.module_maint.mvp.contract.PatrolHistoryContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.presenter.PatrolHistoryPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Serves as the contract view for the presenter and as its own swipe refresh listener, and
 * implements the CancelAdapt marker interface.
 */
public class PatrolHistoryActivity extends BaseActivity<PatrolHistoryPresenter> implements PatrolHistoryContract.View, CancelAdapt, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;

    /**
     * Created in initData, and onHistoryRecordResult uses it without a null check, so results must
     * not be delivered before initData has run.
     */
    private BaseQuickAdapter<PatrolRecord, BaseViewHolder> mAdapter;

    /**
     * Read in initData and used without a null check. Its task id and patrol type drive every
     * request, and each row tap overwrites its record id, so the last tapped id is still set when
     * the user returns.
     */
    private PatrolRecordBundle bundle;

    /**
     * Stores the bundle under the "bundle" key, which initData reads back with getParcelableExtra,
     * so the two keys must stay equal.
     */
    public static void startIntent(Context context, PatrolRecordBundle bundle) {
        Intent intent = new Intent(context, PatrolHistoryActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with view(this) gives the presenter this activity as its view,
        // and inject fills mPresenter.
        DaggerPatrolHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain rv_content and swipe_content, because the view binding looks
        // both up as required views.
        return R.layout.ma_activity_patrol_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The activity must be opened through startIntent, since onRefresh and the row click both
        // dereference this value.
        bundle = getIntent().getParcelableExtra("bundle");

        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<PatrolRecord, BaseViewHolder>(R.layout.ma_item_patrol_history) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PatrolRecord patrolRecord) {
                helper.setText(R.id.tv_dis_title, ItemTitleUtil.getTitle(patrolRecord));

                // 病害性质
                AppCompatTextView tvDisStatus = ((AppCompatTextView) helper.getView(R.id.tv_dis_status));
                // Status may be null. A null status, or one not above C_DIsStatus.REPAIRS, falls
                // through to the category label and colour. Any higher status shows the fixed grey
                // reported label whatever the category is.
                Integer status = patrolRecord.getStatus();
                if(status != null && status > C_DIsStatus.REPAIRS){
                    tvDisStatus.setText("已报修");
                    tvDisStatus.setTextColor(Color.parseColor("#CECECE"));
                }else {
                    // The label text and its colour both come from the disease category through
                    // C_AuditWay.
                    tvDisStatus.setText(C_AuditWay.getDes(patrolRecord.getDiseaseCategory()));
                    tvDisStatus.setTextColor(ContextCompat.getColor(mContext, C_AuditWay.getColorDes(patrolRecord.getDiseaseCategory())));
                }

                String firstDisNameDesc = ViewUtils.emptyToNone(patrolRecord.getFirstDisNameDesc());
                // If the position has no matching name, "无" is passed in as the fallback.
                String disPosition = C_DisPosition.getParamName(patrolRecord.getDiseasePosition(), "无");
                // Only the part before the first '|' is formatted. For example, "a|b|c" gives
                // split[0] = "a", and a value with no '|' is used whole.
                String[] split = patrolRecord.getDiseaseParam().split("\\|");
                CharSequence disAttr =DescUtils.getDisAttr(split[0]);//美化病害参数作为本条属性
                // TextUtils.isEmpty treats null and "" the same way, so both fall back to the
                // creation time.
                String gmtUpdate = TextUtils.isEmpty(patrolRecord.getGmtUpdate())?  patrolRecord.getGmtCreate() : patrolRecord.getGmtUpdate();//修改时间，如果没有修改则取创建时间
                helper.setText(R.id.tv_dis_name, KeyValueView.getTextString("病害名称", firstDisNameDesc))
                        .setText(R.id.tv_dis_position, KeyValueView.getTextString("位置", disPosition))
                        .setText(R.id.tv_dis_attr, disAttr)
                        .setText(R.id.tv_dis_time, ViewUtils.formatDateTen(gmtUpdate));
                //显示病害合并结果 如果有一条病害合并就不显示 合并数量
                if(patrolRecord.getDisTypeCount() > 1){
                    // In this adapter, setGone's flag means visible, so true shows the count. For
                    // example, a count of 3 displays "3种病害".
                    helper.setGone(R.id.tv_dis_type_count, true)
                            .setText(R.id.tv_dis_type_count, patrolRecord.getDisTypeCount()+"种病害");
                }else{
                    // Rows are recycled, so for a count of 1 or less the view is hidden and its
                    // text cleared. This keeps a reused row from showing an earlier record's
                    // count.
                    helper.setGone(R.id.tv_dis_type_count, false)
                            .setText(R.id.tv_dis_type_count,"");
                }
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        // Shown whenever the data list is empty, including after a refresh that returns no
        // records.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无历史病害"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for a position outside the data, so such clicks are ignored. A
            // click also does nothing unless ClickFilter.checkEnable passes for the view.
            PatrolRecord item = mAdapter.getItem(position);
            if (item != null && ClickFilter.checkEnable(view)) {
                // This changes the shared bundle itself, and the edit screen receives it with this
                // record's id.
                bundle.setRecordId(item.getId());
                PatrolRecordEditActivity.startIntent(this, bundle);
            }
        });

        // Posting waits until the swipe layout is attached before the spinner is shown. onRefresh
        // is called directly because setRefreshing(true) does not notify the refresh listener.
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            onRefresh();
        });
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Ends both the loading dialog and the swipe spinner, whether that spinner came from a
        // pull or from the initial post.
        LoadingHelper.get().hideLoading();
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here, before any toast is shown.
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
    public void onRefresh() {
        // mPresenter is null until injection has run, and in that case the refresh is skipped
        // instead of failing.
        if (mPresenter != null) {
            // Appending "" sends the patrol type as a string. For example, a type of 2 is sent as
            // "2".
            mPresenter.requestPatrolHistoryList(bundle.getTaskId(), bundle.getPatrolType()+"");
        }
    }

    @Override
    public void onHistoryRecordResult(List<PatrolRecord> records) {
        // setNewData replaces the whole list instead of appending, so each refresh shows only the
        // latest result.
        mAdapter.setNewData(records);
        mAdapter.setEnableLoadMore(true);
    }

}
