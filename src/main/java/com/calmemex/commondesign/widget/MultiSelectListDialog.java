/*
 * Shows SelectItem objects in a dialog where taps toggle each item's checked flag, and a confirm
 * button hands every checked item to an OnSelectListener. Callers build it with getInstance and
 * call setDataList, setShowSequence and setEditFilterVisibleNum before it is shown, because
 * initData reads those values once when the view is created. Layouts and window size follow
 * ScreenUtils.isLandscape. Once the list reaches the limit, a search box narrows the adapter by
 * each item's toString text. Checked state lives on the items themselves, so it survives filtering
 * and the caller can still see it afterwards.
 */
package com.calmemex.commondesign.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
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
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MultiSelectListDialog<T extends SelectItem> extends DialogFragment {
    public static final String PARAM_TITLE = "PARAM_TITLE";

    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * The full list, owned by the dialog; filtering replaces only what the adapter shows, and
     * confirm always scans this list.
     */
    private List<T> dataList = new ArrayList<>();

    private OnSelectListener<T> onSelectListener;

    // 是否显示序号
    private boolean showSequence = false;
    // 数据条数达到此限制时，显示内部实现的简单搜索框
    private int showNum = 20;


    public void setOnSelectListener(OnSelectListener<T> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener<T extends SelectItem> {
        void onItemsSelected(List<T> items);
    }

    /**
     * The title travels in the arguments Bundle and is read back in initData.
     */
    public static <T extends SelectItem> MultiSelectListDialog<T> getInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);

        MultiSelectListDialog<T> dialog = new MultiSelectListDialog<>();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId;
        if(ScreenUtils.isLandscape()){
            layoutId = R.layout.de_dialog_cust_list_landscape;
        }else{
            layoutId = R.layout.de_dialog_cust_list_portrait;
        }
        return inflater.inflate(layoutId,container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        initData(view);
        super.onViewCreated(view, savedInstanceState);

    }

    private void initData(@NotNull View view) {
        // 标题
        TextView title = view.findViewById(R.id.title);
        // RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // 内部搜索组件
        EditSearchLayout editFilter = view.findViewById(R.id.esl_filter);
        // 确认按钮
        AppCompatButton confirm = view.findViewById(R.id.btn_confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(v -> {
            // Without a listener, confirm only closes the dialog, and the toggled flags stay on
            // the items.
            if (onSelectListener == null) {
                dismiss();
                return;
            }
            List<SelectItem> selectedItems = new ArrayList<>();
            // Scans dataList, not the adapter, so items checked and then hidden by the filter
            // still count.
            for (SelectItem item : dataList) {
                if (item.isChecked()) {
                    selectedItems.add(item);
                }
            }
            // With nothing checked, a toast is shown and the dialog stays open.
            if (selectedItems.size() == 0) {
                ToastUtils.showLong("请至少选择一项");
                return;
            }
            // The list holds only elements of dataList, so its contents match the unchecked cast
            // to List<T>.
            onSelectListener.onItemsSelected((List<T>) selectedItems);
            dismiss();
        });

        // 构造Adapter
        int layoutId;
        // 根据横竖屏选择item布局
        if(ScreenUtils.isLandscape()){
            layoutId = R.layout.de_item_cust_list_landscape;
        }else{
            layoutId = R.layout.de_item_cust_list_portrait;
        }

        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                // The same toString text that the filter searches.
                helper.setText(R.id.text, item.toString());
                // 顺序序号
                MISTextView tvSequence = helper.getView(R.id.tv_sequence);
                // Only item layouts that contain tv_sequence show numbers.
                if (tvSequence != null) {
                    if (showSequence) {
                        tvSequence.setVisibility(View.VISIBLE);
                        // Numbering follows the adapter position, so it restarts with a filtered
                        // list: the third visible row shows 3, whatever its index in dataList.
                        tvSequence.setText(""+(helper.getAdapterPosition()+1));
                    } else {
                        tvSequence.setVisibility(View.GONE);
                    }
                }

                // 选中图标
                AppCompatImageView ivSelected = helper.getView(R.id.iv_selected);
                ivSelected.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            }
        };
        // 弹出框标题
        if (getArguments() != null) {
            title.setText(getArguments().getString(PARAM_TITLE));
        }
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            T item = mAdapter.getItem(position);
            if (item != null) {
                // Changes the shared item, so the mark persists when filtering swaps the list;
                // notifyItemChanged rebinds only that row.
                item.setChecked(!item.isChecked());
            }
            mAdapter.notifyItemChanged(position);
        });
        mAdapter.replaceData(dataList);
        recyclerView.setAdapter(mAdapter);
        // 条目数达到限制时，显示内置的搜索框
        if (mAdapter.getItemCount() >= showNum) {
            // Decided once, when the view is created: with the default limit of 20, a list of 20
            // items gets the search box and a list of 19 does not.
            editFilter.setVisibility(View.VISIBLE);
            editFilter.setHint("输入关键字查找");
            editFilter.setOnTextChangeAfter(this::filter);
        }
    }

    /**
     * An empty query restores the full list. Otherwise an item stays when its text contains the
     * query or the query contains its text, case-sensitively; for "Room A1", both "A1" and "Room
     * A1 east" match.
     */
    private void filter(String content) {
        // 不输过滤条件时，返回全部的List
        if (TextUtils.isEmpty(content)) {
            mAdapter.setNewData(dataList);
            return;
        }
        List<T> newDataList = new ArrayList<>();
        for (T item : dataList) {
            String showStr = item.toString();
            if (showStr.contains(content) || content.contains(showStr)) {
                newDataList.add(item);
            }
        }
        mAdapter.setNewData(newDataList);
    }

    /**
     * Copies into the dialog's own list, replacing earlier data; later changes to the caller's
     * list are not seen.
     */
    public void setDataList(List<T> data) {
        dataList.clear();
        dataList.addAll(data);
    }

    /**
     * 限制条数，默认20，当条目小于限制时，不显示编辑框。
     */
    public void setEditFilterVisibleNum(int num) {
        // Read only in initData, so it must be set before the dialog's view is created.
        this.showNum = num;
    }

    public void setShowSequence(boolean show) {
        // Also read only while binding rows, so it should be set before the list is shown.
        this.showSequence = show;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets width and height as fractions of the app screen on every resume: 45% by 80% in
        // landscape, 85% by 60% in portrait. For example, a 1080 by 1920 portrait screen gives 918
        // by 1152.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            if(ScreenUtils.isLandscape()){
                dialogWindow.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.45), (int) (ScreenUtils.getAppScreenHeight() * 0.8));
            } else{
                dialogWindow.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85), (int) (ScreenUtils.getAppScreenHeight() * 0.6));
            }
        }
    }

}
