/*
 * Shows each string in the list as the tv_name text of a br_consts_item row, with no click
 * handling and no other bound fields.
 */
package com.calmemex.module_bridge.mvp.ui.adapter;

import android.content.Context;

import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.module_bridge.R;

public class ConstsAdapter extends RVBaseAdapter<String> {

    public ConstsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.br_consts_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getItem(position));
    }
}
