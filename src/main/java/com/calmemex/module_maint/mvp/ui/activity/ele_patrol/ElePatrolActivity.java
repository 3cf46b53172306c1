/*
 * Lists patrol tasks grouped by date: each group row shows its title with a status summary built
 * from locally stored check-sign records, and holds a nested list with one row per task. The
 * presenter loads the groups and passes them back through onTodayDataResult. It also reports
 * offline downloads through the onDownload callbacks. A stored offline-data date, compared with
 * today's date, decides whether the first load asks the user to download first, whether nested
 * adapters are rebuilt, and whether cached row heights are cleared. Taps open a sign-in dialog,
 * the detail screen, or a presenter merge, depending on the task's record.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.di.component.DaggerElePatrolComponent;
import com.calmemex.module_maint.mvp.contract.ElePatrolContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.presenter.ElePatrolPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleSignDialog;
import com.calmemex.module_maint.widget.LinearTopSmoothScroller;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/maint/ElePatrolActivity")
public class ElePatrolActivity extends BaseActivity<ElePatrolPresenter> implements ElePatrolContract.View, CancelAdapt {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.title)
    FrameLayout mTitleLayout;
    @BindView(R.id.public_toolbar_add)
    RelativeLayout mToolbarRight;
    @BindView(R.id.public_toolbar_icon)
    AppCompatImageView mToolbarRightIcon;

    /**
     * Only set between onDownloadStart and onDownloadComplete, so progress calls that arrive
     * outside that window are ignored.
     */
    private NumberProgressBarDialog mDownloadDialog;
    private BaseQuickAdapter<ElePatrolDate, BaseViewHolder> mDateAdapter;
    /**
     * Caches the measured height of each group's collapsed container, keyed by the group's date
     * title, so expanding a group does not measure it again on every bind.
     */
    private Map<String, Integer> itemHeightMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it. This is what
        // fills mPresenter, which initData and the callbacks below use.
        DaggerElePatrolComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the cached height for the key if there is one. Otherwise it measures the view with
     * no size limits and stores the result, so later calls with the same key reuse that first
     * measurement even if the content has changed.
     */
    private Integer getItemHeight(String key, View view) {
        if (itemHeightMap.containsKey(key))
            return itemHeightMap.get(key);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        itemHeightMap.put(key, view.getMeasuredHeight());
        return itemHeightMap.get(key);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_patrol;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts with an empty selected date, so the date chosen in showDataPop from an earlier
        // visit does not carry over.
        mPresenter.setLastOldTimeStr("");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightIcon.setImageResource(R.mipmap.ic_right_recod);
        mToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.checkEnable(v))
                    return;
                showDataPop();
            }
        });
        String offlineDataDate = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        // True when the stored offline-data date is missing (the empty default) or is not today's
        // date in yyyy-MM-dd format.
        boolean isLoad = !offlineDataDate.equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mDateAdapter = new BaseQuickAdapter<ElePatrolDate, BaseViewHolder>(R.layout.ma_ele_patrol_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ElePatrolDate titleData) {
                // Builds the title as the date followed by a bracketed summary. For example, with
                // 5 items, 2 completed and no other records, it gives the title plus "（3个待巡查）".
                // With 1 unfinished and 2 not uploaded, it gives "（1未结束、2未上传）", and the pending
                // count is left out.
                StringBuffer sb = new StringBuffer();
                sb.append(titleData.getDateTitle());

                // Record states 2, 0 and 1 are read separately for the same date and the "daily"
                // kind; the same numbers drive the button text in the nested rows.
                List<MechanicalCheckSign> completedSigns = DBHelper.get().getMechanicalCheckSignList(titleData.getDateTitle(),
                        2, "daily");
                List<MechanicalCheckSign> unfinishedSigns = DBHelper.get().getMechanicalCheckSignList(titleData.getDateTitle(),
                        0, "daily");
                List<MechanicalCheckSign> notUploadedSigns = DBHelper.get().getMechanicalCheckSignList(titleData.getDateTitle(),
                        1, "daily");
                sb.append("（");
                if (Util.isEmpty(unfinishedSigns) && Util.isEmpty(notUploadedSigns)) {
                    sb.append(titleData.getItemDates().size() - (Util.isEmpty(completedSigns) ? 0 : completedSigns.size()));
                    sb.append("个待巡查");
                }
                if (!Util.isEmpty(unfinishedSigns)) {
                    sb.append(unfinishedSigns.size());
                    sb.append("未结束");
                    if (!Util.isEmpty(notUploadedSigns)) {
                        sb.append("、");
                    }
                }
                if (!Util.isEmpty(notUploadedSigns)) {
                    sb.append(notUploadedSigns.size());
                    sb.append("未上传");
                }
                sb.append("）");
                SpannableString s = new SpannableString(sb);
                // Only the bracketed part, from the end of the date title to the end, is styled.
                // It is gray while it shows a pending count and red when any unfinished or
                // not-uploaded records exist.
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ElePatrolActivity.this, sb.toString().contains("待巡查") ?
                        R.color.gray_dark : R.color.common_red)), titleData.getDateTitle().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The size is 38 pixels, because AbsoluteSizeSpan is given no dip flag.
                s.setSpan(new AbsoluteSizeSpan(38), titleData.getDateTitle().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AppCompatTextView titleTv = helper.getView(R.id.tv_title);
                titleTv.setText(s, TextView.BufferType.SPANNABLE);

                RecyclerView recyclerView = helper.getView(R.id.rv_content_item);

                // offlineDataDate is read once in initData. While it differs from today's date, every bind
                // drops the nested adapter so it is rebuilt from scratch.
                if (!offlineDataDate.equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))) {
                    recyclerView.setAdapter(null);
                }

                // Row views are recycled, so an adapter left on this nested list by an earlier
                // bind is reused unless the check above cleared it.
                BaseQuickAdapter<TunnelBasePo, BaseViewHolder> adapter = (BaseQuickAdapter<TunnelBasePo, BaseViewHolder>) recyclerView.getAdapter();
                if (adapter == null) {
                    recyclerView.setHasFixedSize(true);
                    // Vertical scrolling is turned off and nested scrolling is disabled, so the
                    // inner list never scrolls by itself and the outer list handles all scrolling.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ElePatrolActivity.this, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    adapter = new BaseQuickAdapter<TunnelBasePo, BaseViewHolder>(R.layout.ma_ele_patrol_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, TunnelBasePo item) {
                            // Looks up the record for this item's date and id. With no record the
                            // button reads "开始" and the count is 0; otherwise the button follows
                            // the task type, and the count is the number of result rows stored
                            // under the record's id.
                            MechanicalCheckSign task = DBHelper.get().getMechanicalCheckSign(item.getDateTitle(), item.getId(), "daily");
                            AppCompatButton button = holder.getView(R.id.btn_continue);
                            if (!Util.isEmpty(task)) {
                                if (task.getTaskType() == 0) { //0 继续
                                    button.setText("继续");
                                    button.setBackgroundResource(R.drawable.de_selector_sure_button_bg);
                                } else if (task.getTaskType() == 1) { //1 上报
                                    button.setText("上报");
                                    button.setBackgroundResource(R.drawable.de_selector_close_button_bg);
                                } else if (task.getTaskType() == 2) { //2 已完成
                                    button.setText("已完成");
                                    button.setBackgroundResource(R.drawable.de_selector_look_button_bg);
                                }
                                List list = DBHelper.get().getMechanicalCheckSignResultList(task.getId() + "", "mechanicalType2", null);
                                holder.setText(R.id.tv_desc, "当前已查" + list.size() + "项");
                            } else {
                                button.setText("开始");
                                button.setBackgroundResource(R.drawable.de_selector_save_button_bg);
                                holder.setText(R.id.tv_desc, "当前已查0项");
                            }
                            holder.setText(R.id.tv_title, item.toString());
                            holder.addOnClickListener(R.id.btn_continue);
                        }
                    };
                    adapter.bindToRecyclerView(recyclerView);
                }

                // Data and listeners are set again on every bind, even when the adapter is reused,
                // so the lambdas always capture the group currently bound to this row.
                adapter.setNewData(titleData.getItemDates());
                adapter.setEmptyView(ViewUtils.configEmptyView(ElePatrolActivity.this, "暂无巡查记录"));
                // A tap on the row passes false and a tap on the button passes true; that flag is
                // what lets intentView merge data for a type-1 record. Both listeners pass the
                // same key to ClickFilter.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (!ClickFilter.checkEnable("intentView"))
                        return;
                    ElePatrolDate patrolDate = titleData;
                    TunnelBasePo basePo = (TunnelBasePo) adapter1.getItem(position);
                    intentView(false, patrolDate, basePo);
                });
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    if (!ClickFilter.checkEnable("intentView"))
                        return;
                    ElePatrolDate patrolDate = titleData;
                    TunnelBasePo basePo = (TunnelBasePo) adapter1.getItem(position);
                    intentView(true, patrolDate, basePo);
                });

                //折叠
                if (titleData.isExpanded()) {
                    ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(titleData.getDateTitle(), helper.getView(R.id.ll_bottom_container)), false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), false, 1);
                }
                helper.getView(R.id.dpt_title_layout).setOnClickListener(v -> {
                    if (titleData.isExpanded()) {
                        ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), true, 1);
                        titleData.setExpanded(false);
                    } else {
                        ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(titleData.getDateTitle(), helper.getView(R.id.ll_bottom_container)), true);
                        titleData.setExpanded(true);
                    }
                });

            }
        };
        mDateAdapter.bindToRecyclerView(mRvContent);
        mDateAdapter.setEmptyView(ViewUtils.configEmptyView(ElePatrolActivity.this, "暂无巡查记录"));
        // A pull-to-refresh clears the height cache only while today's offline data is missing,
        // then reloads. The indicator closes after 1500 ms no matter when the reload finishes.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            resetViewHeight();
            mPresenter.initTodayData(false, false, true);
            refreshLayout.finishRefresh(1500);
        });

        // When today's offline data is not stored, the first load waits for the user to confirm
        // the dialog; that is the only path that passes true as the second argument.
        if (isLoad) {
            DialogUtils.showMessageDialog(getSupportFragmentManager(),
                    "数据更新", "请下载当天的离线数据", () -> {
                        mPresenter.initTodayData(true, true, false);
                    });
        } else {
            mPresenter.initTodayData(true, false, false);
        }
    }

    /**
     * Opens a date picker set to today. The chosen date is formatted as yyyy-MM-dd, stored in the
     * presenter as the selected date, and used to reload the local task list for that day.
     */
    public void showDataPop() {
        if (!ClickFilter.checkEnable("选择日期"))
            return;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            c.set(year, month, dayOfMonth);
            Date time = c.getTime();
            mPresenter.setLastOldTimeStr(TimeUtils.date2String(time, new SimpleDateFormat("yyyy-MM-dd")));
            mPresenter.handleLocalTaskList(TimeUtils.date2String(time, new SimpleDateFormat("yyyy-MM-dd")));
        }, mYear, mMonth, mDay);
        // Future dates cannot be picked.
        dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
        dialog.getDatePicker().updateDate(mYear, mMonth, mDay);
        dialog.show();
    }

    //当天离线数据未下载时清空条目高度缓存
    private void resetViewHeight() {
        // Uses the same check as initData, but reads the stored date fresh, so a download finished
        // during this visit stops the cache from being cleared.
        String offlineDataDate = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        boolean needLoad = !offlineDataDate.equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        if (needLoad) {
            itemHeightMap.clear();
        }
    }

    /**
     * With no record for this date, item and the "daily" kind, it shows the sign-in dialog. On
     * confirm, it reloads the list so the new record shows, then opens the detail screen. With a
     * record, a button tap on a type-1 record asks the presenter to merge the data, and every
     * other case opens the detail screen.
     */
    private void intentView(boolean isBtn, ElePatrolDate titleData, TunnelBasePo item) {
        MechanicalCheckSign task = DBHelper.get().getMechanicalCheckSign(titleData.getDateTitle(), item.getId(), "daily");
        if (task == null) {
            EleSignDialog dialog = new EleSignDialog();
            dialog.setData(titleData, item, "daily");
            dialog.setOnClickConfirmListener(eleData -> {
                mPresenter.initTodayData(false, false, false);
                ElePatrolDetailActivity.startIntentActivity(ElePatrolActivity.this, titleData, item);
            });
            dialog.show(getSupportFragmentManager(), "签到");
        } else {
            if (isBtn) {
                if (task.getTaskType() == 1) {
                    mPresenter.mergerDataComplete(titleData, item);
                } else {
                    ElePatrolDetailActivity.startIntentActivity(ElePatrolActivity.this, titleData, item);
                }
            } else {
                ElePatrolDetailActivity.startIntentActivity(this, titleData, item);
            }
        }
    }

    /**
     * Smooth-scrolls the list to the given position through LinearTopSmoothScroller. The list must
     * already have a layout manager, which initData sets.
     */
    private void scrollItemToTop(RecyclerView recyclerView, int position) {
        LinearSmoothScroller smoothScroller = new LinearTopSmoothScroller(this);
        smoothScroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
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
        // A null message throws here instead of reaching the toast.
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

    /**
     * Replaces the group list, scrolls back to the first group, and posts a refresh event under
     * the "HOME_MENU_REFRESH" tag for subscribers elsewhere.
     */
    @Override
    public void onTodayDataResult(List<ElePatrolDate> list) {
        if (mDateAdapter != null) {
            mDateAdapter.setNewData(list);
        }
        scrollItemToTop(mRvContent, 0);
        EventBus.getDefault().post("HOME_MENU_REFRESH", "HOME_MENU_REFRESH");
    }

    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... progressItems) {
        // A new dialog is built for each download and cannot be dismissed by the user. Its bar
        // width is 80% of the screen width, for example 864 px on a 1080 px wide screen.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("机电数据");
        mDownloadDialog.setProgressBarWide((int) (ScreenUtils.getScreenWidth() * 0.8));
        mDownloadDialog.setItems(Arrays.asList(progressItems));
        mDownloadDialog.show(getSupportFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String itemName, int current) {
        if (mDownloadDialog != null) {
            mDownloadDialog.setItemProgressCurrent(itemName, current);
        }
    }

    @Override
    public void onDownloadComplete(boolean success, String msg) {
        if (mDownloadDialog != null) {
            // State-loss dismissal lets this callback close the dialog even after the activity has
            // saved its state. The field is then cleared so late progress calls do nothing.
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;
            // The message is shown only on success, and only when a download dialog was open.
            if (success) {
                new AlertDialog.Builder(this)
                        .setMessage(msg)
                        .show();
            }
        }
    }

    /**
     * Reloads the list, with the same arguments as pull-to-refresh, when an "ELECTRICITY" event
     * carries the action "refresh"; other actions are ignored.
     */
    @Subscriber(tag = "ELECTRICITY")
    public void onSwitchPage(String action) {
        if (action.equals("refresh")) {
            mPresenter.initTodayData(false, false, true);
        }
    }
    
}
