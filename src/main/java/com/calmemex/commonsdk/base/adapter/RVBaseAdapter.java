/*
 * Single-layout RecyclerView adapter holding its rows in mDatas. onCreateViewHolder inflates
 * getLayoutId() and wires the click and long-click listeners once per holder, and onBindViewHolder
 * delegates to the subclass bindHolder. Each mutator changes mDatas and then sends the matching
 * notify call, so edits made to the list returned by getmDatas need their own notify call.
 */
package com.calmemex.commonsdk.base.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器：子类给出 getLayoutId() 并在 bindHolder() 中绑定数据
 */
public abstract class RVBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    /**
     * setDatas replaces this reference, so subclasses and callers must not hold on to an older
     * list.
     */
    protected List<T> mDatas = new ArrayList<>();
    private OnRVItemClickListener mOnItemClickListener;
    private OnRVItemLongClickListener mOnItemLongClickListener;

    public RVBaseAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void bindHolder(BaseViewHolder holder, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor context, not parent.getContext().
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        // The listener field is read at click time, so a listener set after rows exist still takes
        // effect.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onClick(v, position);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemLongClickListener.onLongClick(v, position);
                // Returns true only when a listener handled it, so without a listener the long
                // press is not consumed.
                return true;
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Positions outside 0..size-1 throw IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 替换全部数据（保留传入的列表实例），null 视为空列表
     */
    public void setDatas(List<T> datas) {
        // The caller's list becomes the adapter's storage, so its later changes appear after the
        // next notify.
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    public int getDataCount() {
        return mDatas.size();
    }

    public void addItem(int position, T item) {
        // position may equal size to append; anything larger throws before any notify is sent.
        mDatas.add(position, item);
        notifyItemInserted(position);
        // Rebinds the rows from the insert point to the end so their position-based content
        // refreshes; inserting at 2 into 5 items leaves 6 and rebinds 4 rows from index 2.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored without notifying.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Removing index 1 of 5 leaves 4 items and rebinds 3 rows starting at index 1.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setOnRvItemClickListener(OnRVItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnRvItemLongClickListener(OnRVItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }
}
