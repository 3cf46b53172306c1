/*
 * Collects protective layer thickness readings in an editable list where each row holds two
 * readings, stored in the row as the text "value1,value2". The caller sets the rows, the thickness
 * id and the pad thickness before initEventAndData runs, because that method builds the adapter
 * over the data list and adds rows carrying the id. On screen, value 1 is copied into value 2
 * until the user changes value 2, and rows can be added or deleted. Saving needs at least ten
 * rows, each with two readings that are not below the pad thickness and differ by at most 1. Only
 * then does it pass the list to the callback and close the dialog.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 保护层厚度数据
 *
 */

public class ProtectiveThicknessDialog extends BaseUIDialog {
    @BindView(R2.id.list_view)
    RecyclerView listView;

    /**
     * Minimum row count. initEventAndData pads the list up to this count, and save refuses fewer
     * rows. For example, three rows passed to setData become ten after padding, seven of them
     * blank.
     */
    public static final int MIN_DATA_SIZE = 10;
    private String protectiveThicknessId;
    /**
     * Lower bound for every reading checked on save. It stays 0 if the setter is never called.
     */
    private float padThikness;//垫块厚度
    /**
     * The same list instance is handed to the adapter, so adapter adds and removals change this
     * list, and the callback receives it.
     */
    List<SpBridgeProtectiveThicknessData> data = new ArrayList<>();
    BaseQuickAdapter<SpBridgeProtectiveThicknessData, BaseViewHolder> adapter;
    CommonCallbackListener<List<SpBridgeProtectiveThicknessData>> callbackListener;

    public ProtectiveThicknessDialog() {
    }

    public void setData(List<SpBridgeProtectiveThicknessData> data) {
        // Clearing first means a second call replaces the rows instead of appending. A null
        // argument leaves the list empty.
        this.data.clear();
        if (data != null) {
            List<SpBridgeProtectiveThicknessData> copyData = ObjectUtils.gsonCopyList(data, SpBridgeProtectiveThicknessData.class);
            this.data.addAll(copyData);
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
    protected int getLayoutId() {
        return R.layout.br_dialog_protective_thickness;
    }

    @Override
    protected void initEventAndData() {
        InputFilter[] filter = new InputFilter[1];
        // One filter array is shared by both fields of every row.
        filter[0] = new NumberMaxMinFilter(10000.0, true, 0.0, true);
        adapter = new BaseQuickAdapter<SpBridgeProtectiveThicknessData, BaseViewHolder>(R.layout.br_item_protective_thickness, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpBridgeProtectiveThicknessData item) {
                // The serial number is 1-based, taken from the holder's current adapter position.
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));

                String storedData = item.getData();
                String[] split;
                // A stored "25.3,25.8" fills the two fields with 25.3 and 25.8. A stored "25.3,"
                // splits to a single element because Java drops trailing empty strings, so the
                // length checks below leave value 2 blank.
                if (StringUtils.isNotEmpty(storedData)) {
                    split = storedData.split(",");
                } else {
                    split = new String[]{"", ""};
                }
                // Listeners are detached before the fields are filled and reattached after. This
                // keeps the setText calls from reporting to a listener left from an earlier
                // binding of this recycled view.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), null);

                final String value1 = split.length > 0 ? split[0] : "";
                final String value2 = split.length > 1 ? split[1] : "";
                helper.setText(R.id.value_1, value1);
                helper.setText(R.id.value_2, value2);
                ((EditText) helper.getView(R.id.value_1)).setFilters(filter);
                ((EditText) helper.getView(R.id.value_2)).setFilters(filter);

                // Ignores its argument and rebuilds the item's data from both fields as they now
                // read, joined with a comma.
                EditTextChangeUtils.OnTextChangeAfter textChangeAfter = text -> {
                    String input1 = ((EditText) helper.getView(R.id.value_1)).getText().toString();
                    String input2 = ((EditText) helper.getView(R.id.value_2)).getText().toString();
                    String joined = StringUtils.join(",", input1, input2);
                    item.setData(joined);
                };

                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), textChangeAfter);

