/*
 * Collects rows of level readings in a dialog, drawn as overlapping row views in a FrameLayout.
 * Each row holds a point code, a description, rear and forward readings, a sight distance and an
 * altitude. Every change to the row list goes through refreshView, which rebuilds all row views
 * and binds each text field to its row object. Changing a reading clears every row's altitude, and
 * the calculate button hands the list and the first row with an altitude to SpiritLevelUtils.
 * Saving checks every row before the list goes to the callback and the dialog closes.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_city_bridge.app.utils.calculate.spirit_level.SpiritLevelUtils;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LinearLevelDialog extends BaseUIDialog {

    /**
     * Holds one row's data object together with that row's views. It is set as the row view's tag,
     * so the field listeners can find every row by walking the container's children.
     */
    private static class ItemViewData {
        SpGeometricLinearLevelData data;
        MISTextView serialNumber;
        LinearLayout linearLayout;
        MISEditText pointNumber;
        View tempView;
        MISEditText pointLocal;
        MISEditText rear;
        MISEditText forward;
        MISEditText pointDistance;
        MISEditText altitude;
        MISTextView btnDelete;
    }

    @BindView(R2.id.item_layout)
    FrameLayout itemLayout;

    /**
     * The dialog's working rows, in display order. Row position decides which fields apply: the
     * first row has no forward reading or sight distance, and the last has no rear reading.
     */
    List<SpGeometricLinearLevelData> data = new ArrayList<>();

    public void setData(List<SpGeometricLinearLevelData> data) {
        this.data.clear();
        if (data != null) {
            // Stores the result of ObjectUtils.gsonCopyList instead of the caller's list, so edits
            // land on these objects. A null argument leaves the dialog with no rows.
            this.data.addAll(ObjectUtils.gsonCopyList(data, SpGeometricLinearLevelData.class));
        }
    }

    CommonCallbackListener<List<SpGeometricLinearLevelData>> callbackListener;

    public void setCallbackListener(CommonCallbackListener<List<SpGeometricLinearLevelData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_linear_level;
    }

    /**
     * Pixel heights read from dimension resources in initEventAndData. refreshView needs them to
     * place rows, so they must be loaded before the first rebuild.
     */
    int startStopHeight = 0;
    int centerHeight = 0;

    @Override
    protected void initEventAndData() {
        startStopHeight = getResources().getDimensionPixelSize(R.dimen.br_sp_linear_level_start_stop_height);
        centerHeight = getResources().getDimensionPixelSize(R.dimen.br_sp_linear_level_center_height);
        refreshView();
        // An empty dialog starts with one blank row.
        if (ObjectUtils.isEmpty(data)) {
            addRow();
        }
    }

    /**
     * Discards and recreates every row view from data, so row numbers, first/last handling and
     * listeners match the current list order after each call.
     */
    private void refreshView() {
        itemLayout.removeAllViews();
        // Readings allow four decimals from 0 to 100000, altitude four decimals from -100000 to
        // 100000, and sight distance three decimals from 0 to 100000. The same filter arrays are
        // shared by all rows.
        InputFilter[] precisionFilter4 = new InputFilter[] {
                new NumberValueFilter().setDigits(4),
                new NumberMaxMinFilter(100000d, true, 0d, true),
        };
        InputFilter[] precisionFilter4_2 = new InputFilter[] {
                new NumberValueFilter().setDigits(4),
                new NumberMaxMinFilter(100000d, true, -100000d, true),
        };
        InputFilter[] precisionFilter3 = new InputFilter[] {
                new NumberValueFilter().setDigits(3),
                new NumberMaxMinFilter(100000d, true, 0d, true),
        };
        int index = 0;
        for (SpGeometricLinearLevelData itemData : data) {
            LinearLayout layout = (LinearLayout)getLayoutInflater().inflate(R.layout.cbr_item_linear_level, null, false);
            ItemViewData itemViewData = new ItemViewData();
            itemViewData.data = itemData;
            itemViewData.serialNumber = layout.findViewById(R.id.serial_number);
            itemViewData.linearLayout = layout.findViewById(R.id.linear_layout);
            itemViewData.pointNumber = layout.findViewById(R.id.point_number);
            itemViewData.tempView = layout.findViewById(R.id.temp_view);
            itemViewData.pointLocal = layout.findViewById(R.id.point_local);
            itemViewData.rear = layout.findViewById(R.id.rear);
            itemViewData.forward = layout.findViewById(R.id.forward);
            itemViewData.rear.setFilters(precisionFilter4);
            itemViewData.forward.setFilters(precisionFilter4);
            itemViewData.pointDistance = layout.findViewById(R.id.point_distance);
            itemViewData.pointDistance.setFilters(precisionFilter3);
            itemViewData.altitude = layout.findViewById(R.id.altitude);
            itemViewData.altitude.setFilters(precisionFilter4_2);
            itemViewData.btnDelete = layout.findViewById(R.id.btn_delete);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.gravity = Gravity.BOTTOM;
            // Rows are stacked in the FrameLayout by top margin: the first row sits at 0 and row i
            // at centerHeight times (i - 1). With centerHeight 40, the row at index 2 starts at 40
            // and overlaps its neighbours. The first row hides its distance field and the last row
            // its temp view; a single row takes only the first-row branch.
            if (index == 0) {
                lp.topMargin = 0;
                ((LinearLayout.LayoutParams) itemViewData.pointDistance.getLayoutParams()).height = 0;
                itemViewData.pointDistance.setLayoutParams(itemViewData.pointDistance.getLayoutParams());
                lp2.height = startStopHeight;
            } else if (index == data.size() - 1) {
                lp.topMargin = centerHeight * (index - 1);
                lp2.height = startStopHeight;
                ((LinearLayout.LayoutParams) itemViewData.tempView.getLayoutParams()).height = 0;
                itemViewData.tempView.setLayoutParams(itemViewData.tempView.getLayoutParams());
            } else {
                lp.topMargin = centerHeight * (index - 1);
                lp2.height = centerHeight;
            }
            layout.setLayoutParams(lp);
            itemViewData.linearLayout.setLayoutParams(lp2);

            layout.setTag(itemViewData);
            itemViewData.serialNumber.setText(String.valueOf(index + 1));
            // Deletes by object, then rebuilds so the remaining rows renumber and take their new
            // first or last roles.
            itemViewData.btnDelete.setOnClickListener((v) -> {
                data.remove(itemViewData.data);
                refreshView();
            });
            // The watcher is removed before text is set from the data and bound again afterwards,
            // so filling the field does not write back into the row.
            EditTextChangeUtils.bindTextChange(itemViewData.pointNumber, null);
            // An empty point code is derived from the previous row by incrementing its last run of
            // digits in place, so "A12" becomes "A13" and "BM-3a" becomes "BM-4a". BigInteger
            // keeps long digit runs from overflowing. A previous code with no digits gets the row
            // number appended, so "BM" at index 2 gives "BM3". The first row gets "1".
            if (StringUtils.isEmpty(itemViewData.data.getPointCode())) {
                if (index == 0) {
                    itemViewData.pointNumber.setText("1");
                    itemViewData.data.setPointCode("1");
                } else {
                    String previousPointCode = data.get(index - 1).getPointCode();
                    if (StringUtils.isEmpty(previousPointCode)) {
                        itemViewData.pointNumber.setText(String.valueOf(index + 1));
                        itemViewData.data.setPointCode(String.valueOf(index + 1));
                    } else {
                        String[] numbers = previousPointCode.split("\\D+");
                        if (numbers.length > 0 && StringUtils.isNotEmpty(numbers[numbers.length - 1])) {
                            String number = numbers[numbers.length - 1];
                            String newNumber = new BigInteger(number).add(BigInteger.ONE).toString();
                            int i = previousPointCode.lastIndexOf(number);
                            String newPointCode = previousPointCode.substring(0, i).concat(newNumber)
                                    .concat(previousPointCode.substring(i + number.length()));
                            itemViewData.pointNumber.setText(newPointCode);
                            itemViewData.data.setPointCode(newPointCode);
                        } else {
                            String newPointCode = previousPointCode.concat(String.valueOf(index + 1));
                            itemViewData.pointNumber.setText(newPointCode);
                            itemViewData.data.setPointCode(newPointCode);
                        }
                    }
                }
            } else {
                itemViewData.pointNumber.setText(itemViewData.data.getPointCode());
            }
            EditTextChangeUtils.bindTextChange(itemViewData.pointNumber, itemViewData.data::setPointCode);

            EditTextChangeUtils.bindTextChange(itemViewData.pointLocal, null);
            itemViewData.pointLocal.setText(itemViewData.data.getPointDesc());
            EditTextChangeUtils.bindTextChange(itemViewData.pointLocal, itemViewData.data::setPointDesc);

            EditTextChangeUtils.bindTextChange(itemViewData.rear, null);
            // The last row shows a disabled dash for its rear reading. The text is set while the
            // field is unbound, so the dash never reaches the row's data.
            if (index == this.data.size() - 1) {
                itemViewData.rear.setEnabled(false);
                itemViewData.rear.setText("-");
            } else {
                itemViewData.rear.setText(itemViewData.data.getRear());
            }
            // A rear change is stored on this row, and this listener is unbound around its own
            // write. Every row's altitude is then emptied on screen and in the data, so no height
            // based on the old reading remains.
            EditTextChangeUtils.OnTextChangeAfter rearListener = new EditTextChangeUtils.OnTextChangeAfter() {
                @Override
                public void onChange(String s) {
                    int count = itemLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = itemLayout.getChildAt(i);
                        if (view instanceof LinearLayout && view.getTag() instanceof ItemViewData) {
                            ItemViewData viewData = (ItemViewData) view.getTag();
                            if (viewData == itemViewData) {
                                EditTextChangeUtils.bindTextChange(viewData.rear, null);
                                viewData.data.setRear(s);
                                EditTextChangeUtils.bindTextChange(viewData.rear, this);
                            }
                            viewData.altitude.setText(null);
                            viewData.data.setAltitude((String) null);
                        }
                    }
                }
            };
            EditTextChangeUtils.bindTextChange(itemViewData.rear, rearListener);

            EditTextChangeUtils.bindTextChange(itemViewData.forward, null);
            // The first row mirrors the last: its forward field is a disabled dash that is never
            // stored.
            if (index == 0) {
                itemViewData.forward.setEnabled(false);
                itemViewData.forward.setText("-");
            } else {
                itemViewData.forward.setText(itemViewData.data.getForward());
            }
            // Works like the rear listener: the forward value is stored and all altitudes are
            // cleared.
            EditTextChangeUtils.OnTextChangeAfter forwardListener = new EditTextChangeUtils.OnTextChangeAfter() {
                @Override
                public void onChange(String s) {
                    int count = itemLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = itemLayout.getChildAt(i);
                        if (view instanceof LinearLayout && view.getTag() instanceof ItemViewData) {
                            ItemViewData viewData = (ItemViewData) view.getTag();
                            if (viewData == itemViewData) {
                                EditTextChangeUtils.bindTextChange(viewData.forward, null);
                                viewData.data.setForward(s);
                                EditTextChangeUtils.bindTextChange(viewData.forward, this);
                            }
                            viewData.altitude.setText(null);
                            viewData.data.setAltitude((String) null);
                        }
                    }
                }
            };
            EditTextChangeUtils.bindTextChange(itemViewData.forward, forwardListener);

            EditTextChangeUtils.bindTextChange(itemViewData.pointDistance, null);
            itemViewData.pointDistance.setText(itemViewData.data.getPointDistance());
            EditTextChangeUtils.bindTextChange(itemViewData.pointDistance, itemViewData.data::setPointDistance);

            EditTextChangeUtils.bindTextChange(itemViewData.altitude, null);
            itemViewData.altitude.setText(itemViewData.data.getAltitude());
            // Typing an altitude makes this row the only one with a value, because the other rows
            // are emptied. Each row's watcher is detached meanwhile, so the clearing does not call
            // back into these listeners. The calculate button later picks the first row that holds
            // an altitude as the start.
            EditTextChangeUtils.OnTextChangeAfter listener = new EditTextChangeUtils.OnTextChangeAfter() {
                @Override
                public void onChange(String s) {
                    int count = itemLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = itemLayout.getChildAt(i);
                        if (view instanceof LinearLayout && view.getTag() instanceof ItemViewData) {
                            ItemViewData viewData = (ItemViewData) view.getTag();
                            TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(viewData.altitude);
                            viewData.altitude.removeTextChangedListener(textWatcher);
                            if (viewData == itemViewData) {
                                viewData.data.setAltitude(s);
                            } else {
                                viewData.altitude.setText(null);
                                viewData.data.setAltitude((String) null);
                            }
                            viewData.altitude.addTextChangedListener(textWatcher);
                        }
                    }
                }
            };
            EditTextChangeUtils.bindTextChange(itemViewData.altitude, listener);

            itemLayout.addView(layout);
            index++;
        }
    }

    /**
     * Needs at least two rows. Passes the list to SpiritLevelUtils.calculate with the start row's
     * index and altitude, or with index 0 and a null altitude when no row has one. It then
     * rebuilds the rows to show what was stored. On CalculateException only its message is toasted
     * and the views stay as they were.
     */
    private void calculate(SpGeometricLinearLevelData startData) {
        if (data.size() < 2) {
            ToastUtils.showShort("请先录入至少2条数据");
            return;
        }
        try {
            SpiritLevelUtils.calculate(data, startData == null ? 0 : data.indexOf(startData),
                    startData == null ? null : new BigDecimal(startData.getAltitude()));
            refreshView();
        } catch (CalculateException ex) {
            ToastUtils.showShort(ex.getMessage());
        }
    }

    /**
     * Checks rows in order and stops at the first gap. Every row needs a point code and a computed
     * altitude; all but the first need a forward reading and sight distance; all but the last need
     * a rear reading. Only after that is the dialog's own list passed to the callback, if one is
     * set.
     */
    @Override
    protected void onClickSaveBtn() {
        if (data.size() < 2) {
            ToastUtils.showShort("请采集至少2组数据");
            return;
        }
        for (SpGeometricLinearLevelData itemData : data) {
            if (StringUtils.isEmpty(itemData.getPointCode())) {
                ToastUtils.showShort("请输入测点编号");
                return;
            }
            if (data.indexOf(itemData) != 0) {
                if (StringUtils.isEmpty(itemData.getForward())) {
                    ToastUtils.showShort("请输入前视读数");
                    return;
                }
            }
            if (data.indexOf(itemData) != data.size() - 1) {
                if (StringUtils.isEmpty(itemData.getRear())) {
                    ToastUtils.showShort("请输入后视读数");
                    return;
                }
            }
            if (data.indexOf(itemData) != 0) {
                if (StringUtils.isEmpty(itemData.getPointDistance())) {
                    ToastUtils.showShort("请输入视距");
                    return;
                }
            }
            if (StringUtils.isEmpty(itemData.getAltitude())) {
                ToastUtils.showShort("请计算高程值");
                return;
            }
        }
        if (this.callbackListener != null) {
            this.callbackListener.onCallback(data);
        }
        dismiss();
    }

    private void addRow() {
        // Each new row gets a random UUID id. Rebuilding turns the previous last row into a middle
        // row with an editable rear field.
        SpGeometricLinearLevelData data = new SpGeometricLinearLevelData();
        data.setId(UUID.randomUUID().toString());
        this.data.add(data);
        refreshView();
    }

    @OnClick({ R2.id.btn_add, R2.id.btn_calculate })
    public void onClickView(View view) {
        // Any click other than the add button is treated as calculate.
        if (view.getId() == R.id.btn_add) {
            addRow();
        } else {
            SpGeometricLinearLevelData startData = null;
            // The first row with a non-empty altitude becomes the start point; if no row has one,
            // calculate receives null.
            for (SpGeometricLinearLevelData mData : data) {
                if (StringUtils.isNotEmpty(mData.getAltitude())) {
                    startData = mData;
                    break;
                }
            }
            calculate(startData);
        }
    }

    @Override
    protected String getTitleStr() {
        return "水准仪测量";
    }

    @Override
    protected int getDialogWidth() {
        // Width is 90% of the screen, truncated to whole pixels.
        return (int)(ScreenUtils.getScreenWidth() * 0.9);
    }
}
