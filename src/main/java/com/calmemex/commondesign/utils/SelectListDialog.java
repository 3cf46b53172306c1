/*
 * Shows a dialog listing items by their toString in one of two modes: in single mode a tap reports
 * that item and closes the dialog, and in multi mode taps toggle check flags and the confirm
 * button reports the checked items. With sorting on, rows can be dragged or moved to the top, and
 * the full reordered list is reported on close. Two pairs of parallel lists carry the state:
 * mAdapterList with mSelectedList hold the shown rows, and mDataList with mDataSelectedList hold
 * the full list. A search narrows the first pair, and syncToData writes changes back into the
 * second. The setters are read when the view is created, which fixes button visibility, drag
 * support and the search box.
 */
package com.calmemex.commondesign.utils;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SelectListDialog<T> extends DialogFragment implements View.OnClickListener {
    private String mTitleText;
    private AppCompatTextView mTvTitle;
    private AppCompatTextView mTvCheckAll;
    private AppCompatTextView mTvEdit;
    private AppCompatTextView mTvConfirm;
    private AppCompatEditText mEtSearch;
    /**
     * The rows now shown, in display order; the adapter binds from this list, and a search narrows
     * it.
     */
    private List<T> mAdapterList = new ArrayList<>();
    /**
     * The full item list; it lags behind drags and top moves until syncToData copies them in.
     */
    private List<T> mDataList = new ArrayList<>();
    /**
     * While a search filter is active, these hold the flags of the full list and the index in
     * mDataList of each shown row. mShownIndexList is null when every row is shown.
     */
    private List<Boolean> mDataSelectedList = new ArrayList<>();
    private List<Integer> mShownIndexList;
    private RecyclerView mRecyclerView;
    private SelectListAdapter mAdapter;
    /**
     * Check flags kept index for index with mAdapterList; only maintained in multi mode.
     */
    private List<Boolean> mSelectedList = new ArrayList<>();

    /**
     * Defaults to single mode; setIsSingleModel(false) switches to check boxes with a confirm
     * step.
     */
    private boolean mIsSingleModel = true;
    private boolean mNeedSort;
    private boolean mIsShowSequence;
    private CallBack<T> mCallBack;
    /**
     * 0 is normal mode and 1 is edit mode, in which rows show drag and top handles in place of
     * check boxes.
     */
    private int mState = 0;

    /**
     * When true in multi mode the check-all button is shown, otherwise it is hidden.
     */
    private boolean mNeedGoneAll;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCheckAll = view.findViewById(R.id.tv_check_all);
        mTvEdit = view.findViewById(R.id.tv_edit);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mEtSearch = view.findViewById(R.id.et_search);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mTvCheckAll.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        // Single mode has no confirm step, so the bottom bar controls are removed.
        if (mIsSingleModel) {
            mTvConfirm.setVisibility(View.GONE);
            mTvCheckAll.setVisibility(View.GONE);
            view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
        if (!mNeedSort) {
            mTvEdit.setVisibility(View.GONE);
        }
        if (mTvCheckAll != null && !mIsSingleModel) {
            if (mNeedGoneAll) {
                mTvCheckAll.setVisibility(View.VISIBLE);
            } else {
                mTvCheckAll.setVisibility(View.GONE);
            }
        }
        initData();
    }

    public void setGoneCheckAll(boolean needAll) {
        mNeedGoneAll = needAll;
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SelectListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.default_line));
        line.setSize(0, 1);
        divider.setDrawable(line);
        mRecyclerView.addItemDecoration(divider);

        // The drag helper is attached only when sorting is on, so without it rows cannot be
        // dragged.
        if (mNeedSort) {
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecyclerView);
        }
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        // Search appears only for more than 8 items, judged once from the list given before the
        // view was built.
        if (mAdapterList.size() > 8) {
            mEtSearch.setVisibility(View.VISIBLE);
            RxTextView.textChanges(mEtSearch)
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .map(CharSequence::toString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(keyWord -> {
                        // An empty key restores the full list: edits to the filtered rows are
                        // written back first, then both shown lists are rebuilt from the full
                        // pair.
                        if (TextUtils.isEmpty(keyWord)) {
                            if (mShownIndexList != null) {
                                syncToData();
                                mAdapterList.clear();
                                mAdapterList.addAll(mDataList);
                                if (!mIsSingleModel) {
                                    mSelectedList = new ArrayList<>(mDataSelectedList);
                                }
                                mShownIndexList = null;
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Writing back first keeps any reorder or check changes made under the
                            // previous filter, or with no filter, before the shown rows are
                            // replaced.
                            syncToData();
                            List<T> mFilterList = new ArrayList<>();
                            List<Boolean> filterSelectedList = new ArrayList<>();
                            List<Integer> shownIndexList = new ArrayList<>();
                            for (int i = 0; i < mDataList.size(); i++) {
                                T t = mDataList.get(i);
                                String itemText = t.toString();
                                // Matching works both ways and is case-sensitive: with key "ab",
                                // the items "abc" and "a" both match, while "b c" does not.
                                if (itemText.contains(keyWord) || keyWord.contains(itemText)) {
                                    mFilterList.add(t);
                                    // Records each kept row's index in the full list so syncToData
                                    // can put it back in the same slot.
                                    shownIndexList.add(i);
                                    if (!mIsSingleModel) {
                                        filterSelectedList.add(mDataSelectedList.get(i));
                                    }
                                }
                            }
                            mAdapterList.clear();
                            mAdapterList.addAll(mFilterList);
                            if (!mIsSingleModel) {
                                mSelectedList = filterSelectedList;
                            }
                            mShownIndexList = shownIndexList;
                            mAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Appends to both lists without clearing them, and in multi mode starts a new flag list with
     * one false per given item.
     */
    public void setList(List<T> list) {
        if (!mIsSingleModel) {
            mSelectedList = new ArrayList<>();
            for (T t : list) {
                mSelectedList.add(false);
            }
        }
        mAdapterList.addAll(list);
        mDataList.addAll(list);
    }

    /**
     * Takes the caller's list as the flags, so it needs one entry per shown row; check-all and
     * taps may later change it in place.
     */
    public void setSelectedList(List<Boolean> selectedList) {
        mSelectedList = selectedList;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isSingleModel() {
        return mIsSingleModel;
    }

    public void setIsSingleModel(boolean isSingleModel) {
        mIsSingleModel = isSingleModel;
    }

    public boolean isNeedSort() {
        return mNeedSort;
    }

    public void setNeedSort(boolean needSort) {
        mNeedSort = needSort;
    }

    public void setIsShowSequence(boolean isShowSequence) {
        mIsShowSequence = isShowSequence;
    }

    public void setCallback(CallBack<T> callback) {
        mCallBack = callback;
    }

    public void setTitle(String title) {
        mTitleText = title;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a 1080 by 1920 screen gives a dialog of 810 by 1152 pixels.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.75), (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit) {
            edit();
        } else if (id == R.id.tv_check_all) {
            checkAllOrNone();
        } else if (id == R.id.tv_confirm) {
            confirm();
        }
    }

    /**
     * Entering edit mode hides check-all and confirm so that only reordering is offered; leaving
     * it restores them in multi mode, and the full rebind swaps every row's handles.
     */
    private void edit() {
        if (mState == 0) {
            mState = 1;
            mTvCheckAll.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
            mTvEdit.setText("完成");
        } else {
            mState = 0;
            if (!mIsSingleModel) {
                mTvCheckAll.setVisibility(mNeedGoneAll ? View.VISIBLE : View.GONE);
                mTvConfirm.setVisibility(View.VISIBLE);
            }
            mTvEdit.setText("编辑");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every flag when all are set, otherwise sets them all, so an empty list counts as all
     * checked. While a filter is active only the shown rows' flags change.
     */
    private void checkAllOrNone() {
        if (isCheckedAll()) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                mSelectedList.set(i, false);
            }
            mTvCheckAll.setText("全选");
        } else {
            for (int i = 0; i < mSelectedList.size(); i++) {
                mSelectedList.set(i, true);
            }
            mTvCheckAll.setText("取消全选");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, since no flag is false.
     */
    private boolean isCheckedAll() {
        boolean isAll = true;
        for (boolean isChecked : mSelectedList) {
            if (!isChecked) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    /**
     * Writes the shown rows, in their current order, and their flags back into the full list.
     */
    private void syncToData() {
        // With no filter the shown rows are the whole list, so both full lists are replaced by
        // copies of the shown pair.
        if (mShownIndexList == null) {
            mDataList.clear();
            mDataList.addAll(mAdapterList);
            if (!mIsSingleModel) {
                mDataSelectedList = new ArrayList<>(mSelectedList);
            }
            return;
        }
        // Example: shown indices [2, 5] with shown rows [y, x] after a move put y at full index 2
        // and x at index 5; rows outside the filter keep their slots.
        for (int i = 0; i < mShownIndexList.size(); i++) {
            mDataList.set(mShownIndexList.get(i), mAdapterList.get(i));
            if (!mIsSingleModel) {
                mDataSelectedList.set(mShownIndexList.get(i), mSelectedList.get(i));
            }
        }
    }

    /**
     * Collects checked rows from the shown list, so under a filter only shown rows can be
     * confirmed. With none checked, a toast asks for at least one and the dialog stays open.
     */
    private void confirm() {
        List<T> finalList = new ArrayList<>();
        for (int i = 0; i < mSelectedList.size(); i++) {
            if (mSelectedList.get(i)) {
                finalList.add(mAdapterList.get(i));
            }
        }
        if (finalList.size() == 0) {
            ToastUtils.showLong("请至少选择一项");
            return;
        }
        if (mCallBack != null) {
            mCallBack.onItemsSelected(finalList);
            // The full order is written back before it is reported, so newItemSort gets the latest
            // order, including moves made under a filter.
            if (mNeedSort) {
                syncToData();
                mCallBack.newItemSort(mDataList);
            }
        }
        dismiss();
    }

    /**
     * Binds rows from mAdapterList and handles both row taps and top-button taps through one
     * listener, telling them apart by view id.
     */
    class SelectListAdapter extends RecyclerView.Adapter<SelectListDialog.ItemViewHolder> implements View.OnClickListener {
        @NonNull
        @Override
        public SelectListDialog.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list, parent, false);
            return new SelectListDialog.ItemViewHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull SelectListDialog.ItemViewHolder holder, int position) {
            T t = mAdapterList.get(position);
            holder.tvContent.setText(t.toString());
            if (mIsShowSequence) {
                // The number is the row's place in the current list, so it changes after moves and
                // under a filter.
                holder.tvSequence.setText((position + 1) + "");
                holder.tvSequence.setVisibility(View.VISIBLE);
            } else {
                holder.tvSequence.setText("");
                holder.tvSequence.setVisibility(View.GONE);
            }

            if (!mIsSingleModel) {
                holder.ivChecked.setVisibility(View.VISIBLE);
                holder.ivChecked.setSelected(mSelectedList.get(position));
            } else {
                holder.ivChecked.setVisibility(View.GONE);
            }
            // Edit mode swaps the check box for the drag and top handles.
            if (mState == 0) {
                holder.ivDrag.setVisibility(View.GONE);
                holder.ivTop.setVisibility(View.GONE);

                if (!mIsSingleModel) {
                    holder.ivChecked.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ivDrag.setVisibility(View.VISIBLE);
                holder.ivTop.setVisibility(View.VISIBLE);
                holder.ivChecked.setVisibility(View.GONE);
            }

            // The bound position is stored as the tag and read back on tap, so tags go stale after
            // a move until the rows are rebound; the top button and the end of a drag both trigger
            // a full rebind.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
            holder.ivTop.setTag(position);
            holder.ivTop.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            return mAdapterList == null ? 0 : mAdapterList.size();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            int position = (int) v.getTag();
            if (id == R.id.iv_top) {
                // Swaps rather than shifts: in [a, b, c, d], top on c gives [c, b, a, d], and the
                // flags are swapped the same way to stay aligned.
                Collections.swap(mAdapterList, 0, position);
                if (!mIsSingleModel) {
                    Collections.swap(mSelectedList, 0, position);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                if (!mIsSingleModel) {
                    // Toggles one flag and refreshes only that row, then sets the check-all label
                    // to match the new state.
                    mSelectedList.set(position, !mSelectedList.get(position));
                    mAdapter.notifyItemChanged(position);
                    mTvCheckAll.setText(isCheckedAll() ? "取消全选" : "全选");
                } else {
                    if (mCallBack != null) {
                        // Reports the tapped item with its position in the shown list, then writes
                        // back and reports the full order when sorting is on; the dialog closes
                        // even without a callback.
                        mCallBack.onItemSelected(mAdapterList.get(position), position);
                        if (mNeedSort) {
                            syncToData();
                            mCallBack.newItemSort(mDataList);
                        }
                    }
                    dismiss();
                }
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvContent;
        AppCompatTextView tvSequence;
        AppCompatImageView ivChecked;
        AppCompatImageView ivTop;
        AppCompatImageView ivDrag;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvSequence = itemView.findViewById(R.id.tv_sequence);
            ivChecked = itemView.findViewById(R.id.iv_checked);
            ivTop = itemView.findViewById(R.id.iv_top);
            ivDrag = itemView.findViewById(R.id.iv_drag);
        }
    }

    /**
     * Allows vertical drags only, with no swipe; a long press starts a drag whenever this helper
     * is attached, not only in edit mode.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        /**
         * 在拖拽的时候回调这个方法，参数是要拖拽的viewholder和目标viewholder
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            // Each step of a drag moves the row one slot, so swapping source and target in the row
            // and flag lists keeps both matching the screen.
            mAdapter.notifyItemMoved(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
            Collections.swap(mAdapterList, srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
            if (!mIsSingleModel) {
                Collections.swap(mSelectedList, srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
            }
            return true;
        }

        /**
         * 拖拽的状态改变了，在状态改变中拿到viewholder的相对状态，改变背景颜色
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //设置背景颜色
                viewHolder.itemView.setBackgroundResource(R.color.m_light_blue);
            }
        }

        /**
         * 滑动的时候回调这个方法
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * 拖拽状态被手指松开的时候，回调这个view
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            TypedValue typedValue = new TypedValue();
            // Resolves the theme's selectableItemBackground to restore the normal touch feedback
            // after the drag highlight.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            int[] attribute = new int[]{android.R.attr.selectableItemBackground};
            TypedArray array = getContext().getTheme().obtainStyledAttributes(typedValue.resourceId, attribute);
            Drawable drawable = array.getDrawable(0);
            viewHolder.itemView.setBackground(drawable);
            array.recycle();
            // The full rebind refreshes sequence numbers and position tags, which onMove left at
            // their old values.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        /**
         * 是否支持长按拖拽
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    };

    /**
     * Every method has an empty default body, so a callback implements only what its mode uses:
     * onItemsSelected in multi mode, onItemSelected in single mode, and newItemSort when sorting
     * is on.
     */
    public interface CallBack<T> {
        default void onItemsSelected(List<T> list) {

        }

        default void onItemSelected(T item, int position) {

        }

        default void newItemSort(List<T> list) {

        }
    }
}
