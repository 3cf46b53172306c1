/*
 * Shows one user's roles as checkboxes that are labelled with the role text and ticked from the
 * role's own checked flag. The rows use a shared status item layout, and each bind hides its plain
 * text view in favour of the checkbox.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskRole;

public class SelectUserRoleAdapter extends RVBaseAdapter<DictRcTunnelTaskRole> {

    /**
     * Set through setAddMark; no method in this class reads it.
     */
    private boolean isMarkAdd = false;

    public SelectUserRoleAdapter(Context context) {
        super(context);
    }

    public void setAddMark(boolean b){
        isMarkAdd = b;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tl_dialog_select_status_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        final DictRcTunnelTaskRole bean = getItem(position);
        View tv_name = holder.getView(R.id.tv_name);
        tv_name.setVisibility(View.GONE);
        CheckBox name_check = (CheckBox) holder.getView(R.id.check_name);
        name_check.setVisibility(View.VISIBLE);
        // Before the state is set, the label is taken from the role.
        name_check.setText(bean.getText());
        name_check.setChecked(bean.isChecked());
        name_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag on the role object itself, which is the same object held in the
                // owning user's role list.
                bean.setChecked(!bean.isChecked());
            }
        });
        // Disabled last, so the box shows the stored state and takes no touch input.
        name_check.setEnabled(false);
    }
}
