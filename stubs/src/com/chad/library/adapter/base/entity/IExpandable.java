/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): an item that BaseQuickAdapter can expand
 * (its sub items shown right below it) and collapse. */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth in the tree: 0 for the top items. */
    int getLevel();
}
