/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): an item of a BaseMultiItemQuickAdapter,
 * telling which of the registered layouts shows it. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
