/*
 * Shows a task's devices in a RecyclerView, with an EditSpinner search box above the list.
 * setDatas fills two parallel lists: the device objects, and their names at the same indices.
 * initEventAndData hands the device list to SelectEquipAdapter and the name list to the spinner.
 * Picking a spinner entry filters the list by that device's id, and emptying the text clears the
 * filter. Saving only dismisses the dialog.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.editspinner.EditSpinner;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;
import com.calmemex.module_tunnel.mvp.ui.dialog.adapter.SelectEquipAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CheckEquipDialog extends BaseUIDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_check_device;
    }

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_selected_equip)
    EditSpinner searchEquip;

    /**
     * Index i here matches index i in checkEquipStr, because setDatas builds the names from this
     * list in order.
     */
    private List<DictRcTunnelTaskDevices> checkEquip = new ArrayList<>();
    private List<String> checkEquipStr = new ArrayList<>();
    private SelectEquipAdapter adapter;
    /**
     * Set when a spinner entry is picked, and reset to null on every later text change.
     */
    private DictRcTunnelTaskDevices curProjectEquip;

    @Override
    protected void initEventAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectEquipAdapter(getContext());
        adapter.setDatas(checkEquip);
        adapter.setNotifyData(checkEquip);
        recyclerView.setAdapter(adapter);
        searchEquip.setItems(checkEquipStr);
        searchEquip.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes checkEquip directly, which relies on the spinner items
            // sharing its order.
            curProjectEquip = checkEquip.get(position);
            adapter.getFilter().filter(curProjectEquip.getDeviceId());
        });
        searchEquip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Only an empty input resets the filter; typing partial text does not filter the
                // list.
                if (StringUtils.isEmpty(input)) {
                    adapter.getFilter().filter("");
                }
                curProjectEquip = null;
            }
        });

    }

    @Override
    protected String getTitleStr() {
        return "仪器信息";
    }

    public void setDatas(List<DictRcTunnelTaskDevices> devices) {
        checkEquip.clear();
        checkEquipStr.clear();
        // A null list leaves both lists empty, so the dialog shows no devices and no spinner
        // entries.
        if (devices != null) {
            checkEquip.addAll(devices);
            for (DictRcTunnelTaskDevices device : checkEquip) {
                checkEquipStr.add(device.getDeviceName());
            }
        }
    }

    @Override
    protected void onClickSaveBtn() {
        super.onClickSaveBtn();
        dismiss();
    }

}
