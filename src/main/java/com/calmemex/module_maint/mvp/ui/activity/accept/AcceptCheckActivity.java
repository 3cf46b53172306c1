/*
 * Shows a list of maintenance acceptance forms, lets the user filter them by release date and
 * acceptance status, and lets them open or finish an acceptance. A pull, or autoRefresh at start
 * and on a CHECK_ACCEPT_MESSAGE event, calls onRefresh. The presenter answers with onResultList,
 * which caches the full list in all and asks the presenter to filter it with the current date and
 * state items. The presenter then calls onShowFilterResult, which sorts the rows by status and
 * fills the adapter. Filter changes reuse the cached list and never refetch, while completing a
 * form goes through a confirmation dialog, the presenter and setResult, which refreshes again.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerAcceptCheckComponent;
import com.calmemex.module_maint.mvp.contract.AcceptCheckContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceAcceptanceVo;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.presenter.AcceptCheckPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/maint/AcceptCheckActivity")
public class AcceptCheckActivity extends BaseActivity<AcceptCheckPresenter> implements AcceptCheckContract.View {

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.tv_date_tip)
    MISTextView tvDateTip;
    @BindView(R2.id.tv_state_tip)
    MISTextView tvStateTip;
    @BindView(R2.id.ic_clear)
    LinearLayout icClear;
    @BindView(R2.id.ic_down)
    ImageView icDown;
    /**
     * Holds one SimpleDateFormat per thread, because a SimpleDateFormat keeps mutable parsing
     * state and must not be shared across threads.
     */
    public static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    private BaseQuickAdapter<MaintenanceAcceptanceVo, BaseViewHolder> mAdapter;
    /**
     * Current filter selections passed to the presenter on every filter run; both stay null until
     * the user picks or clears a date, or picks a state.
     */
    private SpinnerItemUnit checkDateItem, checkStateItem;
    /**
     * Unfiltered result of the last list request; onResultList replaces its contents and each
     * filter change re-filters it, so filtering never refetches.
     */
    private ArrayList<MaintenanceAcceptanceVo> all = new ArrayList<>();

    /**
     * Returns the calling thread's yyyy-MM-dd formatter, creating it with the default locale and
     * storing it on that thread's first call.
     */
    public static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat sdf = SDF_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        }
        return sdf;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAcceptCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_accept_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onMessageReceived gets tagged events
        // only while the activity lives.
        EventBus.getDefault().register(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(Protocol.mContext));
        mAdapter = new BaseQuickAdapter<MaintenanceAcceptanceVo, BaseViewHolder>(R.layout.ma_item_accept_check) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MaintenanceAcceptanceVo item) {
                // Layout position is zero-based, so the first row is labelled 1.
                int position = helper.getLayoutPosition() + 1;
                String extraDes = "";
                // The disease count is appended in parentheses only when ObjectUtils reports it
                // non-empty; otherwise the title is the acceptance number alone.
                if(ObjectUtils.isNotEmpty(item.getDiseaseCount())) {
                    extraDes = "("+item.getDiseaseCount()+"条病害"+")";
                }
                helper.setText(R.id.re_index, "验收单" + position)
                        .setText(R.id.re_title,  item.getAcceptanceNo() + extraDes)
                        .setText(R.id.tv_disease_des,item.getDiseaseName())
                        .setText(R.id.tv_section_des,item.getSectionNameCode())
                        .setText(R.id.re_time, TimeUtils.date2String(item.getAcceptanceReleaseDate()));
                ImageView icon = helper.getView(R.id.re_icon);
                MISTextView tv_accpet_check = helper.getView(R.id.tv_accpet_check);
                View ll_line = helper.getView(R.id.ll_line);
                RelativeLayout rl_accpet_complete = helper.getView(R.id.rl_accpet_complete);
                //未验收
                Integer tag = item.getAcceptanceStatus() == null ? 0 : item.getAcceptanceStatus().intValue();
                // Statuses 0 and 1 keep the divider and complete button visible so the form can
                // still be finished; 2 and 3 hide them and offer only the detail view.
                if (tag == 0) {
                    icon.setImageResource(R.mipmap.ma_accpet_for);
                    tv_accpet_check.setText("开始验收");
                    ll_line.setVisibility(View.VISIBLE);
                    rl_accpet_complete.setVisibility(View.VISIBLE);
                }else if (tag == 1) {
                    icon.setImageResource(R.mipmap.ma_accpet_of);
                    tv_accpet_check.setText("继续验收");
                    ll_line.setVisibility(View.VISIBLE);
                    rl_accpet_complete.setVisibility(View.VISIBLE);
                } else if (tag == 2) {
                    icon.setImageResource(R.mipmap.ma_accpet_inspection);
                    tv_accpet_check.setText("验收详情");
                    ll_line.setVisibility(View.GONE);
                    rl_accpet_complete.setVisibility(View.GONE);
                } else if (tag == 3) {
                    icon.setImageResource(R.mipmap.ma_accpet_unqualified);
                    tv_accpet_check.setText("验收详情");
                    ll_line.setVisibility(View.GONE);
                    rl_accpet_complete.setVisibility(View.GONE);
                }
                // Registers both child views so their taps reach the item child click listener set
                // below.
                helper.addOnClickListener(R.id.rl_accpet_check,R.id.rl_accpet_complete);
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext, "暂无维修验收单"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position is the tapped row's adapter position; the check area opens the disease list
            // for that form's id, the complete area asks for confirmation first.
            MaintenanceAcceptanceVo item = mAdapter.getItem(position);
            if(view.getId() == R.id.rl_accpet_check) {
                Intent intent = new Intent(this,AcceptDiseaseListActivity.class);
                intent.putExtra("RECORD_ACCEPT_ID",item.getId());
                startActivity(intent);
            } else if(view.getId() == R.id.rl_accpet_complete) {
                // Only a confirmed dialog calls the presenter; its outcome arrives in setResult,
                // which refreshes the list.
                new MISEnsureDialog("任务单", "是否确认该任务单已全部验收完成?", show -> {
                    if (show) {
                        //验收完成
                        mPresenter.requestAcceptComplete(item.getId());
                    }
                }).show(getSupportFragmentManager(), "任务单");
            }
        });
        mSmartRefresh.setOnRefreshListener((refreshLayout) -> {
            onRefresh();
            // Ends the refresh animation after a fixed 1500 ms, independent of when the request
            // started by onRefresh answers.
            refreshLayout.finishRefresh(1500);
        });
        // autoRefresh triggers the listener above, so the first load takes the same path as a
        // manual pull.
        mSmartRefresh.autoRefresh();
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
        ToastUtils.showShort(message);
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

    public void onRefresh() {
        // Skips the request when no presenter has been injected; otherwise the list arrives later
        // in onResultList.
        if(mPresenter != null) mPresenter.requestAcceptList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R2.id.tv_date_tip, R2.id.rl_state_tip, R2.id.ic_clear})
    public void onViewClicked(View view) {
        // Stops here when ClickFilter.checkEnable rejects this click on the view.
        if (!ClickFilter.checkEnable(view)) return;
        int i = view.getId();
        if (i == R.id.tv_date_tip) {
            showDatePicker();
        } else if (i == R.id.rl_state_tip) {
            showTipState();
        } else if (i == R.id.ic_clear) {
            // Clearing sets the date filter to the "-1" item, the same code showTipState uses for
            // its catch-all entry, rather than null; the clear button then hides and the arrow
            // returns.
            checkDateItem = new SpinnerItemUnit("-1", "全部", false);
            tvDateTip.setText(checkDateItem.getName());
            mPresenter.fiterAccpetData(all, checkDateItem, checkStateItem);
            icClear.setVisibility(View.GONE);
            icDown.setVisibility(View.VISIBLE);
        }
    }

    private void showTipState() {
        // The codes 0 to 3 match the acceptanceStatus values switched on in convert; "-1" is the
        // catch-all entry.
        List<SpinnerItemUnit> itemsState = new ArrayList<>();
        itemsState.add(new SpinnerItemUnit("-1", "全部", false));
        itemsState.add(new SpinnerItemUnit("0", "待验收", false));
        itemsState.add(new SpinnerItemUnit("1", "验收中", false));
        itemsState.add(new SpinnerItemUnit("2", "验收合格", false));
        itemsState.add(new SpinnerItemUnit("3", "验收不合格", false));
        DialogUtils.showListDialog(getSupportFragmentManager(), "选择状态", itemsState, entity -> {
            // Only the state filter changes; the date filter already chosen is passed along
            // unchanged.
            checkStateItem = entity;
            tvStateTip.setText(checkStateItem.getName());
            mPresenter.fiterAccpetData(all, checkDateItem, checkStateItem);
        });
    }

    public void showDatePicker() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> {
            if (mPresenter != null) {
                // Calendar and DatePickerDialog count months from zero, so a picked monthOfYear of
                // 2 becomes 3 before ViewUtils.format; the date string serves as both code and
                // label of the filter item.
                String date = year1 + "-" + ViewUtils.format(monthOfYear + 1) + "-" + ViewUtils.format(dayOfMonth);
                checkDateItem = new SpinnerItemUnit(date, date, false);
                tvDateTip.setText(checkDateItem.getName());
                mPresenter.fiterAccpetData(all, checkDateItem, checkStateItem);
                // With a specific date set, the clear button replaces the arrow until ic_clear is
                // tapped.
                icClear.setVisibility(View.VISIBLE);
                icDown.setVisibility(View.GONE);
            }
        }, year, month, day);
        dialog.show();
    }

    @Override
    public void onResultList(List<MaintenanceAcceptanceVo> mExamineTaskBeans) {
        // The cache is emptied first so a null or empty response leaves no stale rows, and the
        // filter still runs on the empty list.
        all.clear();
        if(mExamineTaskBeans != null && mExamineTaskBeans.size() > 0) all.addAll(mExamineTaskBeans);
        mPresenter.fiterAccpetData(all, checkDateItem, checkStateItem);
    }

    @Override
    public void onShowFilterResult(List<MaintenanceAcceptanceVo> filters) {
        // A null result leaves the adapter as it is.
        if(filters != null){
            // Sorts ascending by status, so rows with statuses 2, null and 1 come out as null
            // (counted as 0), 1, 2; blockingGet returns at once because no scheduler is involved.
            List<MaintenanceAcceptanceVo> list = Observable.fromIterable(filters)
                    .toSortedList((o1, o2) -> {
                        // a missing status sorts like "not yet accepted"
                        int status1 = o1.getAcceptanceStatus() == null ? 0 : o1.getAcceptanceStatus().intValue();
                        int status2 = o2.getAcceptanceStatus() == null ? 0 : o2.getAcceptanceStatus().intValue();
                        return Integer.compare(status1, status2);
                    }).blockingGet();
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void setResult(boolean success, String msg) {
        // Success shows a short toast; failure shows the message in a dialog with only its close
        // button.
        if(success){
            showMessage(msg);
        }else {
            new MISEnsureDialog("任务单", msg, null).setCancelStr("关闭").setVisibleConfirm(View.GONE).show(getSupportFragmentManager(), "任务单");
        }
        // Both outcomes refresh the list so the form's changed status appears.
        onRefresh();
    }

    @Subscriber(tag = "CHECK_ACCEPT_MESSAGE")
    public void onMessageReceived(String item){
        mSmartRefresh.autoRefresh();
    }
}
