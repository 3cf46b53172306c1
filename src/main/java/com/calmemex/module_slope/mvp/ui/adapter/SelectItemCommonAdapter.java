/*
 * Lists dialog check items of any CommonSlopeCheckItemBean subtype using one row layout, showing
 * only each item's common name.
 */
package com.calmemex.module_slope.mvp.ui.adapter;

import android.content.Context;

import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.mvp.ui.view.SlopeCheckItemCommonDialog;

public class SelectItemCommonAdapter<T extends SlopeCheckItemCommonDialog.CommonSlopeCheckItemBean> extends RVBaseAdapter<T> {

    public SelectItemCommonAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sp_dialog_select_commonl_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        // Positions map straight onto items, with no header offset.
        T t = getItem(position);
        holder.setText(R.id.tv_name, t.getCommonCheckItemName());
    }
}
