/*
 * Keeps every item in mAllData and rebuilds the visible mData from it in refresh, which filters
 * the items, sorts them and then notifies the view. refresh runs after each data change and after
 * setFilterKey, but not when a factory is set. Factories should therefore be set before the data
 * or key arrive, or setFilterKey called again afterwards.
 */
package com.calmemex.commondesign.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 注释：可过滤、可排序的列表适配器
 * The adapter keeps every item in getAllData(); getData() holds only the items that match the
 * filter key, in the order the sort factory gives. An item matches when the key is empty, when
 * the name from FilterAdapterObtainNameFactory contains the key, or when one of the keys from
 * FilterAdapterObtainNameFactorys contains it. Without any factory every item matches.
 */
public abstract class BaseFilterAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Master list. mData is replaced from it on every refresh, so edits made directly to getData()
     * are lost at the next refresh.
     */
    private final List<T> mAllData = new ArrayList<>();
    /**
     * A null or empty key shows every item.
     */
    private String mFilterKey;
    private FilterAdapterObtainNameFactory<T> mNameFactory;
    private FilterAdapterObtainNameFactorys<T> mKeysFactory;
    private SortAdapterObtainNameFactory<T> mSortFactory;

    public BaseFilterAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * 过滤时取数据的名称
     */
    public interface FilterAdapterObtainNameFactory<T> {
        String getName(T item);
    }

    /**
     * 过滤时取数据的多个关键字
     */
    public interface FilterAdapterObtainNameFactorys<T> {
        ResultKeys getKeys(T item, ResultKeys keys);
    }

    /**
     * 对过滤后的数据排序，返回排好序的列表
     */
    public interface SortAdapterObtainNameFactory<T> {
        List<T> sort(List<T> list);
    }

    /**
     * Does not refresh; the factory takes effect at the next setFilterKey, setNewData, replaceData
     * or addData.
     */
    public void setFilterAdapterObtainNameFactory(FilterAdapterObtainNameFactory<T> factory) {
        this.mNameFactory = factory;
    }

    public void setFilterAdapterObtainNameFactorys(FilterAdapterObtainNameFactorys<T> factory) {
        this.mKeysFactory = factory;
    }

    public void setSortAdapterObtainNameFactory(SortAdapterObtainNameFactory<T> factory) {
        this.mSortFactory = factory;
    }

    /**
     * 设置过滤关键字并刷新列表
     */
    public void setFilterKey(String key) {
        this.mFilterKey = key;
        refresh();
    }

    /**
     * 全部数据（不受过滤影响）
     */
    public List<T> getAllData() {
        // Returns the live master list, not a copy, so edits to it show up at the next refresh.
        return mAllData;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        mAllData.clear();
        if (data != null) {
            mAllData.addAll(data);
        }
        refresh();
    }

    @Override
    public void replaceData(@NonNull Collection<? extends T> data) {
        // The argument may be the list returned by getData(), so it is copied first.
        List<T> copy = new ArrayList<>(data);
        mAllData.clear();
        mAllData.addAll(copy);
        refresh();
    }

    @Override
    public void addData(@NonNull T data) {
        // The whole list is filtered and sorted again, so the new item appears wherever the sort
        // places it, or stays hidden if it does not match the key.
        mAllData.add(data);
        refresh();
    }

    @Override
    public void remove(int position) {
        // position indexes the filtered mData, so the item is looked up there; List.remove(Object)
        // drops the first equal element from the master list.
        mAllData.remove(mData.get(position));
        super.remove(position);
    }

    public void remove(T item) {
        mAllData.remove(item);
        // An item hidden by the filter is removed only from mAllData, and the visible list is not
        // touched.
        int position = mData.indexOf(item);
        if (position >= 0) {
            super.remove(position);
        }
    }

    private void refresh() {
        List<T> result = new ArrayList<>();
        for (T item : mAllData) {
            if (match(item)) {
                result.add(item);
            }
        }
        if (mSortFactory != null) {
            // A null result from the sort keeps the filtered order.
            List<T> sorted = mSortFactory.sort(result);
            if (sorted != null) {
                result = sorted;
            }
        }
        // mData becomes a new list object, so a reference taken earlier from getData() goes stale.
        mData = result;
        notifyDataSetChanged();
    }

    private boolean match(T item) {
        if (mFilterKey == null || mFilterKey.isEmpty()) {
            return true;
        }
        if (mKeysFactory != null) {
            // Each item gets a fresh ResultKeys for the factory to fill.
            ResultKeys keys = mKeysFactory.getKeys(item, new ResultKeys());
            if (keys != null && keys.match(mFilterKey)) {
                return true;
            }
            // With only the keys factory, a key miss hides the item. With both factories the name
            // is tried next; for example, key "ab" missing every key but the name "cab" still
            // shows the item.
            if (mNameFactory == null) {
                return false;
            }
        }
        if (mNameFactory != null) {
            String name = mNameFactory.getName(item);
            return name != null && name.contains(mFilterKey);
        }
        // Reached only when no factory is set, so every item matches even when a key is given.
        return true;
    }
}
