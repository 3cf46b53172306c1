/*
 * Lists patrol items for picking in single- or multi-select mode, with a sort mode that writes the
 * chosen order to the database. setDataList copies the items and may set the mode. initData then
 * binds dataList to a BaseQuickAdapter and wires the buttons. Single-select reports a tapped row
 * at once through OnSelectItemListener and closes. Multi-select toggles checked flags on rows and
 * reports them through OnSelectListener when confirm is pressed. The add button hands the
 * RecyclerView and adapter to OnSelectAddDataListener so the caller can insert items itself.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PatrolSelectDialog extends DialogFragment {

    private String title;
    private List<PatrolItemPo> dataList;
    private OnSelectListener<PatrolItemPo> onSelectListener;
    private OnSelectItemListener<PatrolItemPo> onSelectItemListener;
    private BaseQuickAdapter<PatrolItemPo, BaseViewHolder> mAdapter;
    private OnSelectAddDataListener onSelectAddDataListener;

    /**
     * isMore picks multi-select (row toggling plus a confirm button) over single-select (tap to
     * pick and close). isSorting is flipped by the sort button; it hides selection marks, shows
     * move-to-top icons and blocks row taps.
     */
    private boolean isMore;
    private boolean isSorting;

    public PatrolSelectDialog() {
        this.title = "请选择";
        dataList = new ArrayList<>();
        isMore = false;
    }

    /**
     * The two overloads differ only in listener type. The argument type picks one, and each fills
     * a separate field that only one mode reads.
     */
    public void setOnSelectListener(OnSelectListener<PatrolItemPo> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnSelectListener(OnSelectItemListener<PatrolItemPo> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    public void setOnSelectAddDataListener(OnSelectAddDataListener onSelectAddDataListener) {
        this.onSelectAddDataListener = onSelectAddDataListener;
    }


    public static PatrolSelectDialog getInstance(String title) {
        Bundle bundle = new Bundle();
        PatrolSelectDialog selectDialog = new PatrolSelectDialog();
        bundle.putString("title", title);
        selectDialog.setArguments(bundle);
        return selectDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_dialog_dis_select, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The title passed to getInstance replaces the constructor default; a missing key
            // falls back to the same default.
            title = args.getString("title", "请选择");
        }
        initData(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData(View view) {
        TextView tvTitle = view.findViewById(R.id.title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        AppCompatButton btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView sortIv = view.findViewById(R.id.tv_sort);
        TextView tvAdd = view.findViewById(R.id.tv_new_add);

        tvTitle.setText(title);

        // Button visibility is fixed once from isMore at view creation, while the click handlers
        // read isMore at click time.
        if (isMore) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }
        btnConfirm.setOnClickListener(v -> {
            // In multi-select, confirm collects every item in dataList whose checked flag is set.
            // With none checked it shows a toast and stays open. With no listener it dismisses at
            // once, skipping the sort save below.
            if (isMore) {
                if (onSelectListener == null) {
                    dismiss();
                    return;
                }
                List<PatrolItemPo> selectedItems = new ArrayList<>();
                for (PatrolItemPo item : dataList) {
                    if (item.isChecked()) {
                        selectedItems.add(item);
                    }
                }
                if (selectedItems.size() == 0) {
                    ToastUtils.showLong("请至少选择一项");
                    return;
                }
                onSelectListener.onItemsSelected(selectedItems);
            }
            // Pressing confirm while still sorting saves the current adapter order before closing,
            // giving each item its 1-based position: the first row gets sort 1, the third gets 3.
            if (isSorting) {
                for(int i=0;i<mAdapter.getData().size();i++) {
                    DBHelper.get().updatePatrolBySort(mAdapter.getData().get(i), i+1);
                }
            }
            dismiss();
        });
        sortIv.setOnClickListener(v -> {
            // Leaving sort mode saves the order in the same 1-based way; entering it writes
            // nothing. The full rebind then switches every row between its selection mark and its
            // move-to-top icon.
            if (isSorting) {
                for(int i=0;i<mAdapter.getData().size();i++) {
                    DBHelper.get().updatePatrolBySort(mAdapter.getData().get(i), i+1);
                }
            }
            isSorting = !isSorting;
            sortIv.setText(isSorting ? "完成" : "排序");
            mAdapter.notifyDataSetChanged();
        });

        mAdapter = new BaseQuickAdapter<PatrolItemPo, BaseViewHolder>(R.layout.ma_item_dis_select) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PatrolItemPo item) {
                // Each bind queries the database for this item's tenant row and shows its
                // alternative name when present and non-empty, otherwise the item's toString.
                // Newly added items are drawn in the orange label color.
                RDiseaseTenant tenant = DBHelper.get().queryRDiseaseTenant(item.getId(), UserHelper.getTenantId());

                helper.setText(R.id.text, tenant != null && !StringUtils.isEmpty(tenant.getAlternativeName()) ? tenant.getAlternativeName() : item.toString())
                        .setTextColor(R.id.text, ContextCompat.getColor(PatrolSelectDialog.this.getContext(), item.isNewly() ? R.color.de_label_orange : R.color.de_text_color))
                        .addOnClickListener(R.id.iv_top)
                        .setGone(R.id.iv_selected, item.isChecked() && !isSorting)
                        .setGone(R.id.iv_top, isSorting);
            }
        };

        mAdapter.setNewData(dataList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Row taps are ignored while sorting, so reordering never changes selection or closes
            // the dialog.
            if (isSorting) {
                return;
            }
            PatrolItemPo item = mAdapter.getItem(position);
            if (isMore) {
                if (item != null) {
                    item.setChecked(!item.isChecked());
                }
                mAdapter.notifyItemChanged(position);
            } else {
                // In single-select a tap reports that row's item and closes; with no listener it
                // just closes.
                if (onSelectItemListener == null) {
                    dismiss();
                    return;
                }
                onSelectItemListener.onItemsSelected(item);
                dismiss();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            // The tapped row is removed and reinserted at index 0. For example, tapping row 4 of 6
            // makes it row 1 and shifts rows 1 to 3 down by one. The new order is saved only when
            // sort mode ends or confirm is pressed.
            if (childView.getId() == R.id.iv_top) {
                PatrolItemPo item = mAdapter.getItem(position);
                mAdapter.remove(position);
                mAdapter.addData(0, item);
                recyclerView.scrollToPosition(0);
            }
        });
        tvAdd.setOnClickListener(v -> {
            if (onSelectAddDataListener != null && mAdapter != null) {
                onSelectAddDataListener.onAddClick(recyclerView, mAdapter);
            }
        });
    }

    /**
     * Refills the existing list object instead of replacing it. This form leaves isMore unchanged,
     * while the two-argument form also sets it.
     */
    public void setDataList(List<PatrolItemPo> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void setDataList(List<PatrolItemPo> dataList, boolean isMore) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.isMore = isMore;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Uses the same 0.85 by 0.6 screen fraction as the new-item dialog, truncated to whole
            // pixels.
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85),
                    (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }


    /**
     * Gets the live RecyclerView and adapter, so the caller can add rows and scroll the list
     * directly.
     */
    public interface OnSelectAddDataListener {
        void onAddClick(RecyclerView recyclerView, BaseQuickAdapter adapter);
    }

    public interface OnSelectListener<T extends SelectItem> {
        void onItemsSelected(List<T> items);
    }

    public interface OnSelectItemListener<T extends SelectItem> {
        void onItemsSelected(T item);
    }

}
