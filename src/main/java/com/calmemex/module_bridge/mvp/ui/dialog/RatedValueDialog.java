/*
 * Edits calibration rows, each with a detection cycle and an angle picked from caller-supplied
 * lists and three readings stored as "v1,v2,v3". calculate fills each row's average rounded to one
 * decimal, and it runs on opening, on the calculate button and on save. The caller sets the rows,
 * lists and strength id before initEventAndData, which builds the adapter over the data list and
 * adds one blank row if the list is empty. Saving needs an angle, a cycle and three non-blank
 * readings in every row. It then recalculates, passes the list to the callback and closes the
 * dialog.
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
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.po.CalibrationReboundInstruction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 率定值
 *
 */

public class RatedValueDialog extends BaseUIDialog {
    @BindView(R2.id.list_view)
    RecyclerView listView;


    private String concreteStrengthId;
    /**
     * The same list instance is given to the adapter, so adds, removals and averages land here and
     * reach the callback.
     */
    List<CalibrationReboundInstruction> data = new ArrayList<>();
    List<DictCommonParam> detectCycles = new ArrayList<>();
    List<DictCommonParam> angles = new ArrayList<>();
    BaseQuickAdapter<CalibrationReboundInstruction, BaseViewHolder> adapter;
    CommonCallbackListener<List<CalibrationReboundInstruction>> callbackListener;

    public RatedValueDialog() {
    }

    public void setData(List<CalibrationReboundInstruction> data) {
        this.data.clear();
        if (data != null) {
            List<CalibrationReboundInstruction> copyData = ObjectUtils.gsonCopyList(data, CalibrationReboundInstruction.class);
            this.data.addAll(copyData);
        }
    }

    public void setDetectCycles(List<DictCommonParam> detectCycles) {
        // The list is kept by reference and shown as the choices when the cycle cell is tapped.
        this.detectCycles = detectCycles;
    }

    public void setAngles(List<DictCommonParam> angles) {
        this.angles = angles;
    }

    public void setConcreteStrengthId(String concreteStrengthId) {
        this.concreteStrengthId = concreteStrengthId;
    }

    public void setCallbackListener(CommonCallbackListener<List<CalibrationReboundInstruction>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_rated_value;
    }

    @Override
    protected void initEventAndData() {
        InputFilter[] filter = new InputFilter[1];
        filter[0] = new NumberMaxMinFilter(100.0, true, 0.0, true);
        adapter = new BaseQuickAdapter<CalibrationReboundInstruction, BaseViewHolder>(R.layout.br_item_rated_value, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CalibrationReboundInstruction item) {
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));
                helper.setText(R.id.check_time, item.getDetectCycleName());
                helper.setText(R.id.check_angle, item.getAngleName());

