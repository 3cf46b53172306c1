/*
 * Shows each ConnectInfo as a row with its Bluetooth name, its protocol and MAC, and a check mark
 * driven by its status. Taps on the row and on its delete button both go to the listener given at
 * construction.
 */
package com.calmemex.module_bridge.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;

public class ConnectInfoAdapter extends RVBaseAdapter<ConnectInfo> {

    private OnRVItemChildClickListener clickListener;

    public ConnectInfoAdapter(Context context, OnRVItemChildClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.br_connect_info_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        ConnectInfo connectInfo = getItem(position);

        holder.setText(R.id.tv_device_name, "蓝牙名称：" + connectInfo.getBtName());

        holder.setText(R.id.tv_device_mac, connectInfo.getProtocolName() + "[" + connectInfo.getBtMac() + "]");

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        // Status 0 hides the mark and 1 shows it. Any other value leaves the visibility a recycled
        // holder already had.
        if(connectInfo.getStatus() == 0) {
            ivCheck.setVisibility(View.GONE);
        }else if(connectInfo.getStatus() == 1) {
            ivCheck.setVisibility(View.VISIBLE);
        }

        // The row and delete taps share one listener, which has to tell them apart by the clicked
        // view's id.
        holder.bindChildClickListener(R.id.rl_item, clickListener);
        holder.bindChildClickListener(R.id.delete, clickListener);
    }
}
