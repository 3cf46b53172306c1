/*
 * Row holder for RVBaseAdapter that looks up child views by id once, caches them in a SparseArray,
 * and offers chainable setters for text and child clicks.
 */
package com.calmemex.commonsdk.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;

/**
 * RVBaseAdapter 的 ViewHolder，缓存查找过的子控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // On a miss it calls findViewById and stores the result; a stored null reads back as a
        // miss, so a missing id is searched again on the next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The unchecked cast means a wrong target type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        // An id that is not in the row gives null here and setText throws NullPointerException.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * 子控件点击时回调当时的条目位置
     */
    public BaseViewHolder bindChildClickListener(int viewId, final OnRVItemChildClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                // The position is read at click time, not bind time, so later inserts and removals
                // still report the current index; NO_POSITION during a pending layout is ignored.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(v, position);
                }
            });
        }
        return this;
    }
}
