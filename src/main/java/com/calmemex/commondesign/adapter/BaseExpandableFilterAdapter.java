package com.calmemex.commondesign.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：可过滤的二级（可展开）列表适配器
 * The top-level items given to the constructor are kept. A filter key keeps a top-level item when
 * its own name or the name of one of its sub items contains the key; the kept groups are shown
 * expanded with all their sub items, so expand and collapse stay consistent.
 */
public abstract class BaseExpandableFilterAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {

    private final List<T> mAllData = new ArrayList<>();
    private BaseFilterAdapter.FilterAdapterObtainNameFactory<T> mNameFactory;

    public BaseExpandableFilterAdapter(List<T> data) {
        super(data);
        if (data != null) {
            mAllData.addAll(data);
        }
        addItemType();
    }

    /**
     * 在此调用addItemType(type, layoutResId)注册各级布局
     */
    public abstract void addItemType();

    public void setFilterAdapterObtainNameFactory(BaseFilterAdapter.FilterAdapterObtainNameFactory<T> factory) {
        this.mNameFactory = factory;
    }

    @SuppressWarnings("unchecked")
    public void setFilterKey(String key) {
        List<T> result = new ArrayList<>();
        for (T item : mAllData) {
            if (item instanceof IExpandable) {
                ((IExpandable) item).setExpanded(false);
            }
            if (match(item, key)) {
                result.add(item);
            } else if (item instanceof IExpandable) {
                List<T> subItems = ((IExpandable<T>) item).getSubItems();
                if (subItems != null) {
                    for (T sub : subItems) {
                        if (match(sub, key)) {
                            result.add(item);
                            break;
                        }
                    }
                }
            }
        }
        mData = result;
        expandAll();
        notifyDataSetChanged();
    }

    private boolean match(T item, String key) {
        if (key == null || key.isEmpty() || mNameFactory == null) {
            return true;
        }
        String name = mNameFactory.getName(item);
        return name != null && name.contains(key);
    }
}
