/*
 * Shows a checkable list of DisTypePo rows in a dialog and, on confirm, hands the checked rows to
 * an OnSelectListener. Callers fill dataList through setDataList and set patrolItemId before the
 * view is created, because initData passes dataList to the adapter only once. The sort text
 * toggles a sort mode that hides check marks, shows a move-to-top icon on each row and blocks
 * checking. Leaving sort mode, or confirming while still in it, writes each row's 1-based position
 * to the database under patrolItemId. A row flagged newly cannot be checked together with any
 * other row.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 病害选择弹框
 */
public class DisSelectDialog extends DialogFragment {

    /**
     * Receives the checked rows on confirm; when it is null, confirm only dismisses the dialog.
     */
    private OnSelectListener<DisTypePo> onSelectListener;

    /**
     * Called by the add text with the list and its adapter so the caller can insert rows itself;
     * nothing happens when it is null.
     */
    private OnSelectAddDataListener onSelectAddDataListener;

    public void setOnSelectListener(OnSelectListener<DisTypePo> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnSelectAddDataListener(OnSelectAddDataListener onSelectAddDataListener) {
        this.onSelectAddDataListener = onSelectAddDataListener;
    }

    public DisSelectDialog(){}

    /**
     * Starts with an empty argument bundle; data, patrolItemId and listeners come later through
     * the setters.
     */
    public static DisSelectDialog getInstance() {
        Bundle bundle = new Bundle();
        DisSelectDialog instance = new DisSelectDialog();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Backing rows, handed to the adapter in initData; the setDataList methods replace their
     * contents and keep the same list object.
     */
    private List<DisTypePo> dataList = new ArrayList<>();
    private BaseQuickAdapter<DisTypePo, BaseViewHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_dialog_dis_select, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Views and the adapter are wired before the superclass call.
        initData(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * True while rows can be reordered; it hides check marks, shows the top icon and makes row
     * taps do nothing.
     */
    private boolean isSorting = false;
    private void initData(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        AppCompatButton btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView btnSort = view.findViewById(R.id.tv_sort);
        TextView btnAdd = view.findViewById(R.id.tv_new_add);
        // Collects checked rows in list order; with none checked it shows a toast asking for at
        // least one and keeps the dialog open.
        btnConfirm.setOnClickListener(v -> {
            if (onSelectListener == null) {
                dismiss();
                return;
            }
            List<DisTypePo> disTypePos = new ArrayList<>();
            for (DisTypePo disTypePo : dataList) {
                if (disTypePo.isChecked()) {
                    disTypePos.add(disTypePo);
                }
            }
            if (disTypePos.size() == 0) {
                ToastUtils.showLong("请至少选择一项");
                return;
            }
            onSelectListener.onItemsSelected(disTypePos);
            // Confirming without first pressing the finish text would otherwise lose the new
            // order, so it is saved here; position i is stored as i + 1, so the first row gets 1.
            if (isSorting) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    DisTypePo disease = mAdapter.getData().get(i);
                    CommonDBHelper.get().updatePatrolDiseaseSort(disease.getId(), patrolItemId, i + 1);
                }
            }
            dismiss();
        });
        // When pressed in sort mode, the order is saved first and the mode is flipped afterwards;
        // a full refresh then re-renders the icons of every row.
        btnSort.setOnClickListener(v -> {
            if (isSorting) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    DisTypePo disease = mAdapter.getData().get(i);
                    CommonDBHelper.get().updatePatrolDiseaseSort(disease.getId(), patrolItemId, i + 1);
                }
            }

            isSorting = !isSorting;
            btnSort.setText(isSorting ? "完成" : "排序");
            mAdapter.notifyDataSetChanged();
        });
        mAdapter = new BaseQuickAdapter<DisTypePo, BaseViewHolder>(R.layout.ma_item_dis_select) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DisTypePo item) {
                // Each bind queries the tenant-specific record for this item and the current
                // tenant; a non-empty alternative name replaces item.toString() as the label, and
                // newly rows are drawn in the orange colour.
                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(item.getId(), UserHelper.getTenantId());
                String text = rDiseaseTenant != null && !StringUtils.isEmpty(rDiseaseTenant.getAlternativeName())
                        ? rDiseaseTenant.getAlternativeName() : item.toString();
                helper.setText(R.id.text, text)
                        .setTextColor(R.id.text, ContextCompat.getColor(getContext(), item.isNewly() ? R.color.de_label_orange : R.color.de_text_color))
                        .addOnClickListener(R.id.iv_top)
                        .setGone(R.id.iv_selected, item.isChecked() && !isSorting)
                        .setGone(R.id.iv_top, isSorting);
            }
        };
        mAdapter.setNewData(dataList);
        mAdapter.bindToRecyclerView(recyclerView);
        // Taps toggle the checked flag of a row and redraw only that row.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (isSorting) return;
            DisTypePo item = mAdapter.getItem(position);
            boolean checked = !item.isChecked();
            // Only checking is restricted, so unchecking always goes through. Example: if a newly
            // row is checked, tapping any other unchecked row is rejected; if only ordinary rows
            // are checked, tapping a newly row is rejected; with nothing checked, any row can be
            // checked.
            if (checked) {
                List<DisTypePo> filterList = DisSelectDialog.this.filter(mAdapter.getData(), DisTypePo::isChecked);
                if (Util.isNotEmpty(filterList)) {
                    List<DisTypePo> nList = DisSelectDialog.this.filter(filterList, DisTypePo::isNewly);
                    if (Util.isNotEmpty(nList)) {
                        ToastUtils.showShort("当前已选择自定义病害,不能选择多条病害!");
                        return;
                    }
                    if (item.isNewly()) {
                        ToastUtils.showShort("当前选择自定义病害,不能交叉使用");
                        return;
                    }
                }
            }
            if (item != null) {
                item.setChecked(checked);
            }
            mAdapter.notifyItemChanged(position);
        });
        // Moves the row to index 0 by removing and reinserting it, so the order the sort save
        // reads changes with it.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_top) {
                DisTypePo disTypePo = mAdapter.getItem(position);
                mAdapter.remove(position);
                mAdapter.addData(0, disTypePo);
                recyclerView.scrollToPosition(0);
            }

        });

        // Lets the caller add rows; it runs only when both a listener and the adapter exist.
        btnAdd.setOnClickListener(v -> {
            if (onSelectAddDataListener != null && mAdapter != null) {
                onSelectAddDataListener.onAddClick(recyclerView, mAdapter);
            }
        });
    }

    /**
     * Key written with each disease id when sort positions are saved.
     */
    private String patrolItemId;
    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    /**
     * Replaces the rows with newList and leaves each item's checked flag as it is.
     */
    public void setDataList(List<DisTypePo> newList){
        dataList.clear();
        dataList.addAll(newList);
    }

    /**
     * Shows oldList and sets checked on every old item whose id equals an id in newList; unmatched
     * items keep their current flag. Example: old ids A, B, C and new ids B, D check only B. When
     * newList is null or empty, oldList is copied unchanged.
     */
    public void setDataList(List<DisTypePo> oldList, List<DisTypePo> newList){
        dataList.clear();
        dataList.addAll(oldList);
        if(newList != null && newList.size() > 0 ){
            for (DisTypePo oldDis: oldList) {
                for (DisTypePo newDi : newList) {
                    if(oldDis.getId().equals(newDi.getId())){
                        oldDis.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * 过滤
     *
     * @param sourceList 数据源
     * @param hook       过滤条件
     * @return 满足条件的元素集合
     */
    private <T> List<T> filter(List<T> sourceList, ListUtilsHook<T> hook) {
        // Keeps source order and returns a new list even when nothing matches, so callers test it
        // for emptiness rather than for null.
        ArrayList<T> targetList = new ArrayList<>();
        for (T t : sourceList) {
            if (hook.check(t)) {
                targetList.add(t);
            }
        }
        targetList.trimToSize();
        return targetList;
    }

    // 过滤接口
    private interface ListUtilsHook<T> {
        boolean check(T t);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is sized on every resume to 85% of the app screen width and 60% of its
        // height, truncated to int; a 1080 px width gives 918 px.
        Window dialogWindow = getDialog().getWindow();
        if(dialogWindow != null){
            dialogWindow.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85), (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }

    public interface OnSelectAddDataListener{
        void onAddClick(RecyclerView recyclerView, BaseQuickAdapter mAdapter);
    }

    /**
     * T must be a SelectItem, so DisTypePo has to be one to serve as the selection type.
     */
    public interface OnSelectListener<T extends SelectItem> {

        /**
         * 选择了若干item
         *
         * @param t 选中的item集合
         */
        void onItemsSelected(List<T> t);
    }
}
