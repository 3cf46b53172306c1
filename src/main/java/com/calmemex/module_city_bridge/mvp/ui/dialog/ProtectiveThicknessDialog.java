/*
 * Collects pairs of protective-thickness readings in an editable list and returns them through a
 * callback. The setters are called before the views are built: initEventAndData stamps
 * protectiveThicknessId on every padded row and pads the list to MIN_DATA_SIZE, and onClickSaveBtn
 * reads padThikness. Each row keeps its two readings as one comma-joined string, which text
 * listeners rewrite as the fields change. Saving checks every row in order and stops at the first
 * failure with a toast, leaving the dialog open. Only a fully valid list reaches the callback, and
 * then the dialog closes.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.DoubleUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProtectiveThicknessDialog extends BaseUIDialog {

    /**
     * Minimum row count, used both to pad the list on open and to refuse saving a shorter list.
     */
    public static final int MIN_DATA_SIZE = 10;

    @BindView(R2.id.list_view)
    RecyclerView listView;

    /**
     * Backing list of the adapter; rows added, removed or edited in the dialog change this list.
     */
    List<SpBridgeProtectiveThicknessData> data = new ArrayList<>();
    BaseQuickAdapter<SpBridgeProtectiveThicknessData, BaseViewHolder> adapter;
    /**
     * Parent id written into each row the dialog creates.
     */
    private String protectiveThicknessId;

    CommonCallbackListener<List<SpBridgeProtectiveThicknessData>> callbackListener;
    /**
     * Lower bound that every reading must reach on save.
     */
    private float padThikness;


    /**
     * Replaces the current rows with the result of ObjectUtils.gsonCopyList on the given list.
     * Null leaves the dialog with no rows, which initEventAndData then pads.
     */
    public void setData(List<SpBridgeProtectiveThicknessData> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(ObjectUtils.gsonCopyList(data, SpBridgeProtectiveThicknessData.class));
        }
    }

    public void setProtectiveThicknessId(String protectiveThicknessId) {
        this.protectiveThicknessId = protectiveThicknessId;
    }

    public void setPadThikness(float padThikness) {
        this.padThikness = padThikness;
    }

    public void setCallbackListener(CommonCallbackListener<List<SpBridgeProtectiveThicknessData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected String getTitleStr() {
        return "保护层厚度";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_protective_thickness;
    }

    @Override
    protected void initEventAndData() {
        // One filter array, built with the bounds 10000.0 and 0.0, is shared by both fields of
        // every row.
        InputFilter[] filters = new InputFilter[]{new NumberMaxMinFilter(10000.0, true, 0.0, true)};
        adapter = new BaseQuickAdapter<SpBridgeProtectiveThicknessData, BaseViewHolder>(R.layout.cbr_item_protective_thickness, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpBridgeProtectiveThicknessData item) {
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));
                String data = item.getData();
                String key1 = "";
                String key2 = "";
                // Two empty strings stand in for the readings when the row has no data yet.
                String[] keys = new String[]{key1, key2};
                if (StringUtils.isNotEmpty(data)) {
                    keys = data.split(",");
                }

                // Detach listeners of the recycled row before its texts are reset
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), null);
                // String.split drops trailing empty pieces, so "12.5," yields one element and the
                // second field shows empty.
                String value1 = keys.length > 0 ? keys[0] : "";
                String value2 = keys.length > 1 ? keys[1] : "";
                helper.setText(R.id.value_1, value1);
                helper.setText(R.id.value_2, value2);
                ((EditText) helper.getView(R.id.value_1)).setFilters(filters);
                ((EditText) helper.getView(R.id.value_2)).setFilters(filters);
                // Rebuilds the row's data from both fields. It is bound only to value_2, because a
                // change in value_1 reaches it through the value_1 listener below.
                EditTextChangeUtils.OnTextChangeAfter afterTextListener = text -> {
                    item.setData(StringUtils.join(",", ((TextView) helper.getView(R.id.value_1)).getText().toString(), ((TextView) helper.getView(R.id.value_2)).getText().toString()));
                };
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), afterTextListener);
                // Typing the first value copies it into the second one while the second is empty or
                // still holds the previous first value; a second value typed on its own is kept
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), text -> {
                    // Read before value_2 changes, so old holds the pair as it was before this
                    // keystroke. Example: with data "5,5", value_1 becomes "6"; value_2 still
                    // reads "5", which equals old[0], so it is set to "6" and its listener stores
                    // "6,6". If value_2 held "8" instead, the direct call stores "6,8".
                    String[] old = StringUtils.isNotEmpty(item.getData()) ? item.getData().split(",") : new String[0];
                    String current2 = ((TextView) helper.getView(R.id.value_2)).getText().toString();
                    if (StringUtils.isEmpty(current2) || (old.length > 0 && current2.equals(old[0]))) {
                        helper.setText(R.id.value_2, text);
                    } else {
                        afterTextListener.onChange(text);
                    }

                });
                helper.addOnClickListener(R.id.btn_delete);
            }
        };

        // Only btn_delete is registered as a child click, so every child click removes that row.
        // Deleting can take the list below MIN_DATA_SIZE, which saving then rejects.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            adapter.remove(position);
        });
        listView.setAdapter(adapter);
        // Blank rows are appended straight to the list and announced with one full refresh; three
        // supplied rows get seven blank ones.
        if (adapter.getData().size() < MIN_DATA_SIZE) {
            while (adapter.getData().size() < MIN_DATA_SIZE) {
                SpBridgeProtectiveThicknessData row = new SpBridgeProtectiveThicknessData();
                row.setId(UUID.randomUUID().toString());
                row.setProtectiveThicknessId(protectiveThicknessId);
                adapter.getData().add(row);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Rows added by the button get a fresh random id and the current parent id; addData appends
     * the row and refreshes the list.
     */
    private void addRow() {
        SpBridgeProtectiveThicknessData row = new SpBridgeProtectiveThicknessData();
        row.setId(UUID.randomUUID().toString());
        row.setProtectiveThicknessId(protectiveThicknessId);
        adapter.addData(row);
    }

    @Override
    protected void onClickSaveBtn() {
        if (adapter.getData().size() < MIN_DATA_SIZE) {
            ToastUtils.showShort("请采集至少" + MIN_DATA_SIZE + "组数据");
            return;
        }
        for (SpBridgeProtectiveThicknessData row : adapter.getData()) {
            String data = row.getData();
            if (StringUtils.isEmpty(data)) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // A half-filled row fails here, since "12.5," splits to one piece; ",7" splits to two
            // pieces and is caught by the empty check below.
            String[] strs = data.split(",");
            if (strs.length != 2) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            for (String str : strs) {
                // A lone "." or "-" is rejected before Float.valueOf, which would throw on them.
                if (StringUtils.isEmpty(str) || ".".equals(str) || "-".equals(str)) {
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
                if (Float.valueOf(str) < padThikness) {
                    ToastUtils.showShort("输入的厚度值不能小于垫块厚度");
                    return;
                }
            }
            // The two readings may differ by at most 1: 12.0 and 13.0 pass, 12.0 and 13.5 fail.
            if (Math.abs(DoubleUtils.floatSubtract(Float.parseFloat(strs[0]), Float.parseFloat(strs[1]))) > 1) {
                ToastUtils.showShort("值1和值2误差不能超过1mm");
                return;
            }
        }
        // The callback receives the dialog's own row list, and then the dialog closes; without a
        // listener it only closes.
        if (null != callbackListener) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }

    /**
     * Bound to btn_add; each click appends one blank row.
     */
    @OnClick(R2.id.btn_add)
    public void onClickView(View view) {
        addRow();
    }
}
