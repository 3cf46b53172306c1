/*
 * Shows a two-level pick list in a dialog, with level 0 group rows that expand and collapse on tap
 * and level 1 leaf rows whose tap reports the entity to the callback and closes the dialog. The
 * caller fills it through setList, setTitle and setCallback. onViewCreated then builds the adapter
 * over mDataList, expands every group and, for long lists, wires a search box whose text reaches
 * the adapter as a filter key. Row text and filter matching both use each entity's toString, and
 * onResume sizes the window as a share of the screen.
 */
package com.calmemex.commondesign.utils;

import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmemex.commondesign.R;
import com.calmemex.commondesign.adapter.BaseExpandableFilterAdapter;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SelectExpandableListDialog<T> extends DialogFragment {
    private AppCompatTextView mTvTitle;
    private AppCompatEditText mEtSearch;
    private BaseExpandableFilterAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private String mTitleText;
    /**
     * Same list object handed to the adapter in initData; setList replaces its contents in place
     * rather than swapping the reference.
     */
    private List<MultiItemFilterEntity> mDataList = new ArrayList<>();
    /**
     * Stays null until setCallback; leaf taps check for null and still dismiss the dialog.
     */
    private CallBack<MultiItemFilterEntity> mCallBack;
    /**
     * Its one method has an empty default body, so a callback may leave it unimplemented and leaf
     * taps then just close the dialog.
     */
    public interface CallBack<T> {
        default void onItemSelected(T t, int position) {

        }
    }

    /**
     * Level 0 rows show the value of getOrderNum as their sequence number.
     */
    public interface MultiItemFilterEntity extends MultiItemEntity {
        int getOrderNum();
    }

    /**
     * Item types the binding switches on, 0 for expandable group rows and 1 for selectable leaf
     * rows; both use the same row layout and differ only in which views show and what a tap does.
     */
    private final static int TYPE_LEVEL_0 = 0;
    private final static int TYPE_LEVEL_1 = 1;

    public SelectExpandableListDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.de_expand_dialog_select_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle = view.findViewById(R.id.tv_title);
        mEtSearch = view.findViewById(R.id.et_search);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        initData();
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The anonymous subclass supplies the row layouts and binding, and takes its data from
        // mDataList as it stands at this point.
        mAdapter = new BaseExpandableFilterAdapter<MultiItemFilterEntity, BaseViewHolder>(mDataList) {
            @Override
            public void addItemType() {
                addItemType(TYPE_LEVEL_0, R.layout.de_expand_item_select_list);
                addItemType(TYPE_LEVEL_1, R.layout.de_expand_item_select_list);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MultiItemFilterEntity item) {
                // Only entities extending AbstractExpandableItem can expand; for others this stays
                // null and the group handling below is skipped.
                AbstractExpandableItem<MultiItemFilterEntity> expandableItem = null;
                if (item instanceof AbstractExpandableItem) {
                    expandableItem = (AbstractExpandableItem<MultiItemFilterEntity>) item;
                }
                AppCompatTextView tvSequence = helper.getView(R.id.tv_sequence);
                AppCompatImageView ivArrow = helper.getView(R.id.iv_arrow);
                AppCompatTextView tvContent = helper.getView(R.id.tv_content);
                tvContent.setText(item.toString());
                switch (helper.getItemViewType()) {
                    case TYPE_LEVEL_0:
                        tvSequence.setVisibility(View.VISIBLE);
                        ivArrow.setVisibility(View.VISIBLE);
                        // A level 0 item that cannot expand keeps visible arrow and number views
                        // but gets no number text or tap handler here.
                        if (expandableItem == null) {
                            return;
                        }
                        tvSequence.setText(item.getOrderNum() + "");
                        final AbstractExpandableItem<MultiItemFilterEntity> finalExpandableItem = expandableItem;
                        // The position is read at tap time, not bind time, because expanding or
                        // collapsing an earlier group shifts every row below it.
                        helper.itemView.setOnClickListener(v -> {
                            int pos = helper.getAdapterPosition();
                            if (finalExpandableItem.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        });
                        break;
                    case TYPE_LEVEL_1:
                        tvSequence.setVisibility(View.INVISIBLE);
                        ivArrow.setVisibility(View.INVISIBLE);
                        // Reports the tapped entity with its current adapter position, which
                        // counts group and leaf rows together, then closes the dialog whether or
                        // not a callback is set.
                        helper.itemView.setOnClickListener(v -> {
                            if (mCallBack != null) {
                                mCallBack.onItemSelected(item, helper.getAdapterPosition());
                            }
                            dismiss();
                        });
                        break;
                    default:
                        break;
                }
            }
        };
        // Filtering matches against the same toString text that the rows display.
        mAdapter.setFilterAdapterObtainNameFactory(multiItemFilterEntity -> multiItemFilterEntity.toString());
        mRecyclerView.setAdapter(mAdapter);
        android.support.v7.widget.DividerItemDecoration divider = new android.support.v7.widget.DividerItemDecoration(getContext(),
                android.support.v7.widget.DividerItemDecoration.VERTICAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.default_line));
        // Width 0 and height 1 make the divider a one-pixel line under each row.
        line.setSize(0, 1);
        divider.setDrawable(line);
        mRecyclerView.addItemDecoration(divider);


        // setList collapsed every group, so this makes every group open when the dialog appears.
        mAdapter.expandAll();
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        // The size is checked once here, so the search box stays hidden unless the adapter holds
        // more than 10 rows at this point.
        if (mAdapter.getData().size() > 10) {
            mEtSearch.setVisibility(View.VISIBLE);
            // Typing is debounced by 100 ms and delivered on the main thread, so the adapter is
            // updated from the UI thread and not on every keystroke.
            RxTextView.textChanges(mEtSearch)
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .map(CharSequence::toString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(key -> mAdapter.setFilterKey(key));
        }
    }

    /**
     * Resets each expandable entity to collapsed before copying; no adapter is notified, so a list
     * set after the view is built is not redrawn by this method.
     */
    public void setList(List<MultiItemFilterEntity> list) {
        for (MultiItemFilterEntity entity : list) {
            if (entity instanceof AbstractExpandableItem) {
                ((AbstractExpandableItem<AbstractExpandableItem>) entity).setExpanded(false);
            }
        }
        mDataList.clear();
        mDataList.addAll(list);
    }

    public void setCallback(CallBack<MultiItemFilterEntity> callback) {
        mCallBack = callback;
    }

    /**
     * Stores the title for initData and, once the view exists, also shows it at once.
     */
    public void setTitle(String title) {
        mTitleText = title;
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // Example: a 1080 by 1920 screen gives a dialog of 810 by 1152 pixels; the default
            // window background is replaced by a transparent one.
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.75), (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }
}
