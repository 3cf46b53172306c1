/*
 * Shows a titled, scrolling list of T items in a dialog. Options add a leading "全部" (all) row,
 * position numbers, and a keyword filter once the list is long enough. The setters for data, flags
 * and threshold only take effect when called before show, because initData reads them when the
 * view is created. dataList is the shared source for both the adapter and filter. Tapping a row
 * passes its item to OnItemClickListener and dismisses. The layouts and the default window size
 * depend on orientation, and OnDrawViewListener can replace the sizing.
 */
package com.calmemex.commondesign.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CustListDialog<T> extends DialogFragment {

    public static final String PARAM_TITLE = "PARAM_TITLE";

    /**
     * Created in initData; filtering and click handling go through it, so they only work once the
     * view exists.
     */
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /**
     * The dialog's own list; setDataList copies into it, and the "全部" row is stored here as a null
     * at index 0.
     */
    private List<T> dataList = new ArrayList<>();

    private OnItemClickListener<T> onItemClickListener;

    private OnDrawViewListener onDrawViewListener;

    private boolean addAll = false; //是否添加“全部”

    private boolean showSequence = false; //是否展示序号

    /**
     * The filter box appears when the adapter's item count, including the "全部" row, reaches this
     * value.
     */
    private int showNum = 20; //筛选visible的num

    public void setOnItemClickListener(
        OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDrawViewListener(OnDrawViewListener onDrawViewListener) {
        this.onDrawViewListener = onDrawViewListener;
    }

    public static <T> CustListDialog<T> getInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        CustListDialog<T> dialog = new CustListDialog<T>();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        //得到布局Layout
        int layout = ScreenUtils.isLandscape() ? R.layout.de_dialog_cust_list_landscape
            : R.layout.de_dialog_cust_list_portrait;
        return inflater.inflate(layout, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        initData(view);
        super.onViewCreated(view, savedInstanceState);

    }

    private void initData(View view) {
        TextView tvTitle = view.findViewById(R.id.title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        EditSearchLayout filterLayout = view.findViewById(R.id.esl_filter);

        int layout = ScreenUtils.isLandscape() ? R.layout.de_item_cust_list_landscape
            : R.layout.de_item_cust_list_portrait;
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(layout) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                // A null at position 0 with addAll set is the "全部" row; every other item must be
                // non-null, since its toString supplies the row text.
                if (addAll && helper.getAdapterPosition() == 0 && item == null){
                    helper.setText(R.id.text, "全部");
                }else {
                    helper.setText(R.id.text, item.toString());
                }

                MISTextView tvSeq = helper.getView(R.id.tv_sequence);
                if(tvSeq != null){
                    if(showSequence){
                        tvSeq.setVisibility(View.VISIBLE);
                        // The number is one-based: position 0 shows "1".
                        tvSeq.setText(""+(helper.getAdapterPosition()+1));
                    }else {
                        tvSeq.setVisibility(View.GONE);
                    }
                }
            }
        };
        if (getArguments() != null) {
            tvTitle.setText(getArguments().getString(PARAM_TITLE));
        }
        // Inserts the null only when the head is not already null, so recreating the view does not
        // add a second row. Example: [A, B] becomes [null, A, B], and the next call sees null at 0
        // and skips.
        if (addAll && (dataList.isEmpty() || dataList.get(0) != null)){
            dataList.add(0, null); //全部
        }
        // The item comes from the adapter's current data, so after filtering it is taken from the
        // filtered list; the "全部" row delivers null to the listener.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (onItemClickListener == null) {
                dismiss();
                return;
            }
            onItemClickListener.onItemClick(mAdapter.getItem(position));
            dismiss();
        });


        mAdapter.replaceData(dataList);

        recyclerView.setAdapter(mAdapter);

        //判断是否显示filter功能
        if (mAdapter.getItemCount() >= showNum) {
            // Example: with the default of 20, nineteen items plus the "全部" row are enough to show
            // the filter.
            filterLayout.setVisibility(View.VISIBLE);
            filterLayout.setHint("输入关键字查找");
            filterLayout.setOnTextChangeAfter(text -> this.filter(text));
        }
    }

    //筛选包含filterText的item
    private void filter(String filterText) {
        // Empty text restores the full list, including the "全部" row.
        if (TextUtils.isEmpty(filterText)) {
            mAdapter.setNewData(dataList);
            return;
        }
        List<T> filterList = new ArrayList<>();
        for (T t : dataList) {
            // Skipping null keeps the "全部" row out of every filtered result.
            if (t == null) {
                continue;
            }
            String itemText = t.toString();
            // Matches in both directions and is case-sensitive: item "Beijing" matches the query
            // "Bei", and item "Bei" matches the query "Beijing".
            if (itemText.contains(filterText) || filterText.contains(itemText)) {
                filterList.add(t);
            }
        }
        mAdapter.setNewData(filterList);
    }

    //设置 添加“全部”
    public void setAddAll(boolean addAll) {
        this.addAll = addAll;
    }

    //设置 数据源，需在show方法之前调用
    public void setDataList (List<T> datas){
        // Copies the entries, so later changes to the caller's list do not reach the dialog; the
        // adapter picks them up when the view is next created.
        dataList.clear();
        dataList.addAll(datas);
    }

    //需在show方法之前调用
    public void setEditFilterVisibleNum(int showNum){
        this.showNum = showNum;
    }

    /** 设置是否方式序号展示 */
    public void setShowSequence(boolean showSequence){
        this.showSequence = showSequence;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs in onResume, so it is applied again each time the dialog resumes.
        Window window = getDialog().getWindow();
        if(window == null){
            return;
        }
        if (onDrawViewListener != null) {
            // When set, the listener takes over sizing completely and the orientation defaults are
            // skipped.
            onDrawViewListener.onDraw(window);
        } else {
            if (ScreenUtils.isLandscape()) {
                // Example: a 1920×1080 landscape screen gives 864×864; a 1080×1920 portrait screen
                // below gives 918×1152.
                window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.45),
                    (int) (ScreenUtils.getAppScreenHeight() * 0.8));
            } else {
                window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85),
                    (int) (ScreenUtils.getAppScreenHeight() * 0.6));
            }
        }
    }

    public interface OnDrawViewListener{
        void onDraw(Window window);
    }

    public interface OnItemClickListener<T>{
        void onItemClick(T t);
    }

}
