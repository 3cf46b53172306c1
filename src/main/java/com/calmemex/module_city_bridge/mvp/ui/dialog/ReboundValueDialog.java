/*
 * Edits a table of rebound readings, one row per record, where each row's readings are one
 * comma-separated string shown across 16 cells. The caller sets the strength id, the starting rows
 * and a callback before the dialog is shown. initEventAndData builds the adapter over the shared
 * data list, and a tap on a value cell opens ReboundValueInputDialog to edit that row's string.
 * onClickSaveBtn checks every row and hands the adapter's list to the callback.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ReboundValueDialog extends BaseUIDialog {
    @BindView(R2.id.list_view)
    RecyclerView listView;

    /**
     * The adapter is built over this same list, so rows added with setData before initEventAndData
     * are the rows it shows.
     */
    List<SpBridgeConcreteReboundData> data = new ArrayList<>();

    BaseQuickAdapter<SpBridgeConcreteReboundData, BaseViewHolder> adapter;

    private String concreteStrengthId;

    public void setConcreteStrengthId(String concreteStrengthId) {
        this.concreteStrengthId = concreteStrengthId;
    }

    /**
     * A null argument just leaves the table empty. Otherwise the items returned by
     * ObjectUtils.gsonCopyList are added in place of the caller's list.
     */
    public void setData(List<SpBridgeConcreteReboundData> data) {
        this.data.clear();

        if (data != null) {
            this.data.addAll(ObjectUtils.gsonCopyList(data, SpBridgeConcreteReboundData.class));
        }
    }

    CommonCallbackListener<List<SpBridgeConcreteReboundData>> callbackListener;

    public void setCallbackListener(CommonCallbackListener<List<SpBridgeConcreteReboundData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_rebound_value;
    }

    @Override
    protected void initEventAndData() {
        adapter = new BaseQuickAdapter<SpBridgeConcreteReboundData, BaseViewHolder>(R.layout.cbr_item_rebound_value, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpBridgeConcreteReboundData item) {
                // Serial numbers are 1-based adapter positions, so they shift when a row above is
                // deleted.
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));

                String itemStr = item.getData();

                // This default of sixteen blanks is used only when the row has no data. Otherwise
                // split replaces it, and because split drops trailing empty strings the array can
                // be shorter than 16.
                String[] subStr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                if (StringUtils.isNotEmpty(itemStr)) {
                    subStr = itemStr.split(",");
                }

                // Each cell is guarded by the array length. For example, "30,31" fills cells 1 and
                // 2 and leaves cells 3 to 16 blank.
                helper.setText(R.id.value_1, subStr.length > 0 ? subStr[0] : "");
                helper.setText(R.id.value_2, subStr.length > 1 ? subStr[1] : "");
                helper.setText(R.id.value_3, subStr.length > 2 ? subStr[2] : "");
                helper.setText(R.id.value_4, subStr.length > 3 ? subStr[3] : "");
                helper.setText(R.id.value_5, subStr.length > 4 ? subStr[4] : "");
                helper.setText(R.id.value_6, subStr.length > 5 ? subStr[5] : "");
                helper.setText(R.id.value_7, subStr.length > 6 ? subStr[6] : "");
                helper.setText(R.id.value_8, subStr.length > 7 ? subStr[7] : "");
                helper.setText(R.id.value_9, subStr.length > 8 ? subStr[8] : "");
                helper.setText(R.id.value_10, subStr.length > 9 ? subStr[9] : "");
                helper.setText(R.id.value_11, subStr.length > 10 ? subStr[10] : "");
                helper.setText(R.id.value_12, subStr.length > 11 ? subStr[11] : "");
                helper.setText(R.id.value_13, subStr.length > 12 ? subStr[12] : "");
                helper.setText(R.id.value_14, subStr.length > 13 ? subStr[13] : "");
                helper.setText(R.id.value_15, subStr.length > 14 ? subStr[14] : "");
                helper.setText(R.id.value_16, subStr.length > 15 ? subStr[15] : "");

                // The delete button and all 16 value cells report child clicks to the listener set
                // below.
                helper.addOnClickListener(R.id.btn_delete, R.id.value_1, R.id.value_2, R.id.value_3, R.id.value_4,
                        R.id.value_5, R.id.value_6, R.id.value_7, R.id.value_8, R.id.value_9, R.id.value_10,
                        R.id.value_11, R.id.value_12, R.id.value_13, R.id.value_14, R.id.value_15, R.id.value_16);
            }
        };

        // The lambda parameter named adapter hides the field, which is why the body goes through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_delete) {
                this.adapter.remove(position);
            } else {
                // Whichever value cell is tapped, the input dialog edits the row's whole string.
                // Its callback writes the result back into the row at the captured position and
                // redraws only that row.
                ReboundValueInputDialog dialog = new ReboundValueInputDialog();
                dialog.setData(this.adapter.getData().get(position).getData());
                dialog.setCallbackListener(data -> {
                    this.adapter.getData().get(position).setData(data);
                    this.adapter.notifyItemChanged(position);
                });
                dialog.show(getChildFragmentManager(), "ReboundValueInputDialog");
            }
        });

        listView.setAdapter(adapter);

        // When no starting rows were given, the table opens with one blank row.
        if (ObjectUtils.isEmpty(data)) {
            addRow();
        }
    }

    /**
     * Each new row gets a random UUID id and the current concreteStrengthId, so the strength id
     * should be set before rows are added.
     */
    private void addRow() {
        SpBridgeConcreteReboundData data = new SpBridgeConcreteReboundData();
        data.setId(UUID.randomUUID().toString());
        data.setConcreteStrengthId(concreteStrengthId);
        adapter.addData(data);
    }

    /**
     * This is bound through the view binding class to the add button.
     */
    @OnClick(R2.id.btn_add)
    public void onClickView(View view) {
        addRow();
    }

    /**
     * Saving stops at the first failure with a short toast. It fails if there are no rows, if a
     * row is empty, if a row does not split into exactly 16 parts, or if any part is empty. For
     * example, "1,,3,…" fails on the empty part, and a string ending in a comma gives only 15
     * parts after split.
     */
    @Override
    protected void onClickSaveBtn() {
        if (adapter.getData().size() < 1) {
            ToastUtils.showShort("请采集至少1组数据");
            return;
        }

        for (SpBridgeConcreteReboundData data : adapter.getData()) {
            String datas = data.getData();

            if (StringUtils.isEmpty(datas)) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }

            String[] subDatas = datas.split(",");

            if (subDatas.length != 16) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }

            for (String subData : subDatas) {
                if (StringUtils.isEmpty(subData)) {
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
            }
        }

        // Fewer than 10 rows need confirmation in an alert first, and only its confirm action
        // sends the list and dismisses. With 10 or more rows the list is sent at once.
        if (adapter.getData().size() < 10) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "采集数据少于10组，是否保存？", () -> {
                if (callbackListener != null) {
                    // The callback receives the adapter's own list, not a copy.
                    callbackListener.onCallback(adapter.getData());
                }

                dismiss();
            });
        } else {
            if (callbackListener != null) {
                callbackListener.onCallback(adapter.getData());
            }

            dismiss();
        }
    }

    @Override
    protected int getDialogWidth() {
        // The dialog is 95% of the screen width, truncated; a 1080-pixel screen gives 1026.
        return (int) (ScreenUtils.getScreenWidth() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "回弹值";
    }
}
