/*
 * Shows a year-and-month picker: a sideways list of years from 1900 to 2099 that snaps to one
 * year, above a four-column grid of the twelve months, with arrows that step one year back or
 * forward. Both lists open on the current year and month. A scroll listener keeps the year index
 * in step with the list, and taps set the month index. mYearPosition and mMonthPosition are the
 * shared state between these handlers. Confirming turns them into year text, a dash and a
 * two-digit month, passes that to the registered Callback and dismisses the dialog.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearMonthPickDialog extends BaseDialog {
    @BindView(R2.id.rv_year)
    RecyclerView mRvYear;
    @BindView(R2.id.rv_month)
    RecyclerView mRvMonth;
    @BindView(R2.id.iv_last_year)
    AppCompatImageView mIvLastYear;
    @BindView(R2.id.iv_next_year)
    AppCompatImageView mIvNextYear;

    /**
     * Both adapters hold Item rows, but only the month adapter reads the selected flag, so a year
     * is chosen by scroll position rather than by selection.
     */
    private BaseQuickAdapter<Item, BaseViewHolder> mYearAdapter;
    private BaseQuickAdapter<Item, BaseViewHolder> mMonthAdapter;

    /**
     * Receives the picked year and month on confirm; if no callback was set, confirming only
     * dismisses.
     */
    private Callback mCallBack;
    /**
     * Index of the year on show in the year list; -1 means none, which confirm rejects. It stays
     * -1 when the current year lies outside 1900 to 2099, until the list scrolls or the next arrow
     * is pressed.
     */
    private int mYearPosition = -1;
    /**
     * Index of the selected month in the grid, 0 for the item "1" through 11 for the item "12"; -1
     * until a month is selected.
     */
    private int mMonthPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_year_month_pick;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initEventAndData() {
        // PagerSnapHelper settles the sideways year list on one item at a time, so the first
        // visible item is the year on show; the twelve months fill a four-column grid of three
        // rows.
        mRvYear.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvMonth.setLayoutManager(new GridLayoutManager(getContext(), 4));
        new PagerSnapHelper().attachToRecyclerView(mRvYear);

        mYearAdapter = new BaseQuickAdapter<Item, BaseViewHolder>(R.layout.ma_item_year) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Item item) {
                AppCompatTextView textView = helper.getView(R.id.text_view);
                textView.setText(item.getText() + "年");
            }
        };

        mMonthAdapter = new BaseQuickAdapter<Item, BaseViewHolder>(R.layout.ma_item_month) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Item item) {
                AppCompatTextView textView = helper.getView(R.id.text_view);
                textView.setText(item.getText() + "月");
                // The selected flag drives the view's selected state, which lets the item layout
                // highlight the chosen month.
                textView.setSelected(item.isSelected());
            }
        };
        mMonthAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickFilter.checkEnable(view)) {
                return;
            }
            // The old selection is cleared first so only one month shows as selected; the null
            // checks skip a row the adapter does not return.
            Item item = mMonthAdapter.getItem(mMonthPosition);
            if (item != null) {
                item.setSelected(false);
                mMonthAdapter.notifyItemChanged(mMonthPosition);
            }
            mMonthPosition = position;
            Item newItem = mMonthAdapter.getItem(mMonthPosition);
            if (newItem != null) {
                newItem.setSelected(true);
                mMonthAdapter.notifyItemChanged(mMonthPosition);
            }
        });

        // Each change of scroll state, including when a swipe settles on a year, makes the first
        // visible year the chosen one; this is how swiping updates mYearPosition.
        mRvYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRvYear.getLayoutManager();
                if (layoutManager != null) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // item is visible, and confirm treats that as no year chosen.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != mYearPosition) {
                        mYearPosition = position;
                    }
                }
            }
        });

        mYearAdapter.bindToRecyclerView(mRvYear);
        mMonthAdapter.bindToRecyclerView(mRvMonth);

        List<Item> listYearData = new ArrayList<>();
        List<Item> listMonthData = new ArrayList<>();
        // This adds 200 years, from 1900 up to but not including 2100, each stored as its decimal
        // text, which selectDefaultDate compares and confirm reuses.
        for (int i = 1900; i < 2100; i++) {
            listYearData.add(new Item(i + ""));
        }
        // Months 1 to 12 are stored without leading zeros; format adds the zero only when the
        // confirmed value is built.
        for (int i = 1; i < 13; i++) {
            listMonthData.add(new Item(i + ""));
        }
        mYearAdapter.setNewData(listYearData);
        mMonthAdapter.setNewData(listMonthData);
        // Must run after setNewData, because it searches the adapters' data for the current year
        // and month.
        selectDefaultDate();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Stretches the dialog to the app's screen width, with the height fitted to its content;
        // it is done in onResume, once the dialog's window exists.
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Finds the current year and month by comparing item text, so each index is set only when a
     * matching item is found.
     */
    private void selectDefaultDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the item text: for March, 2 + 1
        // gives 3, found at index 2.
        int month = calendar.get(Calendar.MONTH) + 1;
        for (int i = 0; i < mYearAdapter.getData().size(); i++) {
            Item item = mYearAdapter.getItem(i);
            if (item.getText().equals(year + "")) {
                mRvYear.scrollToPosition(i);
                // The index is stored directly as well as scrolled to, so confirm works before the
                // user touches the list.
                mYearPosition = i;
                break;
            }
        }
        for (int i = 0; i < mMonthAdapter.getData().size(); i++) {
            Item item = mMonthAdapter.getItem(i);
            if (item.getText().equals(month + "")) {
                // Marks the current month so the grid opens with it highlighted.
                mMonthAdapter.getItem(i).setSelected(true);
                mMonthPosition = i;
                break;
            }
        }
    }

    /**
     * Handles cancel, confirm and both arrows; clicks that ClickFilter.checkEnable rejects are
     * dropped before any branch runs.
     */
    @OnClick({R2.id.tv_cancel, R2.id.tv_confirm, R2.id.iv_last_year, R2.id.iv_next_year})
    public void onViewClicked(View v) {
        if (!ClickFilter.checkEnable(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Confirm needs both indices; if either is still -1, a toast asks for a year and month
            // and the dialog stays open.
            if (mYearPosition == -1 || mMonthPosition == -1) {
                ToastUtils.showLong("请选择年月");
                return;
            }
            if (mCallBack != null) {
                // The month text goes through format, so month 7 is sent as 07 after the year and
                // a dash.
                mCallBack.onYearMonthPick(mYearAdapter.getItem(mYearPosition).getText() + "-" + format(mMonthAdapter.getItem(mMonthPosition).getText()));
            }
            dismiss();
        } else if (id == R.id.iv_last_year) {
            // Each arrow changes the index first and then scrolls to it; the bounds keep the index
            // within 0 and the last index, 199, so pressing an arrow at either end does nothing.
            if (mYearPosition > 0) {
                mRvYear.scrollToPosition(--mYearPosition);
            }
        } else if (id == R.id.iv_next_year) {
            if (mYearPosition < mYearAdapter.getItemCount() - 1) {
                mRvYear.scrollToPosition(++mYearPosition);
            }
        }
    }

    /**
     * Left-pads a one-character month with 0: 7 becomes 07, while 12 is returned as is.
     */
    private String format(String text) {
        return text.length() < 2 ? "0" + text : text;
    }

    public void setCallback(Callback mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Implemented by the caller to receive the confirmed year-month string.
     */
    public interface Callback {
        void onYearMonthPick(String yearMonth);
    }

    /**
     * Row model for both lists: the displayed number as text, plus a selected flag that only the
     * month grid uses.
     */
    private class Item {
        private String text;
        private boolean isSelected;


        Item(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

    }
}