                // Typing in value 1 copies its text into value 2 while value 2 is empty or still
                // holds the previous value 1, and that change runs the listener above. A second
                // reading entered on its own is kept. The item's data is rebuilt either way.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), text -> {
                    // The previous value 1 is read before the item is updated. For example, with
                    // data "25.3,25.3", typing 25.4 in value 1 finds value 2 equal to old[0],
                    // writes 25.4 into value 2, and the value 2 listener stores "25.4,25.4".
                    String[] old = StringUtils.isNotEmpty(item.getData()) ? item.getData().split(",") : new String[0];
                    String input2 = ((EditText) helper.getView(R.id.value_2)).getText().toString();
                    if (StringUtils.isEmpty(input2) || (old.length > 0 && input2.equals(old[0]))) {
                        helper.setText(R.id.value_2, text);
                    } else {
                        textChangeAfter.onChange(text);
                    }
                });

                // Registers the delete button so its taps reach the child click listener below.
                helper.addOnClickListener(R.id.btn_delete);
            }
        };

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.adapter.remove(position);
        });
        listView.setAdapter(adapter);
        // Pads with blank rows that carry a fresh random id and the current thickness id. The rows
        // are added straight to the list, and a single notifyDataSetChanged shows them all.
        if (adapter.getData().size() < MIN_DATA_SIZE) {
            while (adapter.getData().size() < MIN_DATA_SIZE) {
                SpBridgeProtectiveThicknessData data = new SpBridgeProtectiveThicknessData();
                data.setId(UUID.randomUUID().toString());
                data.setProtectiveThicknessId(protectiveThicknessId);
                adapter.getData().add(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R2.id.btn_add})
    public void onClickView(View view) {
        addRow();
    }

    /**
     * Appends one blank row the same way as the padding does, and the adapter shows it right away.
     */
    private void addRow() {
        SpBridgeProtectiveThicknessData item =
                new SpBridgeProtectiveThicknessData();
        item.setId(UUID.randomUUID().toString());
        item.setProtectiveThicknessId(protectiveThicknessId);
        adapter.addData(item);
    }

    @Override
    protected String getTitleStr() {
        return "保护层厚度";
    }

    @Override
    protected void onClickSaveBtn() {
        // Checks run in this order: row count, then each row's text, each reading, and the pair
        // difference. The first failure shows a message and keeps the dialog open without calling
        // back.
        if (adapter.getData().size() < MIN_DATA_SIZE) {
            ToastUtils.showShort("请采集至少" + String.valueOf(MIN_DATA_SIZE) + "组数据");
            return;
        }
        for (SpBridgeProtectiveThicknessData item : adapter.getData()) {
            String storedData = item.getData();
            if (StringUtils.isEmpty(storedData)) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            String[] split = storedData.split(",");
            if (split.length != 2) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }

            for (String v : split) {
                // A lone "." or "-" is rejected here before Float.valueOf sees it.
                if (StringUtils.isEmpty(v) || v.equals(".") || v.equals("-")) {
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
                Float value = Float.valueOf(v);
                if (value < padThikness) {
                    ToastUtils.showShort("输入的厚度值不能小于垫块厚度");
                    return;
                }
            }

            Float v1 = Float.parseFloat(split[0]);
            Float v2 = Float.parseFloat(split[1]);

            // For example, readings 25.3 and 26.5 differ by 1.2 and are rejected. A difference of
            // exactly 1 passes the greater-than test.
            Float floatSubtract = Math.abs(DoubleUtils.floatSubtract(v1, v2));
            if (floatSubtract > 1) {
                ToastUtils.showShort("值1和值2误差不能超过1mm");
                return;
            }
        }
        if (callbackListener != null) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }
}
