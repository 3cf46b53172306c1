/*
 * Shows a tree of selectable items in a full-width dialog at the bottom of the screen, with one
 * vertical list per tree level laid side by side. A click records the item in its column and loads
 * that item's children into the next column, which resets every column further right. With
 * auto-select on, each newly filled column picks its first item, and this repeats down the tree.
 * In fixed mode all listCount columns are built at start with the configured weights. In dynamic
 * mode the depth is worked out from the data, and columns are attached or detached as branches
 * open. The setters must run before initEventAndData reads them, and confirm passes the chosen
 * values to the listener before dismissing.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class EleMaintenanceMultiLevelSelectDialog extends BaseDialog {

    @BindView(R2.id.tv_title)
    MISTextView tvTitle;
    @BindView(R2.id.ll_list_view)
    LinearLayout llListView;

    private String title;
    /**
     * Number of columns. In fixed mode it comes from setListCount or setListWeights; in dynamic
     * mode dynamicLevelInit overwrites it with the depth of the data tree.
     */
    private int listCount;
    /**
     * Relative column widths, read only in fixed mode; filled with 1s when setListCount runs
     * before any weights are given.
     */
    private int[] listWeights;
    private List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource;
    MultiLevelListener multiLevelListener;
    /**
     * Single choice per column index, where null means nothing is picked there; multi-select
     * choices at the leaf level are kept in lastSelectedList instead.
     */
    private Object[] selected;
    /**
     * Indexed by level like adapters; in dynamic mode an entry stays null until its column is
     * first needed, and a detached column is kept here for reuse.
     */
    private RecyclerView[] recyclerViews;
    private BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder>[] adapters;
    private boolean dynamicLevel;
    private boolean lastIsMultiSelect;
    /**
     * Checked leaf items in multi-select mode, toggled with contains/add/remove, so item equality
     * decides what counts as already checked; addSelected can fill it before the dialog shows.
     */
    private List<Object> lastSelectedList = new ArrayList<>();
    /**
     * When true, each column that receives data selects its first item, which cascades until a
     * leaf or the last column is reached.
     */
    private boolean autoSelect = false;


    public void setMultiLevelListener(MultiLevelListener multiLevelListener) {
        this.multiLevelListener = multiLevelListener;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_multi_level;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window size and placement are set on every resume: full screen width, content height,
        // anchored to the bottom, with a transparent window background.
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        // Uses the built-in default title when setTitle was never called.
        tvTitle.setText(CusOptional.ofNull(title).orElse("多级选择"));
        if(dynamicLevel) {
            dynamicLevelInit();
        } else {
            fixedLevelInit();
        }
    }

    /**
     * Only the first column is built here; setNewData creates deeper ones when a branch first
     * needs them. A null dataSource throws, and a tree of zero depth builds no column at all.
     */
    private void dynamicLevelInit() {
        if(dataSource == null) throw new RuntimeException("dataSource is null");
        listCount = findDataSourceLevel(0, dataSource);
        if(listCount == 0) return;
        recyclerViews = new RecyclerView[listCount];
        adapters = new BaseQuickAdapter[listCount];
        selected = new Object[listCount];
        addDynamicRecyclerView(0);
        adapters[0].setNewData(copyListOf(dataSource));
        if(autoSelect) {
            onItemSelected(0, 0);
        }
    }

    /**
     * Returns the deepest level reached by a non-empty list. A non-empty list at level L counts as
     * L+1, and each child's children may raise that; otherwise L is returned unchanged. Example:
     * roots [A, B], where A has child C with no children: the root list gives 1, C's list gives 2,
     * so the result is 2.
     */
    private int findDataSourceLevel(int level, List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource) {
        if (Util.isNotEmpty(dataSource)) {
            int maxLevel = level + 1;
            for (EleMaintenanceMultiLevelSelectInterface eleMaintenanceMultiLevelSelectInterface : dataSource) {
                maxLevel = Math.max(findDataSourceLevel(level + 1, eleMaintenanceMultiLevelSelectInterface.getChildren()), maxLevel);
            }
            return maxLevel;
        }
        return level;
    }

    /**
     * listCount must be set first, via setListCount or setListWeights. dataSource must be set too,
     * since column 0 is filled from it; the other columns start empty.
     */
    private void fixedLevelInit() {
        if(listCount == 0) throw new RuntimeException("listCount is not set");
        recyclerViews = new RecyclerView[listCount];
        adapters = new BaseQuickAdapter[listCount];
        selected = new Object[listCount];
        for (int i = 0; i < listCount; i++) {
            final int levelIndex = i;
            // Gray shade that gets darker by 5 per column to the left of the last one. With 3
            // columns, column 0 is 245, column 1 is 250 and column 2 is 255. The clamp applies
            // from 52 columns on, where the value would reach 0 or below.
            int newLevel = 255 - 5 * (listCount - levelIndex -1);
            if(newLevel <= 0) newLevel = 5;
            RecyclerView recyclerView = new RecyclerView(getContext());
            // 设置布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            List<EleMaintenanceMultiLevelSelectInterface> list = new ArrayList<>();
            if (i == 0) {
                list = copyListOf(dataSource);
            }
            BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder> adapter = new BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder>(R.layout.ma_item_ele_maintenance_multi_level, list) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, EleMaintenanceMultiLevelSelectInterface item) {
                    TextView tvValue = helper.getView(R.id.tv_value);
                    tvValue.setText(item.getMlsValue());
                    // In multi-select, the last column shows a check drawable and marks items
                    // found in lastSelectedList. The left padding is set equal to the right
                    // padding to balance the drawable. Every other column highlights only its
                    // single selected item.
                    if (levelIndex == listCount - 1 && lastIsMultiSelect) {
                        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ma_shape_multi_level_checked, 0);
                        tvValue.setSelected(lastSelectedList.contains(item));
                        tvValue.setPadding(tvValue.getPaddingRight(), tvValue.getPaddingTop(), tvValue.getPaddingRight(), tvValue.getPaddingBottom());
                    } else {
                        tvValue.setSelected(Objects.equals(selected[levelIndex], item));
                    }
                }
            };
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                onItemSelected(levelIndex, position);
            });
            recyclerView.setBackgroundColor(Color.argb(255, newLevel, newLevel, newLevel));
            adapter.bindToRecyclerView(recyclerView);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // listWeights needs at least listCount entries; a smaller array would throw here.
            ll.weight = listWeights[i];
            llListView.addView(recyclerView, ll);
            recyclerViews[levelIndex] = recyclerView;
            adapters[levelIndex] = adapter;
        }
        if(autoSelect) {
            onItemSelected(0, 0);
        }
    }

    /**
     * Returns early when the position has no item, for example when auto-select reaches an empty
     * column. In dynamic mode a leaf is an item with empty children: a leaf detaches every column
     * to its right, while a branch item sets selected and clears lastSelectedList, so opening
     * another branch drops leaves checked earlier.
     */
    private void onItemSelected(int level, int position) {
        BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder> adapter = adapters[level];
        EleMaintenanceMultiLevelSelectInterface data = adapter.getItem(position);
        if (data == null) {
            return;
        }

        if(!dynamicLevel) {
            if (level == listCount - 1 && lastIsMultiSelect) {
                if (lastSelectedList.contains(data)) {
                    lastSelectedList.remove(data);
                } else {
                    lastSelectedList.add(data);
                }
            } else {
                selected[level] = data;
            }
        } else {
            if(Util.isEmpty(data.getChildren())) {
                // 如果是叶子，删除后面的列表
                for (int i = level + 1; i < listCount; i++) {
                    if (recyclerViews[i] != null) {
                        llListView.removeView(recyclerViews[i]);
                    }
                }
                if (lastIsMultiSelect) {
                    if (lastSelectedList.contains(data)) {
                        lastSelectedList.remove(data);
                    } else {
                        lastSelectedList.add(data);
                    }
                    // A multi-select leaf is tracked only in lastSelectedList, so this column
                    // reports no single choice.
                    selected[level] = null;
                } else {
                    selected[level] = data;
                }
            }else {
                selected[level] = data;
                lastSelectedList.clear();
            }
        }

        // Rebinds the whole column so that both the old and the new highlight are redrawn.
        adapter.notifyDataSetChanged();
        // Null children are passed on as an empty list, so the columns further right are cleared.
        setNewData(level + 1, data.getChildren() == null ? new ArrayList<EleMaintenanceMultiLevelSelectInterface>() : data.getChildren());
    }

    /**
     * Loads children into column postLevel and resets everything to its right; null children or a
     * level past the last column does nothing. Clearing is recursive: an empty list is passed to
     * each next level until listCount is reached. Example: with 3 columns and no auto-select, a
     * click in column 0 fills column 1 and empties column 2.
     */
    private void setNewData(int postLevel, List<? extends EleMaintenanceMultiLevelSelectInterface> children) {
        if(children != null && postLevel < listCount) {
            if(!dynamicLevel) {
                selected[postLevel] = null;
                List<EleMaintenanceMultiLevelSelectInterface> data = copyListOf(children);
                adapters[postLevel].setNewData(data);
                if(autoSelect && !data.isEmpty()) {
                    onItemSelected(postLevel, 0);
                } else {
                    setNewData(postLevel + 1, new ArrayList<>());
                }
            } else {
                // Columns to the right are only detached from the layout; they stay in the arrays,
                // so a later branch reuses them instead of building new ones.
                for (int i = postLevel + 1; i < listCount; i++) {
                    selected[i] = null;
                    if (recyclerViews[i] != null) {
                        llListView.removeView(recyclerViews[i]);
                    }
                }
                selected[postLevel] = null;
                if (Util.isEmpty(children)) {
                    if(recyclerViews[postLevel] != null && recyclerViews[postLevel].getParent() != null) {
                        llListView.removeView(recyclerViews[postLevel]);
                    }
                } else {
                    if(recyclerViews[postLevel] == null) {
                        addDynamicRecyclerView(postLevel);
                    }
                    // Because every column to the right was detached first, appending keeps the
                    // columns in left-to-right order. The view keeps the weighted layout params it
                    // was first added with.
                    if(recyclerViews[postLevel].getParent() == null) {
                        llListView.addView(recyclerViews[postLevel]);
                    }
                    adapters[postLevel].setNewData(copyListOf(children));
                    if(autoSelect) {
                        onItemSelected(postLevel, 0);
                    } else {
                        setNewData(postLevel + 1, new ArrayList<>());
                    }
                }
            }
        }
    }

    /**
     * Builds one empty column with weight 1, appends it, and stores it in both arrays at level.
     * The shade follows the same formula as fixedLevelInit, based on the computed depth.
     */
    private void addDynamicRecyclerView(int level) {
        int newLevel = 255 - 5 * (listCount - level -1);
        RecyclerView recyclerView = new RecyclerView(getContext());
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<EleMaintenanceMultiLevelSelectInterface> list = new ArrayList<>();
        BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder> adapter = new BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder>(R.layout.ma_item_ele_maintenance_multi_level, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleMaintenanceMultiLevelSelectInterface item) {
                TextView tvValue = helper.getView(R.id.tv_value);
                tvValue.setText(item.getMlsValue());
                if (!dynamicLevel) {
                    if (level == listCount - 1 && lastIsMultiSelect) {
                        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ma_shape_multi_level_checked, 0);
                        tvValue.setSelected(lastSelectedList.contains(item));
                        tvValue.setPadding(tvValue.getPaddingRight(), tvValue.getPaddingTop(), tvValue.getPaddingRight(), tvValue.getPaddingBottom());
                    } else {
                        tvValue.setSelected(Objects.equals(selected[level], item));
                    }
                } else {
                    // In dynamic mode, any leaf in any column gets the multi-select check, because
                    // leaves can sit at different depths.
                    if (Util.isEmpty(item.getChildren()) && lastIsMultiSelect) {
                        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ma_shape_multi_level_checked, 0);
                        tvValue.setSelected(lastSelectedList.contains(item));
                        tvValue.setPadding(tvValue.getPaddingRight(), tvValue.getPaddingTop(), tvValue.getPaddingRight(), tvValue.getPaddingBottom());
                    } else {
                        tvValue.setSelected(Objects.equals(selected[level], item));
                    }
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(level, position));
        recyclerView.setBackgroundColor(Color.argb(255, newLevel, newLevel, newLevel));
        adapter.bindToRecyclerView(recyclerView);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        ll.weight = 1F;
        llListView.addView(recyclerView, ll);
        recyclerViews[level] = recyclerView;
        adapters[level] = adapter;
    }

    /**
     * Gives the adapter its own list typed to its element type, instead of the caller's
     * wildcard-typed list.
     */
    private List<EleMaintenanceMultiLevelSelectInterface> copyListOf(List<? extends EleMaintenanceMultiLevelSelectInterface> l) {
        List<EleMaintenanceMultiLevelSelectInterface> copy = new ArrayList<>(l.size());
        copy.addAll(l);
        return copy;
    }

    /**
     * Fixed mode passes one entry per column, with the last entry replaced by the checked list in
     * multi-select; dynamic mode passes one element, either the deepest visible choice or the
     * checked list.
     */
    public interface MultiLevelListener {
        void onSelected(Object[] arr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rejects zero or negative counts, and fills default weights only if none exist yet, so
     * weights set earlier are kept.
     */
    public void setListCount(int listCount) {
        if(listCount <= 0) throw new IllegalArgumentException("listCount can't less than or equal to 0");
        if(listWeights == null || listWeights.length == 0) {
            listWeights = new int[listCount];
            for (int i = 0; i < listCount; i++) {
                listWeights[i] = 1;
            }
        }
        this.listCount = listCount;
    }

    public void setDataSource(List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource) {
        Objects.requireNonNull(dataSource, "dataSource can't be null");
        this.dataSource = dataSource;
    }

    /**
     * The column count follows the number of weights; the defaults that setListCount may create
     * are replaced right after.
     */
    public void setListWeights(int... listWeights) {
        if(listWeights.length == 0) throw new IllegalArgumentException("listWeights is empty");
        setListCount(listWeights.length);
        this.listWeights = listWeights;
    }

    public void setDynamicLevel(boolean dynamicLevel) {
        this.dynamicLevel = dynamicLevel;
    }

    public void setLastIsMultiSelect(boolean lastIsMultiSelect) {
        this.lastIsMultiSelect = lastIsMultiSelect;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    @OnClick(R2.id.btn_cancel)
    public void onClickBtnCancel() {
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.btn_confirm)
    public void onClickBtnConfirm() {
        Object[] os;
        if(!dynamicLevel) {
            // Requires a choice in the last column, or at least one checked item, before
            // confirming.
            if (selected[selected.length - 1] == null && Util.isEmpty(lastSelectedList)) {
                showMessage("请选择选项");
                return;
            }
            if (multiLevelListener != null) {
                // A copy, so later changes to selected don't reach the listener; in multi-select,
                // though, the last slot holds the live lastSelectedList.
                os = Arrays.copyOf(selected, selected.length);
                if (lastIsMultiSelect) {
                    os[os.length - 1] = lastSelectedList;
                }
                multiLevelListener.onSelected(os);
            }
        } else {
            // Columns past the current branch are detached, so the number of attached columns
            // minus one is the deepest open level.
            int lastLevel = llListView.getChildCount() - 1;
            if (lastLevel < 0 || (selected[lastLevel] == null && Util.isEmpty(lastSelectedList))) {
                showMessage("请选择选项");
                return;
            }
            if (multiLevelListener != null) {
                os = new Object[1];
                os[0] = lastIsMultiSelect ? lastSelectedList : selected[lastLevel];
                multiLevelListener.onSelected(os);
            }
        }
        dismissAllowingStateLoss();
    }

    /**
     * Pre-checks an item before the dialog shows; it is matched later by equality in contains.
     */
    public void addSelected(EleMaintenanceMultiLevelSelectInterface item) {
        lastSelectedList.add(item);
    }
}
