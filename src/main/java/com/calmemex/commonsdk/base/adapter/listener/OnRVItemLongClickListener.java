/*
 * Row long-press callback; RVBaseAdapter consumes each long press it reports here.
 */
package com.calmemex.commonsdk.base.adapter.listener;

import android.view.View;

/**
 * RVBaseAdapter 条目长按
 */
public interface OnRVItemLongClickListener {
    void onLongClick(View view, int position);
}
