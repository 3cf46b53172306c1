/*
 * Shows a three-level expandable checklist. All levels use the same layout, and two spacer views
 * indent deeper levels. Tapping a row expands or collapses its children. Tapping a checkbox
 * toggles that item, then marks its ancestors checked if any child at the level below is checked.
 * Propagation only goes upward and only sets checks; unchecking a child never unchecks a parent,
 * and checking a parent does not touch its children. Click handlers read the adapter position at
 * click time, because expanding and collapsing shift the rows.
 */
package com.calmemex.module_slope.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.app.vo.Level0Item;
import com.calmemex.module_slope.app.vo.Level1Item;
import com.calmemex.module_slope.app.vo.Level2Item;

import java.util.List;

public class ProtectExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each view type equals the item's depth in the tree, and convert casts the item by this type,
     * so Level0Item, Level1Item and Level2Item must report these values.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    private static final String TAG = "ProtectExpandableItemAdapter";

    public ProtectExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.sp_item_expandable_protect);
        addItemType(TYPE_LEVEL_1, R.layout.sp_item_expandable_protect);
        addItemType(TYPE_LEVEL_2, R.layout.sp_item_expandable_protect);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Indentation comes from the spacers: GONE takes no space while INVISIBLE keeps
                // it. Level 0 hides both spacers, level 1 keeps one and level 2 keeps both.
                holder.getView(R.id.space_level_one).setVisibility(View.GONE);
                holder.getView(R.id.space_level_two).setVisibility(View.GONE);
                final Level0Item lv0 = (Level0Item) multiItemEntity;

                // The expand icon appears only when there are children; INVISIBLE keeps the title
                // aligned with rows that do have children.
                holder.getView(R.id.title_icon).setVisibility(ObjectUtils.isNotEmpty(lv0.getSubItems()) ? View.VISIBLE : View.INVISIBLE);
                holder.setText(R.id.title, lv0.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, not bind time, because expanding or collapsing
                        // earlier groups moves this row.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                final CheckBox lv0CheckBox = holder.getView(R.id.protect_check);
                lv0CheckBox.setChecked(lv0.isCheck());
                // Toggles the model and rebinds the row so the checkbox is set from the model
                // again. The children are left unchanged.
                lv0CheckBox.setOnClickListener(v -> {
                    lv0.setCheck(!lv0.isCheck());
                    notifyItemChanged(holder.getAdapterPosition());
                });
                break;
            case TYPE_LEVEL_1:
                holder.getView(R.id.space_level_one).setVisibility(View.INVISIBLE);
                holder.getView(R.id.space_level_two).setVisibility(View.GONE);
                final Level1Item lv1 = (Level1Item) multiItemEntity;
                holder.getView(R.id.title_icon).setVisibility(ObjectUtils.isNotEmpty(lv1.getSubItems()) ? View.VISIBLE : View.INVISIBLE);
                holder.setText(R.id.title, lv1.getName());
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    Log.d(TAG, "Level 1 item pos: " + pos);
                    if (lv1.isExpanded()) {
                        // Level 1 rows expand and collapse without animation, while level 0 rows
                        // use the default.
                        collapse(pos, false);
                    } else {
                        expand(pos, false);
                    }
                });
                final CheckBox lv1CheckBox = holder.getView(R.id.protect_check);
                lv1CheckBox.setChecked(lv1.isCheck());
                // Example: checking a child also checks its parent. Unchecking that child later
                // leaves the parent checked, because the loop only ever sets the parent to true.
                lv1CheckBox.setOnClickListener(v -> {
                    lv1.setCheck(!lv1.isCheck());
                    int pos = holder.getAdapterPosition();
                    notifyItemChanged(pos);
                    final int parentPosition =
                            getParentPositionInAll(pos);
                    // getParentPositionInAll returns -1 when no parent row is found, in which case
                    // nothing propagates.
                    if (parentPosition != -1) {
                        final Level0Item item = (Level0Item) getData().get(parentPosition);
                        if (hasSubItems(item)) {
                            for (Level1Item level1Item : item.getSubItems()) {
                                if (level1Item.isCheck()) {
                                    item.setCheck(true);
                                    notifyItemChanged(parentPosition);
                                    break;
                                }
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                holder.getView(R.id.space_level_one).setVisibility(View.INVISIBLE);
                holder.getView(R.id.space_level_two).setVisibility(View.INVISIBLE);
                holder.getView(R.id.title_icon).setVisibility(View.INVISIBLE);
                final Level2Item lv2 = (Level2Item) multiItemEntity;
                holder.setText(R.id.title, lv2.getName());
                final CheckBox lv2CheckBox = holder.getView(R.id.protect_check);
                lv2CheckBox.setChecked(lv2.isCheck());
                lv2CheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same upward rule as level 1, but it reaches two levels. The grandparent
                        // is checked only when the parent has just been checked in this same
                        // click.
                        boolean isCheck = !lv2.isCheck();
                        lv2.setCheck(isCheck);
                        int pos = holder.getAdapterPosition();
                        notifyItemChanged(pos);
                        final int parentPos = getParentPositionInAll(pos);
                        final int grandPos = getParentPositionInAll(parentPos);
                        if (parentPos != -1) {
                            final Level1Item item = (Level1Item) getData().get(parentPos);
                            if (hasSubItems(item)) {
                                for (Level2Item level2Item : item.getSubItems()) {
                                    if (level2Item.isCheck()) {
                                        item.setCheck(true);
                                        notifyItemChanged(parentPos);
                                        if (grandPos != -1) {
                                            final Level0Item level0Item = (Level0Item) getData().get(grandPos);
                                            level0Item.setCheck(true);
                                            notifyItemChanged(grandPos);
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                    }
                });
                break;
        }
    }
}
