/*
 * Shows patrol points grouped by date in a list of expandable rows. Each point's progress is read
 * from a local database by date title, point id and the "fc" category. At start the activity
 * compares a stored day string with today to decide whether to ask for a download before loading.
 * The presenter loads the data and reports back through onTodayDataResult and the download
 * callbacks. Tapping a point opens a sign dialog or the detail screen, or asks the presenter to
 * upload, depending on the stored sign's task type. Pull-to-refresh, a date picker and an
 * event-bus tag trigger reloads.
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
import com.calmemex.module_maint.di.component.DaggerEleOftenComponent;
import com.calmemex.module_maint.mvp.contract.EleOftenContract;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.presenter.EleOftenPresenter;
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

/**
 * @desc : 机电常规
 */
@Route(path = "/maint/EleOftenActivity")
public class EleOftenActivity extends BaseActivity<EleOftenPresenter> implements EleOftenContract.View, CancelAdapt {

    @BindView(R2.id.title_layout)
    FrameLayout mTitleLayout;
    @BindView(R2.id.toolbar_right)
    RelativeLayout mToolbarRight;
    @BindView(2131428127)
    AppCompatImageView mToolbarRightIcon;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Outer adapter, with one row per ElePatrolDate. Each row hosts its own nested list of points.
     */
    private BaseQuickAdapter<ElePatrolDate, BaseViewHolder> mDateAdapter;
    /**
     * Non-null only between onDownloadStart and onDownloadComplete. Progress updates that arrive
     * outside that window are ignored.
     */
    private NumberProgressBarDialog mDownloadDialog;
    /**
     * Holds the natural height of each date row's bottom container, keyed by date title, so expand
     * animations reuse one measurement. Cleared by resetViewHeight.
     */
    private Map<String, Integer> itemHeightMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleOftenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Measures only on the first request for a title. measure(0,0) passes an UNSPECIFIED spec both
     * ways, so the result is the content's wanted height whatever its current collapsed size.
     * Later calls return the cached value even if the content has changed, until the map is
     * cleared.
     */
    private Integer getItemHeight(String dateTitle, View childView) {
        if (itemHeightMap.containsKey(dateTitle)) {
            return itemHeightMap.get(dateTitle);
        }
        childView.measure(0, 0);
        itemHeightMap.put(dateTitle, childView.getMeasuredHeight());
        return itemHeightMap.get(dateTitle);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_often;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Clears any day earlier chosen in the date picker and held by the presenter.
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

        // The stored day string is compared with today's yyyy-MM-dd. A missing value reads as
        // empty and never matches, so a first run always prompts for the download.
        String lastTime = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        boolean isNeedUpdated = !lastTime.equals(nowString);

        mRvContent.setLayoutManager(new LinearLayoutManager(EleOftenActivity.this));
        mDateAdapter = new BaseQuickAdapter<ElePatrolDate, BaseViewHolder>(R.layout.ma_ele_patrol_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final ElePatrolDate parentItem) {
                // The title is the date followed by a bracketed status suffix built from three
                // database lookups, split by task type 1, 0 and 2.
                StringBuffer title = new StringBuffer();
                title.append(parentItem.getDateTitle());
                List<MechanicalCheckSign> doingList = DBHelper.get().getMechanicalCheckSignList(parentItem.getDateTitle(), 1, "fc");
                List<MechanicalCheckSign> nologList = DBHelper.get().getMechanicalCheckSignList(parentItem.getDateTitle(), 0, "fc");
                List<MechanicalCheckSign> completeList = DBHelper.get().getMechanicalCheckSignList(parentItem.getDateTitle(), 2, "fc");
                title.append("（");
                // The pending count appears only when no point has type 0 or type 1, and it equals
                // the item count minus the completed count. Example: 5 points with 2 completed
                // gives a suffix of 3 pending. When type 0 or type 1 signs exist, their counts are
                // shown instead, with a separator when both are present.
                if (Util.isEmpty(nologList) && Util.isEmpty(doingList)) {
                    title.append((parentItem.getItemDates().size() - (Util.isEmpty(completeList) ? 0 : completeList.size())));
                    title.append("个待检查");
                }

                if (!Util.isEmpty(nologList)) {
                    title.append(nologList.size());
                    title.append("未结束");
                    if (!Util.isEmpty(doingList)) {
                        title.append("、");
                    }
                }
                if (!Util.isEmpty(doingList)) {
                    title.append(doingList.size());
                    title.append("未上传");
                }

                title.append("）");

                SpannableString titleSpan = new SpannableString(title);
                // Both spans cover only the bracketed suffix, starting where the date title ends.
                // The suffix is gray when it holds the pending wording and red otherwise.
                // AbsoluteSizeSpan(38) is in pixels, not dp.
                titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(EleOftenActivity.this, (title.toString().contains("待检查") ? R.color.gray_dark : R.color.common_red))), parentItem.getDateTitle().length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleSpan.setSpan(new AbsoluteSizeSpan(38), parentItem.getDateTitle().length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.<AppCompatTextView>getView(R.id.tv_title).setText(titleSpan, TextView.BufferType.SPANNABLE);

                RecyclerView recyclerView = helper.getView(R.id.rv_content_item);
                // lastTime was captured when initData ran. While it differs from today, every bind
                // drops the nested adapter, so the branch below builds a new one.
                if (!lastTime.equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))) {
                    recyclerView.setAdapter(null);
                }
                BaseQuickAdapter<TunnelBasePo, BaseViewHolder> adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                if (adapter == null) {
                    // The nested list never scrolls on its own. With nested scrolling off and
                    // vertical scrolling disabled in its layout manager, drags move the outer
                    // list.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(EleOftenActivity.this, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false; // 禁止滚动
                        }
                    });
                    adapter = new BaseQuickAdapter<TunnelBasePo, BaseViewHolder>(R.layout.ma_ele_patrol_adapter_item) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper1, TunnelBasePo item) {
                            String dateTemp = item.getDateTitle();
                            MechanicalCheckSign checkSignTemp = DBHelper.get().getMechanicalCheckSign(dateTemp, item.getId(), "fc");


                            AppCompatButton btnContinue = helper1.getView(R.id.btn_continue);

                            // The button label and background follow the sign's task type: 0
                            // continue, 1 report, 2 completed. Any other type leaves the recycled
                            // button's previous look. With no sign, the point shows start and zero
                            // checked items.
                            if (!Util.isEmpty(checkSignTemp)) {
                                if (checkSignTemp.getTaskType() == 0) {
                                    btnContinue.setText("继续");
                                    btnContinue.setBackgroundResource(R.drawable.de_selector_sure_button_bg);
                                } else if (checkSignTemp.getTaskType() == 1) {
                                    btnContinue.setText("上报");
                                    btnContinue.setBackgroundResource(R.drawable.de_selector_close_button_bg);
                                } else if (checkSignTemp.getTaskType() == 2) {
                                    btnContinue.setText("已完成");
                                    btnContinue.setBackgroundResource(R.drawable.de_selector_look_button_bg);
                                }

                                // Counts the check-item results recorded under this sign's id,
                                // shown as the number of items checked so far.
                                List resultList = DBHelper.get().getMechanicalCheckSignResultList("" + checkSignTemp.getId(),
                                        "checkItem", null);
                                helper1.setText(R.id.tv_desc, "当前已查" + resultList.size() + "项");
                            } else {
                                btnContinue.setText("开始");
                                btnContinue.setBackgroundResource(R.drawable.de_selector_save_button_bg);
                                helper1.setText(R.id.tv_desc, "当前已查" + "0" + "项");
                            }

                            helper1.setText(R.id.tv_title, item.toString());
                            // Registers the button as a child view, so its taps go to the
                            // OnItemChildClickListener rather than the row click.
                            helper1.addOnClickListener(R.id.btn_continue);
                        }
                    };
                    adapter.bindToRecyclerView(recyclerView);
                }

                List<TunnelBasePo> tunnelBasePos = parentItem.getItemDates();
                // Data, empty view and listeners are reset on every bind, not only when the
                // adapter is created. Rows are recycled, so the lambdas must capture the current
                // parentItem.
                adapter.setNewData(tunnelBasePos);
                adapter.setEmptyView(ViewUtils.configEmptyView(EleOftenActivity.this, "暂无巡查记录"));
                adapter.setOnItemClickListener((parent, view, position) -> {
                    // Row taps and button taps share the "intentView" filter key, so tapping both
                    // quickly counts as a single action.
                    if (!ClickFilter.checkEnable("intentView")) {
                        return;
                    }
                    intentView(false, parentItem, (TunnelBasePo) parent.getItem(position));
                });

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        if (!ClickFilter.checkEnable("intentView")) {
                            return;
                        }
                        intentView(true, parentItem, (TunnelBasePo) adapter.getItem(position));
                    }
                });

                // Restores the stored expanded state without animation on bind. Only the title tap
                // below animates, and it also flips the flag on parentItem so the state survives
                // recycling.
                if (parentItem.isExpanded()) {
                    ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(parentItem.getDateTitle(), helper.getView(R.id.ll_bottom_container)), false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), false, 1);
                }

                helper.getView(R.id.dpt_title_layout).setOnClickListener((v) -> {
                    if (parentItem.isExpanded()) {
                        ViewUtils.closeItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), true, 1);
                        parentItem.setExpanded(false);
                    } else {
                        ViewUtils.openItem(helper.getView(R.id.ll_bottom_container), helper.getView(R.id.dpt_iv_arrow), getItemHeight(parentItem.getDateTitle(), helper.getView(R.id.ll_bottom_container)), true);
                        parentItem.setExpanded(true);
                    }
                });
            }
        };
        mDateAdapter.bindToRecyclerView(mRvContent);
        mDateAdapter.setEmptyView(ViewUtils.configEmptyView(this, "暂无巡查记录"));

        // Clears cached heights first when the stored day is not today, then reloads. The spinner
        // closes after 1500 ms whether or not loading has finished.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            resetViewHeight();
            mPresenter.initTodayData(false, false, true);
            refreshLayout.finishRefresh(1500);
        });

        // When the stored day is stale, loading starts only after the user confirms the dialog.
        // The second flag is the only difference between the two paths.
        if (isNeedUpdated) {
            DialogUtils.showMessageDialog(getSupportFragmentManager(), "数据更新", "请下载当天的离线数据", () -> {
                mPresenter.initTodayData(true, true, false);
            });
        } else {
            mPresenter.initTodayData(true, false, false);
        }
    }

    /**
     * Cached heights are kept while the stored day is today. Otherwise all of them are dropped so
     * rows are measured again after the reload.
     */
    private void resetViewHeight() {
        // 1. 判断时间
        String lastTime = SPUtils.getInstance().getString("cur_today_ele_offline_data", "");
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        if (!lastTime.equals(nowString)) {
            itemHeightMap.clear();
        }
    }

    /**
     * The ClickFilter key stops a second picker from opening. Calendar months are zero-based,
     * which is what DatePickerDialog takes and returns, so they pass through unchanged. The chosen
     * day, formatted yyyy-MM-dd, is stored in the presenter and used to load that day's local
     * tasks.
     */
    public void showDataPop() {
        if (!ClickFilter.checkEnable("选择日期")) {
            return;
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year1, month1, dayOfMonth) -> {
            c.set(year1, month1, dayOfMonth);
            Date tempDate = c.getTime();
            mPresenter.setLastOldTimeStr(TimeUtils.date2String(tempDate, new SimpleDateFormat("yyyy-MM-dd")));
            mPresenter.handleLocalTaskList(TimeUtils.date2String(tempDate, new SimpleDateFormat("yyyy-MM-dd")));
        }, year, month, day);
        // Days after now cannot be picked.
        dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
        dialog.getDatePicker().updateDate(year, month, day);
        dialog.show();
    }

    /**
     * With no sign stored for this date and point, any tap opens the sign dialog. Its confirm
     * reloads the list and opens the detail screen. With a sign, only a button tap on a type 1
     * point goes to the presenter's mergerDataComplete, and every other case opens the detail
     * screen.
     */
    private void intentView(boolean isChildView, ElePatrolDate parentItem, TunnelBasePo item) {

        MechanicalCheckSign sign = DBHelper.get().getMechanicalCheckSign(parentItem.getDateTitle(), item.getId(), "fc");
        if (sign == null) {
            EleSignDialog dialog = new EleSignDialog();
            dialog.setData(parentItem, item, "fc");
            dialog.setOnClickConfirmListener(task -> {
                mPresenter.initTodayData(false, false, false);
                EleOftenDetailActivity.startIntentActivity(EleOftenActivity.this, parentItem, item);
            });
            dialog.show(getSupportFragmentManager(), "签到");
            return;
        }
        if (isChildView) {
            if (sign.getTaskType() == 1) {
                mPresenter.mergerDataComplete(parentItem, item);
            } else {
                EleOftenDetailActivity.startIntentActivity(EleOftenActivity.this, parentItem, item);
            }
        } else {
            EleOftenDetailActivity.startIntentActivity(EleOftenActivity.this, parentItem, item);
        }
    }

    /**
     * LinearTopSmoothScroller settles the target item at the top. The list must already have a
     * layout manager.
     */
    private void scrollItemToTop(RecyclerView recyclerView, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(this);
        linearSmoothScroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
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
        // Throws on a null message before any toast is shown.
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
    public void onTodayDataResult(List<ElePatrolDate> currentDateList) {
        // The adapter is null only before initData has run. The scroll and the event below run
        // either way.
        if (mDateAdapter != null) {
            mDateAdapter.setNewData(currentDateList);
        }
        // Returns the list to the first date after every load, including refreshes.
        scrollItemToTop(mRvContent, 0);
        // 发送一个通知到首页更新数量
        EventBus.getDefault().post("HOME_MENU_REFRESH", "HOME_MENU_REFRESH");
    }

    @Override
    public void onDownloadStart(NumberProgressBarDialog.ProgressItem... mItems) {
        // A new dialog that cannot be cancelled is made for each download, with one progress row
        // per item. Its bar is 80% of the screen width, so a 1080 px screen gives 864 px.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("机电数据");
        mDownloadDialog.setProgressBarWide((int) (ScreenUtils.getScreenWidth() * 0.8));
        mDownloadDialog.setItems(Arrays.asList(mItems));
        mDownloadDialog.show(getSupportFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String item, int progress) {
        if (mDownloadDialog != null) {
            mDownloadDialog.setItemProgressCurrent(item, progress);
        }
    }

    @Override
    public void onDownloadComplete(boolean isSuccess, String msg) {
        // A message is shown only on success. A failure closes the dialog without a message, and a
        // call with no open dialog does nothing.
        if (mDownloadDialog != null) {
            mDownloadDialog.dismissAllowingStateLoss();
            mDownloadDialog = null;
            if (isSuccess) {
                new AlertDialog.Builder(this)
                        .setMessage(msg)
                        .show();
            }
        }
    }

    //接收刷新列表
    @Subscriber(tag = "ELECTRICITY")
    public void onSwitchPage(String index) {
        // Only the exact string "refresh" reloads. Any other value on this tag is ignored.
        if (index.equals("refresh")) {
            mPresenter.initTodayData(false, false, true);
        }
    }

}
