/*
 * Shows a dialog listing named progress bars, one row per ProgressItem, each with a bar and a
 * whole-number percentage. Callers queue rows with setItems or addItem before the dialog builds
 * its views. initEventAndData then hands the shared items list to a BaseQuickAdapter. After that,
 * addItem and the progress setters work through the adapter and find rows by name, updating the
 * first row whose name matches. onResume sizes the window from screenWide, which starts at 60% of
 * the screen width.
 */
package com.calmemex.commondesign.widget;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class NumberProgressBarDialog extends BaseDialog {

    TextView title;
    RecyclerView recyclerView;
    BaseQuickAdapter<ProgressItem, BaseViewHolder> adapter;
    /**
     * Backing list given to the adapter when it is created; rows added before the adapter exists
     * wait here.
     */
    List<ProgressItem> items = new ArrayList<>();
    Button cancel;

    private String titleStr;

    /**
     * Window width in pixels applied in onResume, e.g. 648 on a 1080px-wide screen; -1 switches to
     * the orientation-based widths instead.
     */
    int screenWide = (int) (ScreenUtils.getScreenWidth() * 0.6);

    @Override
    protected int getLayoutId() {
        if (ScreenUtils.isLandscape())
            return R.layout.de_dialog_number_progress_bar_landscape;
        return R.layout.de_dialog_number_progress_bar_portrait;
    }

    @Override
    protected void initEventAndData() {
        this.title = getView().findViewById(R.id.title);
        this.recyclerView = getView().findViewById(R.id.recycler_view);
        this.cancel = getView().findViewById(R.id.cancel);

        if (StringUtils.isEmpty(titleStr)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(titleStr);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setHasFixedSize(true);

        // With no item animator, notifyItemChanged redraws a row in place instead of cross-fading
        // it on every progress update.
        recyclerView.setItemAnimator(null);

        // The row layout follows the current orientation, matching the dialog layout chosen in
        // getLayoutId.
        int layout = ScreenUtils.isLandscape() ? R.layout.de_item_progress_bar_landscape : R.layout.de_item_progress_bar_portrait;

        adapter = new BaseQuickAdapter<ProgressItem, BaseViewHolder>(layout, items) {

            @Override
            protected void convert(BaseViewHolder helper, ProgressItem item) {
                helper.setText(R.id.progress_title, item.name);
                ContentLoadingProgressBar progressBar = helper.getView(R.id.progress_bar);

                progressBar.setMax(item.max);
                progressBar.setProgress(item.current);
                // The product is computed in float and truncated once at the end: 30 of 200 shows
                // "15%", 1 of 3 shows "33%".
                helper.setText(R.id.progress_text, (int) (item.current * 100f / item.max) + "%");
            }
        };

        recyclerView.setAdapter(adapter);


        cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Replaces the queued rows in place; no adapter notification is issued here.
     */
    public void setItems(List<ProgressItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void addItem(ProgressItem item) {
        if (adapter != null) {
            // RecyclerView rejects adapter changes while it is computing a layout, so the
            // insertion is posted to run after the current pass.
            if (recyclerView.isComputingLayout()) {
                recyclerView.post(() -> {
                    adapter.addData(item);
                    // After the insert the list is laid out again and scrolled so the newest, last
                    // row is visible.
                    Util.runOnUiThread(() -> {
                        recyclerView.requestLayout();
                        recyclerView.invalidate();
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    });
                });
            } else {
                adapter.addData(item);
                Util.runOnUiThread(() -> {
                    recyclerView.requestLayout();
                    recyclerView.invalidate();
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                });
            }

        } else {
            // Before initEventAndData the item is only queued, and it is shown when the adapter is
            // built over this list.
            items.add(item);
        }
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * Walks the adapter data while counting the position for notifyItemChanged; does nothing
     * before the adapter exists or when no row has this name.
     */
    public void setItemProgressCurrent(String name, int current) {
        if (adapter == null) {
            return;
        }
        int position = 0;

        for (ProgressItem progressItem : adapter.getData()) {
            if (progressItem.name.equals(name)) {
                int percent = (int) (current * 100f / progressItem.max);
                // Values past max are clamped: with max 100, current 150 gives percent 150 and is
                // stored as 100. Values below zero are stored unchanged.
                if (percent > 100 && current > progressItem.max) {
                    current = progressItem.max;
                }
                progressItem.setCurrent(current);
                adapter.notifyItemChanged(position);
                return;
            }
            position++;
        }
    }

    /**
     * Replaces both values of the first matching row; current is first capped to the new max, so
     * current 120 with max 80 is stored as 80 of 80.
     */
    public void setItemProgressCurrent(String name, int current, int max) {
        if (adapter == null) {
            return;
        }
        if (current > max) current = max;
        int position = 0;
        for (ProgressItem progressItem : adapter.getData()) {
            if (progressItem.name.equals(name)) {
                progressItem.setCurrent(current);
                progressItem.setMax(max);
                adapter.notifyItemChanged(position);
                return;
            }
            position++;
        }
    }

    /**
     * 设置进度条的宽度
     */
    public void setProgressBarWide(int wide) {
        // The value replaces screenWide, the window width in pixels that onResume applies; -1
        // selects the orientation-based width.
        this.screenWide = wide;
    }

    /**
     * Adds value to the row's current without clamping, so a row can go past 100%.
     */
    public void itemProgressForward(String name, int value) {
        if (adapter == null) {
            return;
        }
        int position = 0;
        for (ProgressItem progressItem : adapter.getData()) {
            if (progressItem.name.equals(name)) {
                progressItem.setCurrent(progressItem.getCurrent() + value);
                // The redraw is skipped while the list scrolls or lays out; the new value is still
                // stored and appears when the row is next bound.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE &&
                        !recyclerView.isComputingLayout()) {
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            position++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (screenWide != -1) {
            getDialog().getWindow().setLayout(screenWide, ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        } else {
            // Reached only when screenWide is -1: landscape uses 60% and portrait 90% of the
            // screen width.
            if (ScreenUtils.isLandscape())
                getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Row model: name is the lookup key for every update, current starts at 0 and max defaults to
     * 100.
     */
    public static class ProgressItem {

        private String name;
        private int max = 100;
        private int current;

        public ProgressItem(String name, int max) {
            this.name = name;
            this.max = max;
        }

        public ProgressItem(String name) {
            this(name, 100);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * Creates one row per name, all sharing the same max; build(50, "a", "b") gives two rows
         * at 0 of 50.
         */
        public static List<ProgressItem> build(int max, String... names) {
            List<ProgressItem> progressItems = new ArrayList<>();

            for (String name : names) {
                progressItems.add(new ProgressItem(name, max));
            }

            return progressItems;
        }
    }
}
