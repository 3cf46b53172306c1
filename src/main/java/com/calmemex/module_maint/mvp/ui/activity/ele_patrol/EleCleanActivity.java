/*
 * Shows the "clean" tasks as a list of dates, and each date row expands into a nested list of
 * tunnels whose status comes from local DBHelper records. On start it compares a stored date
 * string with today. If they differ, it asks the user to download before loading; otherwise it
 * loads straight away. The presenter answers through onTodayDataResult and the onDownload*
 * callbacks. A tap on a tunnel either opens a sign dialog, opens the detail screen or uploads the
 * record, depending on the stored record. Measured row heights are cached per date in
 * itemHeightMap and cleared on refresh once the stored date is no longer today.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.di.component.DaggerEleCleanComponent;
import com.calmemex.module_maint.mvp.contract.EleCleanContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.presenter.EleCleanPresenter;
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

@Route(path = "/maint/EleCleanActivity")
public class EleCleanActivity extends BaseActivity<EleCleanPresenter> implements EleCleanContract.View, CancelAdapt {

    @BindView(R2.id.smart_refresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.rv_content) RecyclerView mRvContent;

    @BindView(R2.id.title) FrameLayout mTitleLayout;
    @BindView(R2.id.public_toolbar_add) RelativeLayout mToolbarRight;
    @BindView(R2.id.public_toolbar_icon) AppCompatImageView mToolbarRightIcon;

    private BaseQuickAdapter<ElePatrolDate, BaseViewHolder> mDateAdapter;
    private Map<String, Integer> itemHeightMap = new HashMap<>();

    private NumberProgressBarDialog mDownloadDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects mPresenter, which
        // nearly every other method here calls.
        DaggerEleCleanComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the cached height for a date title, or measures the container once and caches it;
     * later calls reuse that value even if the nested list has changed, until resetViewHeight
     * clears the map.
     */
    private Integer getItemHeight(String mDateTitle, View container) {
        if (itemHeightMap.containsKey(mDateTitle)) {
            return itemHeightMap.get(mDateTitle);
        } else {
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so the result is the
            // container's natural wrap-content height, which openItem uses as the height to expand
            // to.
            container.measure(0, 0);
            itemHeightMap.put(mDateTitle, container.getMeasuredHeight());
            return itemHeightMap.get(mDateTitle);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_clean;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears any date picked earlier through showDataPop before the first load.
        mPresenter.setLastOldTimeStr("");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightIcon.setImageResource(R.mipmap.ic_right_recod);
        mToolbarRight.setOnClickListener(v -> {
            if (!ClickFilter.checkEnable(v)) return;
            showDataPop();
        });

        // The stored date is read once here and captured by the adapter below, so later binds
        // compare against this value and not a freshly read one.
        final String currentTime = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        String todayTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // True whenever the stored date is not today, including when nothing was stored and the
        // default is returned.
        boolean isOfflineDataToday = !currentTime.equals(todayTime);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mDateAdapter = new BaseQuickAdapter<ElePatrolDate, BaseViewHolder>(R.layout.ma_ele_patrol_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ElePatrolDate item) {
                StringBuffer show = new StringBuffer();
                show.append(item.getDateTitle());
                // 完成
                List<MechanicalCheckSign> mechanicalCheckSigned = DBHelper.get().getMechanicalCheckSignList(item.getDateTitle(), 2, "clean");
                // 继续
                List<MechanicalCheckSign> mechanicalCheckSignContinue = DBHelper.get().getMechanicalCheckSignList(item.getDateTitle(), 0, "clean");
                // 上报
                List<MechanicalCheckSign> mechanicalCheckSignReport = DBHelper.get().getMechanicalCheckSignList(item.getDateTitle(), 1, "clean");

                show.append("（");
                // Worked example: a date with 5 tunnels, 2 done records and no continue or report
                // records reads "（3个待清洁）"; with 1 continue and 2 report records it reads
                // "（1未结束、2未上传）" and no pending count is shown.
                if (Util.isEmpty(mechanicalCheckSignContinue) && Util.isEmpty(mechanicalCheckSignReport)) {
                    // 待清洁
                    show.append(item.getItemDates().size() - (Util.isEmpty(mechanicalCheckSigned) ? 0 : mechanicalCheckSigned.size())).append("个待清洁");
                }
                if (!Util.isEmpty(mechanicalCheckSignContinue)) {
                    show.append(mechanicalCheckSignContinue.size()).append("未结束");
                    if (!Util.isEmpty(mechanicalCheckSignReport)) show.append("、");
                }
                if (!Util.isEmpty(mechanicalCheckSignReport)) {
                    show.append(mechanicalCheckSignReport.size()).append("未上传");
                }
                show.append("）");

                SpannableString spannableString = new SpannableString(show);
                // Only the pending-count text stays gray; any text about unfinished or unuploaded
                // records turns red.
                ForegroundColorSpan foreSpan = new ForegroundColorSpan(ContextCompat.getColor(EleCleanActivity.this, show.toString().contains("待清洁") ? R.color.gray_dark : R.color.common_red));
                // Both spans start right after the date title, so the date keeps its normal style
                // and only the bracketed summary is recolored and sized, at 38 pixels.
                spannableString.setSpan(foreSpan, item.getDateTitle().length(), show.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(38), item.getDateTitle().length(), show.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.<AppCompatTextView>getView(R.id.tv_title).setText(spannableString, TextView.BufferType.SPANNABLE);

                RecyclerView mRvItemContent = helper.getView(R.id.rv_content_item);
                // 第二天刷新的时候
                if (!currentTime.equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))) {
                    mRvItemContent.setAdapter(null);
                }
                // Recycled rows keep their nested adapter, so one is created only on first bind or
                // after it was dropped above.
                BaseQuickAdapter mItemAdapter = (BaseQuickAdapter) mRvItemContent.getAdapter();
                if (mItemAdapter == null) {
                    mRvItemContent.setHasFixedSize(true);
                    mRvItemContent.setNestedScrollingEnabled(false);
                    // item 设置禁止滑动的function
                    mRvItemContent.setLayoutManager(new LinearLayoutManager(EleCleanActivity.this, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    mItemAdapter = new BaseQuickAdapter<TunnelBasePo, BaseViewHolder>(R.layout.ma_ele_patrol_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, TunnelBasePo item) {
                            // One record per date, tunnel and "clean" decides the button. taskType
                            // 0 shows continue, 1 shows report and 2 shows done. A value outside 0
                            // to 2 sets neither text nor background here.
                            MechanicalCheckSign mechanicalCheckSign = DBHelper.get().getMechanicalCheckSign(item.getDateTitle(), item.getId(), "clean");
                            AppCompatButton mBtnContinue = helper.getView(R.id.btn_continue);
                            if (!Util.isEmpty(mechanicalCheckSign)) {
                                if (mechanicalCheckSign.getTaskType() == 0) {
                                    mBtnContinue.setText("继续");
                                    mBtnContinue.setBackgroundResource(R.drawable.de_selector_sure_button_bg);
                                } else if (mechanicalCheckSign.getTaskType() == 1) {
                                    mBtnContinue.setText("上报");
                                    mBtnContinue.setBackgroundResource(R.drawable.de_selector_close_button_bg);
                                } else if (mechanicalCheckSign.getTaskType() == 2) {
                                    mBtnContinue.setText("已完成");
                                    mBtnContinue.setBackgroundResource(R.drawable.de_selector_look_button_bg);
                                }
                                // Counts the result rows stored under the record's id to show how
                                // many items were cleaned.
                                List mSignResultList = DBHelper.get().getMechanicalCheckSignResultList(mechanicalCheckSign.getId() + "", "mechanicalType2", null);
                                helper.setText(R.id.tv_desc, "当前已清洁" + mSignResultList.size() + "项");
                            } else {
                                mBtnContinue.setText("开始");
                                mBtnContinue.setBackgroundResource(R.drawable.de_selector_save_button_bg);
                                helper.setText(R.id.tv_desc, "当前已清洁" + 0 + "项");
                            }
                            helper.setText(R.id.tv_title, item.toString());
                            // Routes button taps to the child-click listener, which opens
                            // intentView with isClick true, while taps on the rest of the row go
                            // to the item-click listener with isClick false.
                            helper.addOnClickListener(R.id.btn_continue);
                        }
                    };
                    mItemAdapter.bindToRecyclerView(mRvItemContent);
                }

                // The nested data and listeners are reset on every bind, so a recycled row always
                // points at the date it now shows.
                mItemAdapter.setNewData(item.getItemDates());
                mItemAdapter.setEmptyView(ViewUtils.configEmptyView(EleCleanActivity.this, "暂无巡查记录"));
                mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Row and button clicks share the same ClickFilter key.
                    if (!ClickFilter.checkEnable("intentView")) return;
                    intentView(false, item, (TunnelBasePo) adapter.getItem(position));
                });
                mItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (!ClickFilter.checkEnable("intentView")) return;
                    intentView(true, item, (TunnelBasePo) adapter.getItem(position));
                });

                // On bind the saved expand state is applied with no animation (false); a tap below
                // toggles it with animation (true).
                if (item.isExpanded()) {
                    ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(item.getDateTitle(), helper.getView(R.id.ll_bottom_container)), false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), false, 1);
                }
                helper.getView(R.id.dpt_title_layout).setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        item.setExpanded(false);
                        ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), true, 1);
                    } else {
                        item.setExpanded(true);
                        ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(item.getDateTitle(), helper.getView(R.id.ll_bottom_container)), true);
                    }
                });
            }
        };
        mDateAdapter.bindToRecyclerView(mRvContent);
        mDateAdapter.setEmptyView(ViewUtils.configEmptyView(EleCleanActivity.this, "暂无巡查记录"));
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            resetViewHeight();
            mPresenter.initTodayData(false, false, true);
            // The spinner is closed after a fixed 1500 ms delay, whether or not the load has
            // finished.
            refreshLayout.finishRefresh(1500);
        });
        if (isOfflineDataToday) {
            // Confirming the dialog starts the load with its second flag set to true; the other
            // branch loads with it false.
            DialogUtils.showMessageDialog(getSupportFragmentManager(), "数据更新", "请下载当天的离线数据", () -> mPresenter.initTodayData(true, true, false));
        } else {
            // 当天数据已经下载，直接展示数据
            mPresenter.initTodayData(true, false, false);
        }
    }


    /**
     * Opens a date picker that starts at today and cannot go past now. The picked date, formatted
     * as yyyy-MM-dd, is stored as the last old time and used to load that day's local tasks.
     */
    public void showDataPop() {
        if (!ClickFilter.checkEnable("选择日期")) return;
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // The same Calendar used for the start values is changed in place to the picked date.
            calendar.set(year, month, dayOfMonth);
            Date date = calendar.getTime();
            mPresenter.setLastOldTimeStr(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            mPresenter.handleLocalTaskList(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
        }, mYear, mMonth, mDay);
        dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
        dialog.getDatePicker().updateDate(mYear, mMonth, mDay);
        dialog.show();
    }

    /**
     * Clears the cached row heights when the stored download date is no longer today, so the next
     * binds measure rows again for the new data.
     */
    private void resetViewHeight() {
        // 第二天刷新的时候
        final String currentTime = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        String tomorId = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        if (!currentTime.equals(tomorId)) {
            itemHeightMap.clear();
        }
    }


    // 未签到时弹出签到界面，已签到则进入详情页或上报
    private void intentView(boolean isClick, ElePatrolDate item, TunnelBasePo currentTunnel) {
        // The lookup key is the date title, tunnel id and "clean", the same key the nested adapter
        // uses to pick the button label.
        MechanicalCheckSign mechanicalCheckSign = DBHelper.get().getMechanicalCheckSign(item.getDateTitle(), currentTunnel.getId(), "clean");
        if (mechanicalCheckSign == null) {
            EleSignDialog mEleSignDialog = new EleSignDialog();
            mEleSignDialog.setData(item, currentTunnel, "clean");
            mEleSignDialog.setOnClickConfirmListener(sign -> {
                // 更新当前签到的信息
                mPresenter.initTodayData(false, false, false);
                EleCleanDetailActivity.startIntentActivity(this, item, currentTunnel);
            });
            mEleSignDialog.show(getSupportFragmentManager(), "签到");
        } else {
            if (isClick) {
                // Only a button tap on a record with taskType 1, the report state, goes to
                // mergerDataComplete; every other case with a record opens the detail screen.
                if (mechanicalCheckSign.getTaskType() == 1) {
                    mPresenter.mergerDataComplete(item, currentTunnel);
                } else EleCleanDetailActivity.startIntentActivity(this, item, currentTunnel);

            } else EleCleanDetailActivity.startIntentActivity(this, item, currentTunnel);
        }
    }

    /**
     * Smooth-scrolls the list to the given position through its layout manager, which initData
     * must already have set.
     */
    private void scrollItemToTop(RecyclerView recyclerView, int position) {
        LinearSmoothScroller mLinearSmoothScroller = new LinearTopSmoothScroller(this);
        mLinearSmoothScroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(mLinearSmoothScroller);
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
        // Throws on a null message before showing it as a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onTodayDataResult(List<ElePatrolDate> elePatrolDates) {
        // Replaces the whole date list, then scrolls back to the first row and posts a
        // HOME_MENU_REFRESH event so subscribers with that tag can update.
        if (mDateAdapter != null) mDateAdapter.setNewData(elePatrolDates);
        scrollItemToTop(mRvContent, 0);
        EventBus.getDefault().post("HOME_MENU_REFRESH", "HOME_MENU_REFRESH");
    }

    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... item) {
        // A new dialog is made for each download and kept in mDownloadDialog so the progress and
        // complete callbacks can reach it.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("机电数据");
        // Worked example: on a screen 1080 px wide the bar is (int)(1080 * 0.8) = 864 px.
        mDownloadDialog.setProgressBarWide((int) (ScreenUtils.getScreenWidth() * 0.8));
        // Each item passed in becomes one progress row, matched later by the key in
        // onDownloadProgress.
        mDownloadDialog.setItems(Arrays.asList(item));
        mDownloadDialog.show(getSupportFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String key, int progress) {
        // Progress that arrives when no dialog is open is dropped.
        if (mDownloadDialog != null) {
            mDownloadDialog.setItemProgressCurrent(key, progress);
        }
    }

    @Override
    public void onDownloadComplete(boolean isSuccess, String result) {
        if (mDownloadDialog != null) {
            // dismissAllowingStateLoss lets the dialog close even after the activity state is
            // saved. Clearing the field makes later progress calls no-ops.
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;
            // The result message appears only on success, and only when a download dialog was
            // open; otherwise nothing is shown.
            if(isSuccess) {
                new AlertDialog.Builder(EleCleanActivity.this).setMessage(result).show();
            }
        }
    }

    /**
     * Receives EventBus posts tagged "ELECTRICITY"; only the message "refresh" triggers a reload.
     */
    @Subscriber(tag = "ELECTRICITY")
    public void onSwitchPage(String msg) {
        if (msg.equals("refresh")) {
            // Uses the same load arguments as pull-to-refresh, but leaves the cached row heights
            // as they are.
            mPresenter.initTodayData(false, false, true);
        }
    }

}
