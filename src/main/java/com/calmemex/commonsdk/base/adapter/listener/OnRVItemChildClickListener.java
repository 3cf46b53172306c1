/*
 * Callback for a click on a child view inside a row, wired through
 * BaseViewHolder.bindChildClickListener.
 */
package com.calmemex.commonsdk.base.adapter.listener;

import android.view.View;

/**
 * 条目内子控件点击，position 为点击时条目在适配器中的位置
 */
public interface OnRVItemChildClickListener {
    void onItemChildClick(View view, int position);
}