                String storedData = item.getCalibrationData();
                String[] split;
                if (StringUtils.isNotEmpty(storedData)) {
                    split = storedData.split(",");
                } else {
                    // Empty data shows three blank fields. The length checks below also cover
                    // stored text with fewer parts, such as "36,37,", which splits to two.
                    split = new String[]{"", "", ""};
                }
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_3), null);

                final String value1 = split.length > 0 ? split[0] : "";
                final String value2 = split.length > 1 ? split[1] : "";
                final String value3 = split.length > 2 ? split[2] : "";
                helper.setText(R.id.value_1, value1);
                helper.setText(R.id.value_2, value2);
                helper.setText(R.id.value_3, value3);

                ((EditText) helper.getView(R.id.value_1)).setFilters(filter);
                ((EditText) helper.getView(R.id.value_2)).setFilters(filter);
                ((EditText) helper.getView(R.id.value_3)).setFilters(filter);

                // Ignores its argument and rebuilds the item's data from all three fields on any
                // change, so the stored text always lists them in field order.
                EditTextChangeUtils.OnTextChangeAfter textChangeAfter = text -> {
                    String input1 = ((EditText) helper.getView(R.id.value_1)).getText().toString();
                    String input2 = ((EditText) helper.getView(R.id.value_2)).getText().toString();
                    String input3 = ((EditText) helper.getView(R.id.value_3)).getText().toString();
                    String joined = StringUtils.join(",", input1, input2, input3);
                    item.setCalibrationData(joined);
                };

                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), textChangeAfter);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), textChangeAfter);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_3), textChangeAfter);

                // Shows the average left by the last calculate run. It stays blank until calculate
                // runs, even after the readings are edited.
                String average = item.getAverageValue() != null ? item.getAverageValue().toString() : "";
                helper.setText(R.id.average_value, average);

                helper.addOnClickListener(R.id.check_time, R.id.check_angle, R.id.btn_delete);
            }
        };

        // Tapping the cycle or angle cell opens a list picker. The choice writes the entry's id
        // and name into the row at that position and refreshes only that row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.check_time) {
                DialogUtils.showListDialog(getChildFragmentManager(), "选择周期",
                        false, false, detectCycles, item -> {
                            this.adapter.getData().get(position).setDetectCycleId(item.getId());
                            this.adapter.getData().get(position).setDetectCycleName(item.getName());
                            this.adapter.notifyItemChanged(position);
                        });
            } else if (id == R.id.check_angle) {
                DialogUtils.showListDialog(getChildFragmentManager(), "选择角度",
                        false, false, angles, item -> {
                            this.adapter.getData().get(position).setAngleId(item.getId());
                            this.adapter.getData().get(position).setAngleName(item.getName());
                            this.adapter.notifyItemChanged(position);
                        });
            } else if (id == R.id.btn_delete) {
                this.adapter.remove(position);
            }
        });
        listView.setAdapter(adapter);
        calculate();
        // The empty check comes after calculate, so the added blank row has no average to compute.
        if (ObjectUtils.isEmpty(data)) {
            addRow();
        }
    }

    @OnClick({R2.id.btn_calculate, R2.id.btn_add})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_calculate) {
            calculate();
        } else if (id == R.id.btn_add) {
            addRow();
        }
    }

    private void addRow() {
        CalibrationReboundInstruction item =
                new CalibrationReboundInstruction();
        item.setId(UUID.randomUUID().toString());
        item.setConcreteStrengthId(concreteStrengthId);
        adapter.addData(item);
    }

    /**
     * Only text that splits into exactly three numbers gets an average, and everything else gets
     * null. For example, 36, 37 and 39 sum to 112, and 112 divided by 3 gives 37.3. Readings of
     * 36.5, 37 and 37 sum to 110.5 and give 36.8 under half-up rounding.
     */
    private void calculate() {
        for (CalibrationReboundInstruction item : adapter.getData()) {
            if (StringUtils.isNotEmpty(item.getCalibrationData())) {
                String[] split = item.getCalibrationData().split(",");
                if (split.length == 3) {
                    try {
                        BigDecimal v1 = new BigDecimal(split[0]);
                        BigDecimal v2 = new BigDecimal(split[1]);
                        BigDecimal v3 = new BigDecimal(split[2]);
                        BigDecimal sum = v1.add(v2).add(v3);
                        item.setAverageValue(sum.divide(BigDecimal.valueOf(3L), 1, RoundingMode.HALF_UP));
                    } catch (NumberFormatException e) {
                        // a blank or incomplete value gives no average
                        item.setAverageValue(null);
                    }
                } else {
                    item.setAverageValue(null);
                }
            } else {
                item.setAverageValue(null);
            }
        }
        // Rebinds every row so the new averages appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitleStr() {
        return "率定";
    }

    @Override
    protected void onClickSaveBtn() {
        // Rows are checked in order: angle, cycle, then readings. The first failing row shows its
        // message and stops the save.
        for (CalibrationReboundInstruction item : adapter.getData()) {
            if (StringUtils.isEmpty(item.getAngleId())) {
                ToastUtils.showShort("请选择角度");
                return;
            }
            if (StringUtils.isEmpty(item.getDetectCycleId())) {
                ToastUtils.showShort("请选择周期");
                return;
            }
            String storedData = item.getCalibrationData();
            if (StringUtils.isEmpty(storedData)) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            String[] split = storedData.split(",");
            // Trailing empty parts are dropped by split, so "36,37," fails here. An empty middle
            // part, as in "36,,38", passes this check and is caught by the loop below.
            if (split.length != 3) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }

            for (String v : split) {
                if (StringUtils.isEmpty(v)) {
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
            }
        }
        // Recalculating here makes the averages handed to the callback match the readings just
        // checked.
        calculate();
        if (callbackListener != null) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }
}
