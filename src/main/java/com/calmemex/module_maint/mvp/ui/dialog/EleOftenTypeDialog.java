/*
 * Shows a tree of choices as side-by-side vertical lists in a popup, one list per level, where
 * picking an item fills the next list with that item's children. In fixed mode listCount and
 * listWeights set how many panes are built up front. In dynamic mode the depth is measured from
 * the data, and panes are added or detached as the pick moves. The selected array holds one pick
 * per level and lastSelectedList holds the last level's multi-picks; the adapters' convert methods
 * and onClickBtnConfirm both read them. Call the setters first, then initViewData to build the
 * panes, then showPopupWindow; confirming passes the result to MultiLevelListener and dismisses.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import com.calmemex.module_maint.mvp.ui.activity.ele_patrol.EleOftenDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class EleOftenTypeDialog extends PopupWindow {
    /**
     * In dynamic mode findDataSourceLevel overwrites this; in fixed mode setListCount or
     * setListWeights must set it before initViewData.
     */
    private int listCount;  //几级菜单
    private String desc = "请选择";
    private List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource;
    /**
     * Only fixedLevelInit reads this; dynamic panes always get weight 1.
     */
    private int[] listWeights;  //各级菜单占比
    private boolean dynamicLevel; //无需选到最底级
    private boolean lastIsMultiSelect;  //最后一级是多选
    /**
     * Auto-selection cascades: each auto-pick fills the next level, which auto-picks its own first
     * item, down to the deepest level.
     */
    private boolean autoSelect = false; // 初始化之后自动选中第一
    LinearLayout llListView;
    MultiLevelListener multiLevelListener;
    CompleteListener mCompleteListener;

    private View conentView;
    private Context mContext;
    /**
     * Sized to listCount by initViewData; setNewData resets entries at and below a newly filled
     * level to null.
     */
    private Object[] selected;  //选中的元素
    /**
     * The listener receives this same list object in the result, not a copy.
     */
    private List<Object> lastSelectedList = new ArrayList<>();  //多选列表

    private TextView tvTitle;

    private RecyclerView[] recyclerViews;
    private BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface,BaseViewHolder>[] adapters;

    public void setMultiLevelListener(MultiLevelListener listener) {
        multiLevelListener = listener;
    }

    public void setCompleteListener(CompleteListener listener) {
        mCompleteListener = listener;
    }

    public interface MultiLevelListener {
        void onSelected(Object[] selected);
    }

    public interface CompleteListener {
        void onComplete();
    }

    /**
     * Inflates the layout, wires both buttons and sizes the popup to full screen width; focusable
     * plus outside-touchable lets a touch outside close it.
     */
    public EleOftenTypeDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.ma_dialog_ele_often_multi_level, null);
        mContext = context;
        setContentView(conentView);
        llListView = conentView.findViewById(R.id.ll_list_view);
        conentView.findViewById(R.id.btn_complete).setOnClickListener((view) -> {
            onClickBtnComplete();
        });
        conentView.findViewById(R.id.btn_confirm).setOnClickListener((view) -> {
            onClickBtnConfirm();
        });
        tvTitle = conentView.findViewById(R.id.tv_equip_type);
        tvTitle.setText(desc);
        // lastIsMultiSelect is read here, during construction, and again by its setter. The confirm
        // button is only shown when the last level is multi-select; a single-select pick confirms
        // on click.
        if (!lastIsMultiSelect){
            conentView.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        }else {
            conentView.findViewById(R.id.btn_confirm).setVisibility(View.VISIBLE);
        }
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent));
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.ma_pop_animation_preview);
    }

    /**
     * Reads dynamicLevel to choose the build path, so setDynamicLevel and the data or count
     * setters must be called before this.
     */
    public void initViewData() {
        if (dynamicLevel) {
            dynamicLevelInit();
        } else {
            fixedLevelInit();
        }
    }

    private void dynamicLevelInit() {
        if (null == dataSource) {
            throw new RuntimeException("dataSource is null");
        }
        // The data depth becomes the pane count; when the list yields depth 0 the method returns
        // with no panes or arrays created.
        listCount = findDataSourceLevel(0, dataSource);
        if (listCount == 0){
            return ;
        }
        recyclerViews = new RecyclerView[listCount];
        adapters = new BaseQuickAdapter[listCount];
        selected = new Object[listCount];
        // Only the top pane is created here; setNewData creates deeper panes the first time a pick
        // needs them.
        addDynamicRecyclerView(0);
        adapters[0].setNewData(copyListOf(dataSource));
        if (autoSelect) {
            onItemSelected(0, 0, false);
        }
    }

    /**
     * Recursively finds the deepest level that has items. Example: [A with children [B with no
     * children], C with none] gives 1 for C; for A the recursion on [B] returns 2, so the result
     * is 2. A list that Util.isNotEmpty rejects returns beforeLevel unchanged.
     */
    private int findDataSourceLevel(int beforeLevel, List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource) {
        if (Util.isNotEmpty(dataSource)) {
            int currentLevel = beforeLevel + 1;
            int maxLevel = currentLevel;
            for (EleMaintenanceMultiLevelSelectInterface data : dataSource) {
                int level = findDataSourceLevel(currentLevel, data.getChildren());
                maxLevel = Math.max(level, maxLevel);
            }
            return maxLevel;
        }
        return beforeLevel;
    }

    private void fixedLevelInit() {
        if (listCount == 0) {
            throw new RuntimeException("listCount is not set");
        }
        // listWeights needs at least listCount entries, one weight per pane.
        int[] listWeights = this.listWeights;
        recyclerViews = new RecyclerView[listCount];
        adapters = new BaseQuickAdapter[listCount];
        selected = new Object[listCount];
        for (int i = 0; i < listCount; i++) {
            // Panes darken slightly toward the left. With listCount 3, pane 0 gets 245, pane 1
            // gets 250 and pane 2 gets 255 (white). When the formula drops to 0 or below, as with
            // 52 levels at pane 0, the grey is clamped to 5.
            int color = 255 - (listCount - i - 1) * 5;
            color = (color > 0 ? color : (255 - 250));
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            List<EleMaintenanceMultiLevelSelectInterface> listData = new ArrayList<>();
            // Only the first pane starts with data; the others stay empty until a parent item is
            // picked.
            if (i == 0) {
                listData = copyListOf(dataSource);
            }
            final int finalI = i;
            BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder> adapter = new BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface,
                    BaseViewHolder>(R.layout.ma_item_ele_maintenance_multi_level, (List)listData) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, EleMaintenanceMultiLevelSelectInterface multiLevelSelectInterface) {
                    TextView tvValue = helper.getView(R.id.tv_value);
                    tvValue.setText(multiLevelSelectInterface.getMlsValue());
                    // On a multi-select last pane each row shows a check drawable and takes its
                    // state from lastSelectedList. The left padding is set to the right padding's
                    // value. Other panes highlight the row equal to that level's pick.
                    if (finalI == listCount - 1 && lastIsMultiSelect) {
                        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ma_shape_multi_level_checked, 0);
                        tvValue.setSelected(lastSelectedList.contains(multiLevelSelectInterface));
                        tvValue.setPadding(tvValue.getPaddingRight(), tvValue.getPaddingTop(),
                                tvValue.getPaddingRight(), tvValue.getPaddingBottom());
                    } else {
                        tvValue.setSelected(Objects.equals(selected[finalI], multiLevelSelectInterface));
                    }
                }
            };
            adapter.setOnItemClickListener((adapter1,view,position) -> onItemSelected(finalI, position, true));
            recyclerView.setBackgroundColor(Color.argb(255, color, color, color));
            adapter.bindToRecyclerView(recyclerView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = listWeights[i];
            llListView.addView(recyclerView, layoutParams);
            recyclerViews[i] = recyclerView;
            adapters[i] = adapter;
        }
        if (autoSelect) {
            onItemSelected(0, 0, false);
        }
    }

    /**
     * Records the pick, redraws this pane's highlights, then fills the next level with the item's
     * children. Auto-selection passes isUserClick false, so it never confirms on its own.
     */
    private void onItemSelected(int rvIndex, int itemIndex, boolean isUserClick) {
        BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder> adapter = adapters[rvIndex];
        EleMaintenanceMultiLevelSelectInterface selectedData = adapter.getItem(itemIndex);
        // Stops on a missing item, such as auto-selecting position 0 of an empty pane.
        if (Util.isEmpty(selectedData)) {
            return;
        }
        if (!dynamicLevel) {
            // In fixed mode a last-level multi pick toggles membership; any other pick replaces
            // that level's choice and drops earlier multi-picks.
            if (rvIndex == listCount - 1 && lastIsMultiSelect) {
                if (lastSelectedList.contains(selectedData)) {
                    lastSelectedList.remove(selectedData);
                } else {
                    lastSelectedList.add(selectedData);
                }
            } else {
                selected[rvIndex] = selectedData;
                lastSelectedList.clear();
            }
        } else {
            // A dynamic leaf detaches the deeper panes from the layout but keeps them in
            // recyclerViews, so setNewData can reattach them later.
            if (Util.isEmpty(selectedData.getChildren())) { //最后一级
                for (int i = rvIndex + 1; i < listCount; i++) {  //删除后续的子菜单
                    if (recyclerViews[i] != null) {
                        llListView.removeView(recyclerViews[i]);
                    }
                }
                if (lastIsMultiSelect) {
                    if (lastSelectedList.contains(selectedData)) {
                        lastSelectedList.remove(selectedData);
                    } else {
                        lastSelectedList.add(selectedData);
                    }
                    // A multi-select leaf leaves selected empty at its level, so onClickBtnConfirm
                    // reads lastSelectedList instead.
                    selected[rvIndex] = null;
                } else {
                    selected[rvIndex] = selectedData;
                }
            } else {
                selected[rvIndex] = selectedData;
                lastSelectedList.clear();
            }
        }
        adapter.notifyDataSetChanged();
        // A leaf passes an empty child list, even for null children, so the deeper panes are cleared.
        setNewData(rvIndex + 1, selectedData.getChildren() == null ? new ArrayList<EleMaintenanceMultiLevelSelectInterface>() : selectedData.getChildren());
        // A single-select click on the last fixed level, or on a leaf in dynamic mode, confirms at once.
        if (!lastIsMultiSelect && (listCount - 1 == rvIndex || dynamicLevel && Util.isEmpty(selectedData.getChildren())) && isUserClick) {
            onClickBtnConfirm();
        }
    }

    /**
     * Fills the pane at rvIndex and clears everything below it. The recursion stops once rvIndex
     * reaches listCount. A null list does nothing.
     */
    private void setNewData(int rvIndex, List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource) {
        if (dataSource != null && rvIndex < listCount) {
            if (!dynamicLevel) {
                // In fixed mode the pane is cleared and refilled. Then either its first item is
                // auto-picked, which recurses through onItemSelected, or the next level is
                // emptied, which recurses here.
                selected[rvIndex] = null;
                List<EleMaintenanceMultiLevelSelectInterface> listData = copyListOf(dataSource);
                adapters[rvIndex].setNewData(listData);
                if (autoSelect && !listData.isEmpty()) {
                    onItemSelected(rvIndex, 0, false);
                } else {
                    setNewData(rvIndex + 1, new ArrayList<>());
                }
            } else {
                int deleteIndex;
                // Dynamic mode first clears the picks and detaches the panes of every deeper
                // level, so attached panes always form levels 0 up to n-1.
                for (deleteIndex = rvIndex + 1; deleteIndex < listCount; deleteIndex++) {  //删除后续的子菜单
                    selected[deleteIndex] = null;
                    if (recyclerViews[deleteIndex] != null) {
                        llListView.removeView(recyclerViews[deleteIndex]);
                    }
                }
                selected[rvIndex] = null;
                // An empty level hides its pane. A non-empty level creates the pane or reattaches
                // it, then fills it.
                if (Util.isEmpty(dataSource)) {
                    if (recyclerViews[rvIndex] != null) {
                        if (recyclerViews[rvIndex].getParent() != null) {
                            llListView.removeView(recyclerViews[rvIndex]);
                        }
                    }
                } else {
                    if (recyclerViews[rvIndex] == null) {
                        addDynamicRecyclerView(rvIndex);
                    }
                    if (recyclerViews[rvIndex].getParent() == null) {
                        llListView.addView(recyclerViews[rvIndex]);
                    }
                    adapters[rvIndex].setNewData(copyListOf(dataSource));
                    if (autoSelect) {
                        onItemSelected(rvIndex, 0, false);
                    } else {
                        setNewData(rvIndex + 1, new ArrayList<>());
                    }
                }
            }
        }
    }

    /**
     * Builds the pane for one dynamic level and stores it at rvIndex. Its grey uses the measured
     * listCount, so the shade depends on the tree's full depth.
     */
    private void addDynamicRecyclerView(int rvIndex) {
        int level = rvIndex;
        int color = 255 - (listCount - level - 1) * 5;

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder> adapter = new BaseQuickAdapter<EleMaintenanceMultiLevelSelectInterface, BaseViewHolder>(R.layout.ma_item_ele_maintenance_multi_level, (List)new ArrayList<EleMaintenanceMultiLevelSelectInterface>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleMaintenanceMultiLevelSelectInterface data) {
                TextView tvValue = helper.getView(R.id.tv_value);
                tvValue.setText(data.getMlsValue());
                if (!dynamicLevel) {
                    if (level == listCount - 1 && lastIsMultiSelect) {
                        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ma_shape_multi_level_checked, 0);
                        tvValue.setSelected(lastSelectedList.contains(data));
                        tvValue.setPadding(tvValue.getPaddingRight(), tvValue.getPaddingTop(), tvValue.getPaddingRight(),
                                tvValue.getPaddingBottom());
                    } else {
                        tvValue.setSelected(Objects.equals(selected[level], data));
                    }
                } else {
                    // In dynamic mode the check style is chosen per item: any leaf shows it when
                    // multi-select is on, so one pane can mix leaves and branches.
                    if (Util.isEmpty(data.getChildren()) && lastIsMultiSelect) { //最后一级
                        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ma_shape_multi_level_checked, 0);
                        tvValue.setSelected(lastSelectedList.contains(data));
                        tvValue.setPadding(tvValue.getPaddingRight(), tvValue.getPaddingTop(), tvValue.getPaddingRight(),
                                tvValue.getPaddingBottom());
                    } else {//不是最后一级
                        tvValue.setSelected(Objects.equals(selected[level], data));
                    }
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(level, position, true));
        recyclerView.setBackgroundColor(Color.argb(255, color, color, color));
        adapter.bindToRecyclerView(recyclerView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        llListView.addView(recyclerView, layoutParams);
        recyclerViews[rvIndex] = recyclerView;
        adapters[rvIndex] = adapter;
    }

    /**
     * Gives each adapter its own list and widens the element type; the caller's list is never
     * handed to an adapter.
     */
    private List<EleMaintenanceMultiLevelSelectInterface> copyListOf(List<? extends EleMaintenanceMultiLevelSelectInterface> list) {
        List<EleMaintenanceMultiLevelSelectInterface> res = new ArrayList<>(list.size());
        res.addAll(list);
        return res;
    }

    /**
     * Default weights of 1 per level are filled only when no weights exist yet. For example
     * setListCount(3) alone gives three equal panes.
     */
    public void setListCount(int listCount) {
        if (listCount <= 0)
            throw new IllegalArgumentException("listCount can't less than or equal to 0");
        if (listWeights == null || listWeights.length == 0) {
            listWeights = new int[listCount];
            for (int i = 0; i < listCount; i++) {
                listWeights[i] = 1;
            }
        }
        this.listCount = listCount;
    }

    public void setDataSource(@NonNull List<? extends EleMaintenanceMultiLevelSelectInterface> dataSource) {
        this.dataSource = Objects.requireNonNull(dataSource, "dataSource can't be null");
    }

    /**
     * The argument count sets the level count. setListCount runs first, and these weights then
     * replace its defaults. For example (2, 3) gives two panes sized 2:3.
     */
    public void setListWeights(int... weights) {
        if (weights.length == 0) {
            throw new IllegalArgumentException("listWeights is empty");
        }
        setListCount(weights.length);
        this.listWeights = weights;
    }

    /**
     * tvTitle exists from the constructor on, so the label updates at once.
     */
    public void setTitleDesc(String titleDesc){
        this.desc = titleDesc;
        if (!Util.isEmpty(this.tvTitle)) {
            this.tvTitle.setText(this.desc);
        }
    }

    public void setDynamicLevel(boolean dynamicLevel) {
        this.dynamicLevel = dynamicLevel;
    }

    /**
     * Updates the confirm button at once; adapters read the flag on their next bind.
     */
    public void setLastIsMultiSelect(boolean lastIsMultiSelect) {
        this.lastIsMultiSelect = lastIsMultiSelect;
        conentView.findViewById(R.id.btn_confirm).setVisibility(lastIsMultiSelect ? View.VISIBLE : View.GONE);
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    /**
     * Notifies the complete listener and closes without reporting a selection.
     */
    public void onClickBtnComplete() {
        if (mCompleteListener != null) {
            mCompleteListener.onComplete();
        }
        dismiss();
    }

    public void onClickBtnConfirm() {
        if (!dynamicLevel) {
            // Fixed mode needs a last-level pick or at least one multi-pick.
            if (selected[selected.length - 1] == null && Util.isEmpty(lastSelectedList)) {
                ToastUtils.showShort("请选择选项");
                return;
            }
            if (this.multiLevelListener != null) {
                // With three levels and multi-select the result is [pick0, pick1,
                // lastSelectedList]; otherwise it is a copy of all the picks.
                Object[] res = Arrays.copyOf(selected, selected.length);
                if (lastIsMultiSelect) {
                    res[res.length - 1] = lastSelectedList;
                }
                multiLevelListener.onSelected(res);
            }
        } else {
            // The deepest attached pane's index equals the layout's child count minus one, because
            // attached panes are always the leading levels.
            int rvIndex = llListView.getChildCount() - 1;
            if(rvIndex < 0 || selected[rvIndex] == null && Util.isEmpty(lastSelectedList)){
                ToastUtils.showShort("请选择选项");
                return;
            }
            // Dynamic mode reports a single-element array: the leaf pick or the multi-pick list.
            Object[] res = new Object[]{lastIsMultiSelect ? lastSelectedList : selected[rvIndex]};
            if (this.multiLevelListener != null) {
                multiLevelListener.onSelected(res);
            }
        }
        dismiss();
    }


    /**
     * Restores full opacity on the host activity. PopupWindow's outside-touch close also calls
     * this override, so the dim is undone however the popup closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(mContext == null){
            return;
        }
        if(mContext instanceof EleOftenDetailActivity) {
            setBackgroundAlpha((EleOftenDetailActivity)mContext, 1f);
        }
    }

    /**
     * Changes the activity window's alpha, which fades the whole screen behind the popup.
     */
    private void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Works as a toggle: calling it while the popup is showing dismisses it instead.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            if(mContext == null){
                return;
            }
            if(mContext instanceof EleOftenDetailActivity) {
                setBackgroundAlpha((EleOftenDetailActivity)mContext, 0.6f);
            }
            showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

}
