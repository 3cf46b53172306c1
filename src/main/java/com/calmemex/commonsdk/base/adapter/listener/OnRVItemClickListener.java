/*
 * Row click callback, fired by RVBaseAdapter only for a valid adapter position.
 */
package com.calmemex.commonsdk.base.adapter.listener;

import android.view.View;

/**
 * RVBaseAdapter 条目点击
 */
public interface OnRVItemClickListener {
    void onClick(View view, int position);
}
