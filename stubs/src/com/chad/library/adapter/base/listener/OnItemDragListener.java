/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): told when a BaseItemDraggableAdapter's
 * item is picked up, moved over another (the adapter's list already reordered) and dropped. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
