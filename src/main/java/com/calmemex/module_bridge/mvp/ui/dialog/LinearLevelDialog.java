/*
 * Hosts an editable table of spirit-level survey rows, each bound to one
 * SpGeometricLinearLevelData in the data list. refreshView rebuilds every row view from that list.
 * Adding, deleting and calculating change the list first and then call refreshView, and the edit
 * listeners write typed text back into the row models. Changing a rear or forward reading clears
 * every altitude, and typing an altitude into one row clears all the others. Calculate starts from
 * the first row that still has an altitude, and saving checks every row before handing the list to
 * the callback.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_bridge.app.utils.calculate.spirit_level.SpiritLevelUtils;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LinearLevelDialog extends BaseUIDialog {

    @BindView(R2.id.item_layout)
    FrameLayout itemLayout;

    /**
     * Working row list that the views are built from and the save callback receives; setData
     * clears it, so a null argument leaves it empty.
     */
    List<SpGeometricLinearLevelData> data = new ArrayList<>();
    /**
     * Called only from onClickSaveBtn, after every row passes validation.
     */
    CommonCallbackListener<List<SpGeometricLinearLevelData>> callbackListener;

    /**
     * Pixel heights read in initEventAndData; they stay 0 until then, so refreshView must not run
     * earlier.
     */
    int startStopHeight = 0;// R2.dimen.br_sp_linear_level_start_stop_height
    int centerHeight = 0;// R2.dimen.br_sp_linear_level_center_height

    public void setData(List<SpGeometricLinearLevelData> data) {
        this.data.clear();
        if (data != null) {
            // The stored rows are the result of ObjectUtils.gsonCopyList, not the caller's list
            // object itself.
            List<SpGeometricLinearLevelData> tempData = ObjectUtils.gsonCopyList(data, SpGeometricLinearLevelData.class);
            this.data.addAll(tempData);
        }
    }

    public void setCallbackListener(CommonCallbackListener<List<SpGeometricLinearLevelData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_linear_level;
    }

    @Override
    protected void initEventAndData() {
        startStopHeight = getResources().getDimensionPixelSize(R.dimen.br_sp_linear_level_start_stop_height);
        centerHeight = getResources().getDimensionPixelSize(R.dimen.br_sp_linear_level_center_height);
        // The dimensions must be loaded before this first rebuild, because row layout depends on
        // them.
        refreshView();

        //如果添加数据为空，则添加1条空白数据
        if (ObjectUtils.isEmpty(data)) {
            addRow();
        }
    }

    /**
     * Holder set as each row view's tag; the reading listeners scan itemLayout's children and use
     * these tags to reach every row's fields and model.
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

    /**
     * Discards all row views and builds a fresh one for each entry in data, in list order. Because
     * every rebuild attaches new listeners, any change to the list must be followed by a call
     * here.
     */
    private void refreshView() {
        itemLayout.removeAllViews();

        // One set of filter arrays is shared by every row. Rear and forward readings are bounded
        // to 0..100000, and altitude also allows negative values down to -100000. Distance uses 3
        // digits where the other fields use 4.
        InputFilter[] rearForwardFilter = new InputFilter[]{
                new NumberValueFilter().setDigits(4),
                new NumberMaxMinFilter(100000.0, true, 0.0, true)
        };
        InputFilter[] altitudeFilter = new InputFilter[]{
                new NumberValueFilter().setDigits(4),
                new NumberMaxMinFilter(100000.0, true, -100000.0, true)
        };
        InputFilter[] distanceFilter = new InputFilter[]{
                new NumberValueFilter().setDigits(3),
                new NumberMaxMinFilter(100000.0, true, 0.0, true)
        };

        int i = 0;
        for (SpGeometricLinearLevelData itemData : data) {
            LinearLayout itemView = (LinearLayout) getLayoutInflater()
                    .inflate(R.layout.br_item_linear_level, null, false);
            ItemViewData viewData = new ItemViewData();
            viewData.data = itemData;
            viewData.serialNumber = itemView.findViewById(R.id.serial_number);
            viewData.linearLayout = itemView.findViewById(R.id.linear_layout);
            viewData.pointNumber = itemView.findViewById(R.id.point_number);
            viewData.tempView = itemView.findViewById(R.id.temp_view);
            viewData.pointLocal = itemView.findViewById(R.id.point_local);
            viewData.rear = itemView.findViewById(R.id.rear);
            viewData.forward = itemView.findViewById(R.id.forward);
            viewData.rear.setFilters(rearForwardFilter);
            viewData.forward.setFilters(rearForwardFilter);
            viewData.pointDistance = itemView.findViewById(R.id.point_distance);
            viewData.pointDistance.setFilters(distanceFilter);
            viewData.altitude = itemView.findViewById(R.id.altitude);
            viewData.altitude.setFilters(altitudeFilter);
            viewData.btnDelete = itemView.findViewById(R.id.btn_delete);

            // Rows are stacked in a FrameLayout by top margin rather than by a linear container.
            // Rows 0 and 1 both start at 0, and row i (i ≥ 1) starts at (i-1)*centerHeight. With
            // centerHeight 100px, rows 0 to 3 get margins 0, 0, 100 and 200.
            FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomParams.gravity = Gravity.BOTTOM;
            // A single-row list takes this first-row branch, yet the later i == data.size()-1
            // check still disables its rear field.
            if (i == 0) {
                topParams.topMargin = 0;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewData.pointDistance.getLayoutParams();
                layoutParams.height = 0;
                viewData.pointDistance.setLayoutParams(layoutParams);//第一个数据，视距不需要填写
                bottomParams.height = startStopHeight;
            } else if (i == data.size() - 1) {
                topParams.topMargin = (i - 1) * centerHeight;
                bottomParams.height = startStopHeight;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewData.tempView.getLayoutParams();
                layoutParams.height = 0;
                viewData.tempView.setLayoutParams(layoutParams);//最后一个数据，temp_view不需要显示
            } else {
                topParams.topMargin = (i - 1) * centerHeight;
                bottomParams.height = centerHeight;
            }
            itemView.setLayoutParams(topParams);
            viewData.linearLayout.setLayoutParams(bottomParams);
            itemView.setTag(viewData);

            viewData.serialNumber.setText(String.valueOf(i + 1));
            // Removes the first list entry equal to this row's model and rebuilds, so serial
            // numbers are renumbered. Deleting the only row leaves the table empty; a blank row is
            // added automatically only in initEventAndData.
            viewData.btnDelete.setOnClickListener(v -> {
                data.remove(viewData.data);
                refreshView();
            });

            // The listener is cleared before the text is set and bound again afterwards, so the
            // programmatic setText does not run a row listener. The same pattern is used for each
            // field below.
            EditTextChangeUtils.bindTextChange(viewData.pointNumber, null);
            // A missing point code is generated and also written to the model, so the next row in
            // this same loop can build on it.
            if (StringUtils.isEmpty(itemData.getPointCode())) {
                if (i == 0) {
                    viewData.pointNumber.setText("1");
                    itemData.setPointCode("1");
                } else {
                    String prePointCode = data.get(i - 1).getPointCode();
                    if (StringUtils.isEmpty(prePointCode)) {
                        viewData.pointNumber.setText(String.valueOf(i + 1));
                        itemData.setPointCode(String.valueOf(i + 1));
                    } else {
                        //获取最后一个数字字符串的范围
                        String[] numArr = prePointCode.split("\\D+");
                        if (numArr.length > 0 && StringUtils.isNotEmpty(numArr[numArr.length - 1])) {
                            String subNumStr = numArr[numArr.length - 1];
                            BigInteger subNum = new BigInteger(subNumStr);
                            String asNum = subNum.add(BigInteger.ONE).toString();
                            int startIndex = prePointCode.lastIndexOf(subNumStr);
                            int endIndex = startIndex + subNumStr.length() - 1;
                            String tempPointCode = prePointCode.substring(0, startIndex)
                                    .concat(asNum).concat(prePointCode.substring(endIndex + 1));
                            viewData.pointNumber.setText(tempPointCode);
                            itemData.setPointCode(tempPointCode);
                        } else {
                            // A code with no digits, such as "AB", splits to an empty array, so
                            // the row number is appended: at i = 2 this gives "AB3".
                            String tempPointCode = prePointCode.concat(String.valueOf(i + 1));
                            viewData.pointNumber.setText(tempPointCode);
                            itemData.setPointCode(tempPointCode);
                        }
                    }
                }
            } else {
                viewData.pointNumber.setText(itemData.getPointCode());
            }
            EditTextChangeUtils.bindTextChange(viewData.pointNumber, itemData::setPointCode);

            EditTextChangeUtils.bindTextChange(viewData.pointLocal, null);
            viewData.pointLocal.setText(itemData.getPointDesc());
            EditTextChangeUtils.bindTextChange(viewData.pointLocal, itemData::setPointDesc);

            EditTextChangeUtils.bindTextChange(viewData.rear, null);
            // The last row has no rear reading and the first row has no forward reading. Their
            // fields are disabled and show "-" while the listener is detached.
            if (i == data.size() - 1) {
                viewData.rear.setEnabled(false);
                viewData.rear.setText("-");
            } else {
                viewData.rear.setText(itemData.getRear());
            }
            // Any rear edit clears the shown and stored altitude of every row, including this one,
            // so earlier results must be recalculated. Only the edited row's model receives the
            // new rear text.
            EditTextChangeUtils.OnTextChangeAfter rearAfterListener = new EditTextChangeUtils.OnTextChangeAfter() {
                @Override
                public void onChange(String text) {
                    int childCount = itemLayout.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View childView = itemLayout.getChildAt(j);
                        // Only row views carrying an ItemViewData tag are touched; other children
                        // of itemLayout are skipped.
                        if (childView instanceof LinearLayout && childView.getTag() instanceof ItemViewData) {
                            ItemViewData childViewData = (ItemViewData) childView.getTag();
                            if (childViewData == viewData) {
                                EditTextChangeUtils.bindTextChange(childViewData.rear, null);
                                childViewData.data.setRear(text);
                                EditTextChangeUtils.bindTextChange(childViewData.rear, this);
                            }
                            childViewData.altitude.setText(null);
                            childViewData.data.setAltitude((String) null);
                        }
                    }
                }
            };
            EditTextChangeUtils.bindTextChange(viewData.rear, rearAfterListener);

            EditTextChangeUtils.bindTextChange(viewData.forward, null);
            if (i == 0) {
                viewData.forward.setEnabled(false);
                viewData.forward.setText("-");
            } else {
                viewData.forward.setText(itemData.getForward());
            }
            // Mirrors the rear listener: stores the forward reading on its own row and wipes all
            // altitudes.
            EditTextChangeUtils.OnTextChangeAfter forwardAfterListener = new EditTextChangeUtils.OnTextChangeAfter() {
                @Override
                public void onChange(String text) {
                    int childCount = itemLayout.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View childView = itemLayout.getChildAt(j);
                        if (childView instanceof LinearLayout && childView.getTag() instanceof ItemViewData) {
                            ItemViewData childViewData = (ItemViewData) childView.getTag();
                            if (childViewData == viewData) {
                                EditTextChangeUtils.bindTextChange(childViewData.forward, null);
                                childViewData.data.setForward(text);
                                EditTextChangeUtils.bindTextChange(childViewData.forward, this);
                            }
                            childViewData.altitude.setText(null);
                            childViewData.data.setAltitude((String) null);
                        }
                    }
                }
            };
            EditTextChangeUtils.bindTextChange(viewData.forward, forwardAfterListener);

            EditTextChangeUtils.bindTextChange(viewData.pointDistance, null);
            viewData.pointDistance.setText(itemData.getPointDistance());
            EditTextChangeUtils.bindTextChange(viewData.pointDistance, itemData::setPointDistance);

            EditTextChangeUtils.bindTextChange(viewData.altitude, null);
            viewData.altitude.setText(itemData.getAltitude());
            // Typing an altitude keeps it on this row and clears the altitude on every other row,
            // so this row becomes the first non-empty altitude and the start point for
            // calculation.
            EditTextChangeUtils.OnTextChangeAfter altitudeAfterListener = new EditTextChangeUtils.OnTextChangeAfter() {
                @Override
                public void onChange(String text) {
                    int childCount = itemLayout.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View childView = itemLayout.getChildAt(j);
                        if (childView instanceof LinearLayout && childView.getTag() instanceof ItemViewData) {
                            ItemViewData childViewData = (ItemViewData) childView.getTag();
                            // Each row's altitude watcher is removed while that row is updated and
                            // then re-added. Without this, clearing another row's text would run
                            // that row's listener, which would in turn rewrite all rows again.
                            TextWatcher textWatcher = EditTextChangeUtils.getBindTextChange(childViewData.altitude);
                            childViewData.altitude.removeTextChangedListener(textWatcher);

                            if (childViewData == viewData) {
                                childViewData.data.setAltitude(text);
                            } else {
                                childViewData.altitude.setText(null);
                                childViewData.data.setAltitude((String) null);
                            }

                            childViewData.altitude.addTextChangedListener(textWatcher);
                        }
                    }
                }
            };
            EditTextChangeUtils.bindTextChange(viewData.altitude, altitudeAfterListener);

            itemLayout.addView(itemView);
            i++;
        }
    }

    /**
     * Needs at least 2 rows. With no known altitude it starts at index 0 with a null start height.
     * Otherwise it starts at that row's index, with its altitude text parsed as a BigDecimal.
     * SpiritLevelUtils reports problems as CalculateException, shown as a toast, and the rebuild
     * displays whatever it wrote into the rows.
     */
    private void calculate(SpGeometricLinearLevelData altitudeData) {
        if (data.size() < 2) {
            ToastUtils.showShort("请先录入至少2条数据");
            return;
        }
        try {
            int startIndex = altitudeData == null ? 0 : data.indexOf(altitudeData);
            BigDecimal devHeight = altitudeData == null ? null : new BigDecimal(altitudeData.getAltitude());
            SpiritLevelUtils.calculate(data, startIndex, devHeight);
            refreshView();
        } catch (CalculateException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    protected void onClickSaveBtn() {
        // The rows are checked in order and each field in a fixed order, and only the first
        // failure is toasted. The point code and altitude are required on every row. The forward
        // reading and distance are required on every row but the first, and the rear reading on
        // every row but the last.
        if (data.size() < 2) {
            ToastUtils.showShort("请采集至少2组数据");
            return;
        }
        for (SpGeometricLinearLevelData itemData : data) {
            if (StringUtils.isEmpty(itemData.getPointCode())) {
                ToastUtils.showShort("请输入测点编号");
                return;
            }
            // Position comes from indexOf, which finds the first equal element, so rows that
            // compare equal would all be treated as the earliest one.
            if (data.indexOf(itemData) != 0 && StringUtils.isEmpty(itemData.getForward())) {
                ToastUtils.showShort("请输入前视读数");
                return;
            }
            if (data.indexOf(itemData) != data.size() - 1 && StringUtils.isEmpty(itemData.getRear())) {
                ToastUtils.showShort("请输入后视读数");
                return;
            }
            if (data.indexOf(itemData) != 0 && StringUtils.isEmpty(itemData.getPointDistance())) {
                ToastUtils.showShort("请输入视距");
                return;
            }
            if (StringUtils.isEmpty(itemData.getAltitude())) {
                ToastUtils.showShort("请计算高程值");
                return;
            }
        }

        if (callbackListener != null) {
            // The callback receives the working list itself, after all checks have passed.
            callbackListener.onCallback(data);
        }
        dismiss();
    }

    /**
     * The annotation uses R2 ids while the branch compares against R ids; btn_add appends a row
     * and every other bound click runs the calculation.
     */
    @OnClick({R2.id.btn_add, R2.id.btn_calculate})
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_add) {
            addRow();
        } else {
            SpGeometricLinearLevelData startStopData = null;
            // Calculation starts from the first row with an altitude; if there is none, calculate
            // receives null and starts at row 0.
            for (SpGeometricLinearLevelData itemData : data) {
                if (StringUtils.isNotEmpty(itemData.getAltitude())) {
                    startStopData = itemData;
                    break;
                }
            }
            calculate(startStopData);
        }
    }

    private void addRow() {
        SpGeometricLinearLevelData row = new SpGeometricLinearLevelData();
        // Each new row gets a random UUID id and is appended at the end, so it becomes the new
        // last row after the rebuild.
        row.setId(UUID.randomUUID().toString());
        data.add(row);
        refreshView();
    }

    @Override
    protected int getDialogWidth() {
        // The dialog takes 90% of the screen width.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }

    @Override
    protected String getTitleStr() {
        return "水准仪测量";
    }

}
