/*
 * Lists the task's devices with name, type and code, marking each as main or other with two
 * read-only checkboxes. The list can be filtered by exact device id or code. setNotifyData hands
 * in the list the filter starts from. On the first filter pass that list is copied into
 * mUnfilteredData, and every later pass searches that copy. Filter results replace mList and are
 * pushed to the base adapter through setDatas.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;

import java.util.ArrayList;
import java.util.List;

public class SelectEquipAdapter extends RVBaseAdapter<DictRcTunnelTaskDevices> implements Filterable {

    public SelectEquipAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tl_item_check_device_group;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        DictRcTunnelTaskDevices device = getItem(position);
        TextView name = (TextView) holder.getView(R.id.device_name);
        TextView typeName = (TextView) holder.getView(R.id.device_type_name);
        TextView code = (TextView) holder.getView(R.id.device_type_code);
        CheckBox device_import = (CheckBox) holder.getView(R.id.device_import);
        CheckBox device_other = (CheckBox) holder.getView(R.id.device_other);

        name.setText(device.getDeviceName());
        typeName.setText(device.getDeviceTypeName());
        code.setText(device.getDeviceCode());
        // Both boxes are disabled so they only display the role. They are unchecked first so a
        // recycled holder does not keep the previous device's marks.
        device_import.setEnabled(false);
        device_other.setEnabled(false);
        device_import.setChecked(false);
        device_other.setChecked(false);
        String isMain = device.getIsMain();
        // At most one box is checked: a non-empty isMain equal to "1" in any case checks import,
        // and any other non-empty value checks other. An empty isMain leaves both unchecked.
        if(!TunnelUtils.isEmpty(isMain)) { //1 是主设备, 其余为其它设备
            if("1".equalsIgnoreCase(isMain)) {
                device_import.setChecked(true);
            } else {
                device_other.setChecked(true);
            }
        }
    }

    /**
     * Must be set before the first filter pass, since performFiltering copies it into
     * mUnfilteredData when no copy exists yet.
     */
    private List<DictRcTunnelTaskDevices> mList;
    public void setNotifyData(List<DictRcTunnelTaskDevices> list) {
        this.mList = list;
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so every filter call shares one ArrayFilter and the same
        // snapshot.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private ArrayFilter mFilter;
    private ArrayList<DictRcTunnelTaskDevices> mUnfilteredData;
    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is taken only once; lists passed to setNotifyData afterwards do not
            // change what is searched.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(mList);
            }

            // A null or empty constraint returns the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<DictRcTunnelTaskDevices> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().trim();
                ArrayList<DictRcTunnelTaskDevices> unfilteredValues = mUnfilteredData;
                int count = unfilteredValues.size();
                ArrayList<DictRcTunnelTaskDevices> newValues = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    DictRcTunnelTaskDevices task = unfilteredValues.get(i);
                    boolean equal = false;
                    if (task != null) {
                        // Matching is whole-string equality after trimming both sides, checked on
                        // deviceId first and then on deviceCode: " D01 " matches a device whose
                        // code is "D01", but not one whose code is "D012".
                        if(task.getDeviceId() != null && task.getDeviceId().trim().equals(prefixString)) {
                            equal = true;
                        } else {
                            if(task.getDeviceCode() != null && task.getDeviceCode().trim().equals(prefixString)) {
                                equal = true;
                            }
                        }
                    }
                    if(equal) {
                        newValues.add(task);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The result list becomes mList and is pushed to the view through setDatas.
            mList = (List<DictRcTunnelTaskDevices>) results.values;
            setDatas(mList);
        }
    }
}
