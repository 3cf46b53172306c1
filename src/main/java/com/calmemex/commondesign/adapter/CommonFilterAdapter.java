/*
 * A RecyclerView adapter with a single item layout that owns its own copy of the data.
 * onCreateViewHolder builds the holder by reflection from the ViewHolder class the subclass names
 * as its K type argument, and uses a plain BaseViewHolder when that fails. onBindViewHolder
 * delegates to convert, then attaches a click handler that passes this adapter and the click-time
 * position to the listener.
 */
package com.calmemex.commondesign.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 注释：单一条目布局的列表适配器。与BaseQuickAdapter不同，点击回调带的是本适配器的泛型类型，
 * 回调里 adapter.getItem(position) 直接得到条目对象。子类给出条目布局并实现convert。
 */
public abstract class CommonFilterAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener<T> {
        void onItemClick(CommonFilterAdapter<T, ?> adapter, View view, int position);
    }

    private final int layoutResId;
    /**
     * setNewData copies the given list into this one, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public CommonFilterAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(@NonNull K viewHolder, T item);

    public void setNewData(List<T> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // A position outside 0..size-1 gives null instead of an exception.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        K holder = createHolder(view);
        // If reflection finds or builds nothing, the holder falls back to a plain BaseViewHolder.
        return holder != null ? holder : (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // Walks up from the runtime class, stopping before CommonFilterAdapter. For example, with
        // class A extends CommonFilterAdapter<Item, MyHolder>, A's generic superclass has the
        // arguments Item and MyHolder; Item is skipped and MyHolder is used.
        for (Class<?> clazz = getClass(); clazz != null && clazz != CommonFilterAdapter.class; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            // A superclass declared without type arguments has nothing to inspect, so the walk
            // moves up a level.
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // A type variable is not a Class, so a generic subclass that passes K through is
                // skipped and its parent is checked instead.
                if (!(arg instanceof Class) || !BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    continue;
                }
                Class<?> holderClass = (Class<?>) arg;
                try {
                    Constructor<?> constructor;
                    // A non-static inner holder's constructor takes the enclosing instance first,
                    // which works only when this adapter is that enclosing class.
                    if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                        Class<?> outer = holderClass.getEnclosingClass();
                        if (!outer.isInstance(this)) {
                            return null;
                        }
                        constructor = holderClass.getDeclaredConstructor(outer, View.class);
                        constructor.setAccessible(true);
                        return (K) constructor.newInstance(this, view);
                    }
                    constructor = holderClass.getDeclaredConstructor(View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(view);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
        // The listener is set on every bind. The position is read when the click happens, so a
        // moved item reports its current index, and NO_POSITION (for example, while the item is
        // being removed) is ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
