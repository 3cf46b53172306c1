/*
 * Lets the user edit a list of carbonization depth rows, each holding three readings stored
 * together as one comma-joined string in the row's data field. setData fills the dialog's own list
 * with gson copies of the caller's rows, and initEventAndData builds a BaseQuickAdapter over that
 * list, adding one blank row if it is empty. Each edit rewrites the row's string and recolors its
 * fields. The save button checks every row and only then hands the rows to the callback and
 * dismisses. The carbonization depth id must be set before initEventAndData runs, since the first
 * blank row takes it.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CarbonizationDepthDialog extends BaseUIDialog {
    @BindView(R2.id.list_view)
    RecyclerView listView;

    List<SpBridgeCarbonizationDepthData> data = new ArrayList<>();
    CommonCallbackListener<List<SpBridgeCarbonizationDepthData>> callbackListener;
    private String carbonizationDepthId;

    public void setData(List<SpBridgeCarbonizationDepthData> source) {
        data.clear();
        if (source != null) {
            // Rows are copied through gson, so edits in the dialog never touch the caller's
            // objects; the caller sees them only through the save callback. A null source leaves
            // the list empty.
            data.addAll(ObjectUtils.gsonCopyList(source, SpBridgeCarbonizationDepthData.class));
        }
    }

    public void setCarbonizationDepthId(String carbonizationDepthId) {
        this.carbonizationDepthId = carbonizationDepthId;
    }

    public void setCallbackListener(CommonCallbackListener<List<SpBridgeCarbonizationDepthData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    BaseQuickAdapter<SpBridgeCarbonizationDepthData, BaseViewHolder> adapter;
    /**
     * Colors for readings that pass or fail numberCheck, resolved once in initEventAndData before
     * any row is bound.
     */
    int normalTextColor;
    int abnormalTextColor;
    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_carbonization_depth;
    }

    @Override
    protected void initEventAndData() {
        // One filter array is shared by all three fields of every row: a NumberValueFilter with
        // digits set to 2, and a NumberMaxMinFilter given 1000 and 0 as its bounds.
        NumberValueFilter filter = new NumberValueFilter();
        filter.setDigits(2);
        InputFilter[] filters = {
                filter,
                new NumberMaxMinFilter(1000d, true, 0d, true)
        };
        normalTextColor = ContextCompat.getColor(getContext(), R.color.de_text_color);
        abnormalTextColor = ContextCompat.getColor(getContext(), R.color.de_text_color_clear);
        adapter = new BaseQuickAdapter<SpBridgeCarbonizationDepthData, BaseViewHolder>(R.layout.cbr_item_carbonization_depth, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SpBridgeCarbonizationDepthData item) {
                // Row numbers are one-based, taken from the holder's position.
                holder.setText(R.id.serial_number, String.valueOf(holder.getAdapterPosition() + 1));
                String source = item.getData();
                String s1 = "";
                String s2 = "";
                String s3 = "";
                // With no stored string, all three fields show empty.
                String[] split = {s1, s2, s3};
                if (StringUtils.isNotEmpty(source)) {
                    // split drops trailing empty strings, so "1.5,2," gives two parts and s3 stays
                    // empty.
                    split = source.split(",");
                }
                // 解绑输入事件
                EditTextChangeUtils.bindTextChange(holder.getView(R.id.value_1), null);
                EditTextChangeUtils.bindTextChange(holder.getView(R.id.value_2), null);
                EditTextChangeUtils.bindTextChange(holder.getView(R.id.value_3), null);
                if (split.length > 0) {
                    s1 = split[0];
                }
                if (split.length > 1) {
                    s2 = split[1];
                }
                if (split.length > 2) {
                    s3 = split[2];
                }
                holder.setText(R.id.value_1, s1);
                holder.setText(R.id.value_2, s2);
                holder.setText(R.id.value_3, s3);
                holder.setTextColor(R.id.value_1, numberCheck(s1) ? normalTextColor : abnormalTextColor);
                holder.setTextColor(R.id.value_2, numberCheck(s2) ? normalTextColor : abnormalTextColor);
                holder.setTextColor(R.id.value_3, numberCheck(s3) ? normalTextColor : abnormalTextColor);
                // After any edit, the three field texts are joined again into the item, so an
                // empty middle field gives "1,,2", and each field is recolored.
                EditTextChangeUtils.OnTextChangeAfter onTextChangeAfter = s -> {
                    item.setData(StringUtils.join(",", holder.<TextView>getView(R.id.value_1).getText().toString(), holder.<TextView>getView(R.id.value_2).getText().toString(), holder.<TextView>getView(R.id.value_3).getText().toString()));
                    holder.setTextColor(R.id.value_1, numberCheck(holder.<TextView>getView(R.id.value_1).getText().toString()) ? normalTextColor : abnormalTextColor);
                    holder.setTextColor(R.id.value_2, numberCheck(holder.<TextView>getView(R.id.value_2).getText().toString()) ? normalTextColor : abnormalTextColor);
                    holder.setTextColor(R.id.value_3, numberCheck(holder.<TextView>getView(R.id.value_3).getText().toString()) ? normalTextColor : abnormalTextColor);
                };
                EditTextChangeUtils.bindTextChange(holder.getView(R.id.value_1), onTextChangeAfter);
                EditTextChangeUtils.bindTextChange(holder.getView(R.id.value_2), onTextChangeAfter);
                EditTextChangeUtils.bindTextChange(holder.getView(R.id.value_3), onTextChangeAfter);

                holder.<EditText>getView(R.id.value_1).setFilters(filters);
                holder.<EditText>getView(R.id.value_2).setFilters(filters);
                holder.<EditText>getView(R.id.value_3).setFilters(filters);
                // The delete button's clicks go to the child click listener set below.
                holder.addOnClickListener(R.id.btn_delete);
            }
        };
        // Removes the tapped row from the adapter's list, which is the list the save step reads.
        adapter.setOnItemChildClickListener((adapter, view, position) -> this.adapter.remove(position));
        listView.setAdapter(adapter);
        // Starts with one blank row when no rows were given.
        if (ObjectUtils.isEmpty(data)) addRow();
    }

    private boolean numberCheck(String value) {
        // Empty text fails. Otherwise the value must divide by 0.25 with no remainder: 1.75
        // passes, 1.3 fails.
        return StringUtils.isNotEmpty(value) && (Float.parseFloat(value) % 0.25f == 0);
    }

    @Override
    protected void onClickSaveBtn() {
        // Saving needs at least one row.
        if (adapter.getData().size() < 1) {
            ToastUtils.showShort("请采集至少1组数据");
            return;
        }
        for (SpBridgeCarbonizationDepthData item : adapter.getData()) {
            String source = item.getData();
            if (StringUtils.isEmpty(source)) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // Because split drops trailing empties, a row stored as "1,2," yields two parts and is
            // rejected here as incomplete.
            String[] split = source.split(",");
            if (split.length != 3) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // The first empty value or non-multiple of 0.25 stops the save with a toast and leaves
            // the dialog open for correction.
            for (String value : split) {
                if (StringUtils.isEmpty(value)) {
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
                if (!numberCheck(value)) {
                    ToastUtils.showShort("只能输入0.25的倍数");
                    return;
                }
            }
        }
        // Only a fully valid list reaches the listener, if one is set, and the dialog then closes.
        if (callbackListener != null)
            callbackListener.onCallback(adapter.getData());
        this.dismiss();
    }

    private void addRow() {
        // A new row gets a random UUID and the current carbonization depth id, and has no readings
        // yet.
        SpBridgeCarbonizationDepthData item = new SpBridgeCarbonizationDepthData();
        item.setId(UUID.randomUUID().toString());
        item.setCarbonizationDepthId(carbonizationDepthId);
        adapter.addData(item);
    }

    @OnClick({R2.id.btn_add})
    public void onClickView(View v) {
        addRow();
    }

    @Override
    protected String getTitleStr() {
        return "碳化深度";
    }
}
