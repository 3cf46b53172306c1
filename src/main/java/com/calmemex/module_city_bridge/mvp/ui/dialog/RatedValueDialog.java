/*
 * Edits a list of calibration rows, each holding a detection cycle, an angle and three readings,
 * and returns them through a callback. Cycle and angle are chosen from the dictionary lists passed
 * to the setters. The readings are stored as one comma-joined string that is rewritten on each
 * keystroke. The average column is filled only by calculate, which runs on open, on the calculate
 * button and on save, but not while typing. Saving validates every row, recalculates and hands the
 * list to the callback before closing.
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
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.mvp.model.po.CalibrationReboundInstruction;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RatedValueDialog extends BaseUIDialog {

    @BindView(R2.id.list_view)
    RecyclerView listView;

    /**
     * Backing list of the adapter; edits, additions and deletions change it directly.
     */
    List<CalibrationReboundInstruction> data = new ArrayList<>();
    BaseQuickAdapter<CalibrationReboundInstruction, BaseViewHolder> adapter;
    /**
     * Options for the cycle picker; the setter replaces the list reference, and angles works the
     * same way for the angle picker.
     */
    List<DictCommonParam> detectCycles = new ArrayList<>();
    List<DictCommonParam> angles = new ArrayList<>();
    /**
     * Parent id stamped on each row that addRow creates.
     */
    private String concreteStrengthId;

    CommonCallbackListener<List<CalibrationReboundInstruction>> callbackListener;


    public void setData(List<CalibrationReboundInstruction> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(ObjectUtils.gsonCopyList(data, CalibrationReboundInstruction.class));
        }
    }

    public void setDetectCycles(List<DictCommonParam> detectCycles) {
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
    protected String getTitleStr() {
        return "率定";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_rated_value;
    }

    @Override
    protected void initEventAndData() {
        // Shared by all three fields of every row, built with the bounds 100.0 and 0.0.
        InputFilter[] filters = new InputFilter[]{new NumberMaxMinFilter(100.0, true, 0.0, true)};
        adapter = new BaseQuickAdapter<CalibrationReboundInstruction, BaseViewHolder>(R.layout.cbr_item_rated_value, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CalibrationReboundInstruction item) {
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));
                helper.setText(R.id.check_time, item.getDetectCycleName());
                helper.setText(R.id.check_angle, item.getAngleName());
                String data = item.getCalibrationData();
                String key1 = "";
                String key2 = "";
                String key3 = "";
                // Three empty strings stand in for the readings of a row with no data.
                String[] keys = new String[]{key1, key2, key3};
                if (StringUtils.isNotEmpty(data)) {
                    keys = data.split(",");
                }
                // Detach listeners of the recycled row before its texts are reset
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_3), null);
                // The length checks are needed because split drops trailing empties: "30,31,"
                // gives two pieces, and the third field shows empty.
                helper.setText(R.id.value_1, keys.length > 0 ? keys[0] : "");
                helper.setText(R.id.value_2, keys.length > 1 ? keys[1] : "");
                helper.setText(R.id.value_3, keys.length > 2 ? keys[2] : "");
                ((EditText) helper.getView(R.id.value_1)).setFilters(filters);
                ((EditText) helper.getView(R.id.value_2)).setFilters(filters);
                ((EditText) helper.getView(R.id.value_3)).setFilters(filters);
                // Bound to all three fields, so any change rebuilds the whole string from the
                // current texts; the average is not touched.
                EditTextChangeUtils.OnTextChangeAfter afterTextListener = text -> {
                    item.setCalibrationData(StringUtils.join(",", ((TextView) helper.getView(R.id.value_1)).getText().toString(), ((TextView) helper.getView(R.id.value_2)).getText().toString(), ((TextView) helper.getView(R.id.value_3)).getText().toString()));
                };
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_1), afterTextListener);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_2), afterTextListener);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.value_3), afterTextListener);
                // Shows the average that calculate last stored, or nothing when it is null.
                helper.setText(R.id.average_value, item.getAverageValue() != null ? item.getAverageValue().toString() : "");
                // The cycle, angle and delete views all report through the child click listener
                // below.
                helper.addOnClickListener(R.id.check_time, R.id.check_angle, R.id.btn_delete);
            }
        };

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.check_time) {
                // The picked option's id and name are written to the row at the clicked position,
                // and only that row is redrawn.
                DialogUtils.showListDialog(getChildFragmentManager(), "选择周期", false, false, detectCycles, bean -> {
                    ((CalibrationReboundInstruction) adapter.getData().get(position)).setDetectCycleId(bean.getId());
                    ((CalibrationReboundInstruction) adapter.getData().get(position)).setDetectCycleName(bean.getName());
                    adapter.notifyItemChanged(position);
                });
            } else if (viewId == R.id.check_angle) {
                DialogUtils.showListDialog(getChildFragmentManager(), "选择角度", false, false, angles, bean -> {
                    ((CalibrationReboundInstruction) adapter.getData().get(position)).setAngleId(bean.getId());
                    ((CalibrationReboundInstruction) adapter.getData().get(position)).setAngleName(bean.getName());
                    adapter.notifyItemChanged(position);
                });
            } else if (viewId == R.id.btn_delete) {
                // Removing every row leaves an empty list, which passes the save checks and
                // reaches the callback empty.
                adapter.remove(position);
            }
        });
        listView.setAdapter(adapter);

        // Fills the averages of rows supplied through setData before the user sees them.
        calculate();

        // A dialog opened without data starts with one blank row; data is the adapter's list, so
        // this checks the same rows.
        if (ObjectUtils.isEmpty(data)) {
            addRow();
        }
    }


    /**
     * New rows get a random id and the current concreteStrengthId; addData appends the row and
     * refreshes the list.
     */
    private void addRow() {
        CalibrationReboundInstruction row = new CalibrationReboundInstruction();
        row.setId(UUID.randomUUID().toString());
        row.setConcreteStrengthId(concreteStrengthId);
        adapter.addData(row);
    }

    @Override
    protected void onClickSaveBtn() {
        // Checks run per row in this order: angle, cycle, data present, exactly three pieces, no
        // empty piece. The first failure shows a toast and keeps the dialog open. For example,
        // "1,,3" has three pieces and fails on the empty middle one, while "1,2," splits to two
        // pieces and fails the count.
        for (CalibrationReboundInstruction item : adapter.getData()) {
            if (StringUtils.isEmpty(item.getAngleId())) {
                ToastUtils.showShort("请选择角度");
                return;
            }
            if (StringUtils.isEmpty(item.getDetectCycleId())) {
                ToastUtils.showShort("请选择周期");
                return;
            }
            String data = item.getCalibrationData();
            if (StringUtils.isEmpty(data)) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            String[] strs = data.split(",");
            if (strs.length != 3) {
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            for (String str : strs) {
                if (StringUtils.isEmpty(str)) {
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
            }
        }

        // Recalculating here makes the averages handed to the callback match the final readings.
        calculate();
        if (null != callbackListener) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }

    @OnClick({R2.id.btn_calculate, R2.id.btn_add})
    public void onClickView(View view) {
        // The calculate button refreshes every row's average without validating anything.
        if (view.getId() == R.id.btn_calculate) {
            calculate();
        } else if (view.getId() == R.id.btn_add) {
            addRow();
        }
    }

    /**
     * Averages each complete row's three readings to one decimal place, rounding half up, and
     * clears the average otherwise. Example: "30,31,33" sums to 94, and 94 / 3 = 31.333 gives
     * 31.3; "30,31,32.5" gives 93.5 / 3 = 31.1666, which rounds to 31.2.
     */
    private void calculate() {
        for (CalibrationReboundInstruction item : adapter.getData()) {
            if (StringUtils.isEmpty(item.getCalibrationData()) || item.getCalibrationData().split(",").length != 3) {
                item.setAverageValue(null);
            } else {
                String[] strs = item.getCalibrationData().split(",");
                try {
                    item.setAverageValue(new BigDecimal(strs[0]).add(new BigDecimal(strs[1])).add(new BigDecimal(strs[2])).divide(BigDecimal.valueOf(3), 1, RoundingMode.HALF_UP));
                } catch (NumberFormatException e) {
                    // Incomplete row, e.g. a blank middle value
                    item.setAverageValue(null);
                }
            }
        }

        // Redraws every row so the average column shows the new values.
        adapter.notifyDataSetChanged();
    }
}
