/*
 * A dialog for editing rows of total-station measurement data, where each row has a point code,
 * measured X, Y and Z values, and X and Z results. At most one row is flagged as base. setData
 * fills the shared data list that the adapter is built on. Each edit writes straight into its row
 * object and clears the results that depend on it. Calculate passes the list to
 * TotalStationUtils.calculate and refreshes the display. Save checks every row and then hands the
 * list to the callback. focusEditText records the field last typed in, so the refresh that each
 * keystroke causes does not overwrite it.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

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
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_city_bridge.app.utils.calculate.total_station.TotalStationUtils;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TotalStationDialog extends BaseUIDialog {

    @BindView(R2.id.list_view)
    RecyclerView listView;

    /**
     * The same list instance is passed to the adapter in initEventAndData. Code that reads data
     * and code that reads adapter.getData() therefore see the same rows.
     */
    List<SpGeometricLinearTotalStationData> data = new ArrayList<>();
    CommonCallbackListener<List<SpGeometricLinearTotalStationData>> callbackListener;
    BaseQuickAdapter<SpGeometricLinearTotalStationData, BaseViewHolder> adapter;

    /**
     * The EditText whose text listener fired most recently. It is cleared by the next bind of the
     * row that holds it, and again in onDestroyView.
     */
    EditText focusEditText;

    /**
     * Replaces the list's contents in place, and null input leaves it empty. The adapter is not
     * notified here, so a call made after the list is shown does not refresh it.
     */
    public void setData(List<SpGeometricLinearTotalStationData> input) {
        data.clear();
        if (input != null) {
            data.addAll(ObjectUtils.gsonCopyList(input, SpGeometricLinearTotalStationData.class));
        }
    }

    public void setCallbackListener(CommonCallbackListener<List<SpGeometricLinearTotalStationData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_total_station;
    }

    @Override
    protected String getTitleStr() {
        return "全站仪测量";
    }

    @Override
    protected void initEventAndData() {
        // Both arrays are shared by every row. filters goes on x, y and z, and filters2 on x1 and
        // z1. The two differ only in the lower bound they pass, 0.0 against -100000.0.
        InputFilter[] filters = {new NumberValueFilter().setDigits(4), new NumberMaxMinFilter(100000.0, true, 0.0, true)};
        InputFilter[] filters2 = {new NumberValueFilter().setDigits(4), new NumberMaxMinFilter(100000.0, true, -100000.0, true)};

        adapter = new BaseQuickAdapter<SpGeometricLinearTotalStationData, BaseViewHolder>(R.layout.cbr_item_total_station, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpGeometricLinearTotalStationData item) {
                // The serial number is one-based, so the first row shows "1".
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));

                ((EditText) helper.getView(R.id.x)).setFilters(filters);
                ((EditText) helper.getView(R.id.y)).setFilters(filters);
                ((EditText) helper.getView(R.id.z)).setFilters(filters);
                ((EditText) helper.getView(R.id.x1)).setFilters(filters2);
                ((EditText) helper.getView(R.id.z1)).setFilters(filters2);

                // Listeners are cleared before the setText calls below and attached again after
                // them. The text written here during a bind is then not treated as a user edit,
                // which would clear results and trigger another refresh.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.x), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.y), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.z), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.x1), null);
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.z1), null);

                // The field the user is typing in is not rewritten, because each edit triggers a
                // rebind. focusEditText is consumed by the bind of the row that holds it.
                if (focusEditText != helper.getView(R.id.x)) {
                    helper.setText(R.id.x, item.getXvalue());
                }
                if (focusEditText != helper.getView(R.id.y)) {
                    helper.setText(R.id.y, item.getYvalue());
                }
                if (focusEditText != helper.getView(R.id.z)) {
                    helper.setText(R.id.z, item.getZvalue());
                }
                if (focusEditText != helper.getView(R.id.x1)) {
                    helper.setText(R.id.x1, item.getXresult());
                }
                if (focusEditText != helper.getView(R.id.z1)) {
                    helper.setText(R.id.z1, item.getZresult());
                }
                if (focusEditText == helper.getView(R.id.x) || focusEditText == helper.getView(R.id.y)
                        || focusEditText == helper.getView(R.id.z) || focusEditText == helper.getView(R.id.x1)
                        || focusEditText == helper.getView(R.id.z1)) {
                    focusEditText = null;
                }

                // An edit to a measured value makes results stale. On the base row, the X and Z
                // results of every row are cleared and the whole list is redrawn. On any other
                // row, only that row's results are cleared and only that row is redrawn.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.x), text -> {
                    item.setXvalue(text);
                    focusEditText = helper.getView(R.id.x);
                    if (item.getIsBase() != null && item.getIsBase().equals(1)) {
                        for (SpGeometricLinearTotalStationData point : adapter.getData()) {
                            point.setXresult(null);
                            point.setZresult(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        item.setXresult(null);
                        item.setZresult(null);
                        adapter.notifyItemChanged(helper.getAdapterPosition());
                    }
                });

                // Same rule as for X: a base-row edit clears all results, and any other edit
                // clears only this row's results.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.y), text -> {
                    item.setYvalue(text);
                    focusEditText = helper.getView(R.id.y);
                    if (item.getIsBase() != null && item.getIsBase().equals(1)) {
                        for (SpGeometricLinearTotalStationData point : adapter.getData()) {
                            point.setXresult(null);
                            point.setZresult(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        item.setXresult(null);
                        item.setZresult(null);
                        adapter.notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                // Same rule for Z as for X and Y.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.z), text -> {
                    item.setZvalue(text);
                    focusEditText = helper.getView(R.id.z);
                    if (item.getIsBase() != null && item.getIsBase().equals(1)) {
                        for (SpGeometricLinearTotalStationData point : adapter.getData()) {
                            point.setXresult(null);
                            point.setZresult(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        item.setXresult(null);
                        item.setZresult(null);
                        adapter.notifyItemChanged(helper.getAdapterPosition());
                    }
                });

                // After an X result is typed, only the edited row keeps a value and every other
                // row's X result is set to null. Because x1 is enabled only on the base row, the
                // one kept value is the base row's.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.x1), text -> {
                    focusEditText = helper.getView(R.id.x1);
                    for (SpGeometricLinearTotalStationData point : adapter.getData()) {
                        point.setXresult(item == point ? text : null);
                    }
                    adapter.notifyDataSetChanged();
                });
                // Same rule as x1, applied to the Z result.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.z1), text -> {
                    focusEditText = helper.getView(R.id.z1);
                    for (SpGeometricLinearTotalStationData point : adapter.getData()) {
                        point.setZresult(item == point ? text : null);
                    }
                    adapter.notifyDataSetChanged();
                });

                // The result fields can be edited only on the row whose isBase is 1. On other rows
                // they just show values.
                helper.setEnabled(R.id.x1, item.getIsBase() != null && item.getIsBase().equals(1));
                helper.setEnabled(R.id.z1, item.getIsBase() != null && item.getIsBase().equals(1));

                // The base row hides its "set as base" button; INVISIBLE keeps the layout width
                // the same. Every other row shows the button.
                helper.getView(R.id.btn_basic).setVisibility(item.getIsBase() != null && item.getIsBase().equals(1) ? View.INVISIBLE : View.VISIBLE);

                EditTextChangeUtils.bindTextChange(helper.getView(R.id.point), null);
                // A blank code gets a default. Row 0 gets "1". Any other row derives its code from
                // the row before it, which was filled when that row was bound. If the row before
                // has no code, the row's one-based position is used.
                if (StringUtils.isEmpty(item.getPointCode())) {
                    if (helper.getAdapterPosition() == 0) {
                        helper.setText(R.id.point, "1");
                        item.setPointCode("1");
                    } else {
                        String code = data.get(helper.getAdapterPosition() - 1).getPointCode();
                        if (StringUtils.isEmpty(code)) {
                            helper.setText(R.id.point, String.valueOf(helper.getAdapterPosition() + 1));
                            item.setPointCode(String.valueOf(helper.getAdapterPosition() + 1));
                        } else {
                            // 找到最后面的数字，然后自增1
                            String[] strings = code.split("\\D+");
                            if (strings.length > 0 && StringUtils.isNotEmpty(strings[strings.length - 1])) {
                                String targetStr = strings[strings.length - 1];
                                // BigInteger copes with digit runs of any length. Leading zeros
                                // are lost, so "P007" becomes "P8".
                                String newTargetStr = new BigInteger(targetStr).add(BigInteger.ONE).toString();
                                // targetStr is the last digit run, so its last occurrence is that
                                // run itself, and only that run is replaced.
                                int lastIndex = code.lastIndexOf(targetStr);
                                String formatStr = code.substring(0, lastIndex).concat(newTargetStr).concat(code.substring(lastIndex + targetStr.length()));
                                helper.setText(R.id.point, formatStr);
                                item.setPointCode(formatStr);
                            } else {
                                // 如果没有数字，则补上连续数字
                                String formatStr = code.concat(String.valueOf(helper.getAdapterPosition() + 1));
                                helper.setText(R.id.point, formatStr);
                                item.setPointCode(formatStr);
                            }
                        }
                    }
                } else {
                    helper.setText(R.id.point, item.getPointCode());
                }
                // Attached after the code is written, so only the user's own typing updates the
                // item.
                EditTextChangeUtils.bindTextChange(helper.getView(R.id.point), item::setPointCode);

                // Clicks on these two buttons go to the setOnItemChildClickListener handler
                // registered in initEventAndData.
                helper.addOnClickListener(R.id.btn_basic);
                helper.addOnClickListener(R.id.btn_delete);
            }

            // Ids equal the row position, which is what setHasStableIds(true) below relies on.
            @Override
            public long getItemId(int position) {
                return position;
            }
        };
        adapter.setHasStableIds(true);
        // Item animations are turned off, so the refreshes that each keystroke triggers redraw
        // rows without animating them.
        listView.setAnimation(null);
        listView.setItemAnimator(null);
        // Delete removes the clicked row. The only other registered child is btn_basic, which
        // makes the clicked row the base and sets isBase to 0 on all others, so no more than one
        // row is base.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.btn_delete) {
                adapter.remove(position);
            } else {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    data.get(i).setIsBase(i == position ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);

        // An empty dialog starts with one blank row to fill in.
        if (ObjectUtils.isEmpty(data)) {
            addRow();
        }
    }

    @Override
    protected void onClickSaveBtn() {
        // Checks run in order, and the first failure shows a toast and stops. There must be at
        // least 2 rows, and each row needs a point code, X, Y and Z values, and X and Z results.
        if (adapter.getData().size() < 2) {
            ToastUtils.showShort("请采集至少2组数据");
            return;
        }
        for (SpGeometricLinearTotalStationData point : adapter.getData()) {
            if (StringUtils.isEmpty(point.getPointCode())) {
                ToastUtils.showShort("请输入测点编号");
                return;
            }
            if (StringUtils.isEmpty(point.getXvalue()) || StringUtils.isEmpty(point.getYvalue()) || StringUtils.isEmpty(point.getZvalue())) {
                ToastUtils.showShort("请录入完整的测量值");
                return;
            }
            if (StringUtils.isEmpty(point.getXresult()) || StringUtils.isEmpty(point.getZresult())) {
                ToastUtils.showShort("请计算高程值");
                return;
            }
        }
        // The list handed over is the one the dialog edits. Without a listener the dialog still
        // closes.
        if (callbackListener != null) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }

    @OnClick({R2.id.btn_add, R2.id.btn_calculate})
    public void onClickView(View view) {
        // Only btn_add and btn_calculate are bound, so every click that is not Add is Calculate.
        if (view.getId() == R.id.btn_add) {
            addRow();
        } else {
            calculate();
        }
    }

    /**
     * Each new row gets a random UUID id. addData appends it at the end and refreshes the list.
     */
    private void addRow() {
        SpGeometricLinearTotalStationData item = new SpGeometricLinearTotalStationData();
        item.setId(UUID.randomUUID().toString());
        adapter.addData(item);
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to an EditText that belongs to the view being destroyed.
        focusEditText = null;
        super.onDestroyView();
    }

    /**
     * With no base row, calculation uses index 0 with no base values. Otherwise it uses the base
     * row's index and its entered X and Z, where a blank value becomes null. Input errors arrive
     * as CalculateException, or NumberFormatException for an unparsable number, and are shown as
     * a toast.
     */
    private void calculate() {
        if (data.isEmpty()) {
            ToastUtils.showShort("请先添加数据");
            return;
        }
        try {
            SpGeometricLinearTotalStationData baseItem = null;
            // Only the first row flagged as base is used.
            for (SpGeometricLinearTotalStationData item : data) {
                if (item.getIsBase() != null && item.getIsBase().equals(1)) {
                    baseItem = item;
                    break;
                }
            }
            if (baseItem == null) {
                TotalStationUtils.calculate(data, 0, null, null);
            } else {
                TotalStationUtils.calculate(
                        data,
                        data.indexOf(baseItem),
                        StringUtils.isEmpty(baseItem.getXresult()) ? null : new BigDecimal(baseItem.getXresult()),
                        StringUtils.isEmpty(baseItem.getZresult()) ? null : new BigDecimal(baseItem.getZresult()));
            }
            // The rows are redrawn after calculate returns, so whatever values it wrote into them
            // are shown.
            adapter.notifyDataSetChanged();
        } catch (CalculateException e) {
            ToastUtils.showShort(e.getMessage());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的数值");
        }
    }
}
