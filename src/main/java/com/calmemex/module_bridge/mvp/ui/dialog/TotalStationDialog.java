/*
 * Runs a dialog for editing a list of total-station measurement rows, each with a point code, raw
 * x/y/z values and computed x'/z' results. The user can type values or ask a paired Bluetooth
 * instrument for a reading, and can then compute the results through TotalStationUtils. On save,
 * the rows are checked and handed to the callback. The RecyclerView adapter and the handlers share
 * one `data` list, and they also share `focusEditText`, which stops a rebind from overwriting the
 * field being typed in. The dialog registers on EventBus in onCreate and unregisters in onDestroy;
 * doMeasure stores `measurePos` before sending a request, and onBTReadEvent writes the reply into
 * that row.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.bluetooth.BTManager;
import com.calmemex.bluetooth.Events.BTReadEvent;
import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.beans.ENHData;
import com.calmemex.bluetooth.common.ConnectState;
import com.calmemex.bluetooth.utils.ParserUtil;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_bridge.app.utils.calculate.total_station.TotalStationUtils;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TotalStationDialog extends BaseUIDialog {

    /**
     * Bound by TotalStationDialog_ViewBinding from the dialog layout.
     */
    @BindView(R2.id.list_view)
    RecyclerView listView;

    /**
     * Built on the same `data` list. The click handler and calculate use `data` directly while the
     * listeners use `adapter.getData()`, so the two must remain one list.
     */
    BaseQuickAdapter<SpGeometricLinearTotalStationData, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_total_station;
    }

    /**
     * Never reassigned, only cleared and refilled, so the adapter keeps pointing at it.
     */
    List<SpGeometricLinearTotalStationData> data = new ArrayList<>();

    CommonCallbackListener<List<SpGeometricLinearTotalStationData>> callbackListener;

    /**
     * Changes here do not notify the adapter, so call this before the dialog's views are
     * initialized. Null input leaves the list empty, and initEventAndData then adds one blank row.
     */
    public void setData(List<SpGeometricLinearTotalStationData> data) {
        this.data.clear();
        if(data != null) {
            List<SpGeometricLinearTotalStationData> list = ObjectUtils.gsonCopyList(data, SpGeometricLinearTotalStationData.class);
            this.data.addAll(list);
        }
    }

    /**
     * May stay null; onClickSaveBtn then simply dismisses after validation.
     */
    public void setCallbackListener(CommonCallbackListener<List<SpGeometricLinearTotalStationData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy; only between the two do onBtDeviceConnect
        // and onBTReadEvent receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getTitleStr() {
        return "全站仪测量";
    }

    @Override
    protected void initEventAndData() {

        // One filter array instance is shared by the x, y and z fields of every row.
        InputFilter[] filters = new InputFilter[2];
        //不能大于100000 不能小于0
        filters[0] = new NumberValueFilter().setDigits(4);
        filters[1] = new NumberMaxMinFilter(100000, true, 0, true);

        // Result fields get a symmetric range so computed x'/z' may be negative.
        InputFilter[] resultFilters = new InputFilter[2];
        //不能大于100000 不能小于-100000
        resultFilters[0] = new NumberValueFilter().setDigits(4);
        resultFilters[1] = new NumberMaxMinFilter(100000, true, -100000, true);

        adapter = new BaseQuickAdapter<SpGeometricLinearTotalStationData, BaseViewHolder>(R.layout.br_item_total_station, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpGeometricLinearTotalStationData item) {
                // The displayed serial number is derived from position, so it is rewritten on
                // every bind.
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition() + 1));
                ((EditText) helper.getView(R.id.x)).setFilters(filters);
                ((EditText) helper.getView(R.id.y)).setFilters(filters);
                ((EditText) helper.getView(R.id.z)).setFilters(filters);
                ((EditText) helper.getView(R.id.x1)).setFilters(resultFilters);
                ((EditText) helper.getView(R.id.z1)).setFilters(resultFilters);
                //如果是更新UI, 解绑监听, 后面在重新绑定
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.x)), null);
                // Recycled views still carry the listener of the row they last showed, so the
                // setText calls below would otherwise write that text into the wrong row.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.y)), null);
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.z)), null);
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.x1)), null);
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.z1)), null);

                //输入框更新了值, 重新赋值
                if(focusEditText != helper.getView(R.id.x))
                    helper.setText(R.id.x, item.getXvalue());
                if(focusEditText != helper.getView(R.id.y))
                    helper.setText(R.id.y, item.getYvalue());
                if(focusEditText != helper.getView(R.id.z))
                    helper.setText(R.id.z, item.getZvalue());
                if(focusEditText != helper.getView(R.id.x1))
                    helper.setText(R.id.x1, item.getXresult());
                if(focusEditText != helper.getView(R.id.z1))
                    helper.setText(R.id.z1, item.getZresult());
                // Cleared only when the row holding the focused field is bound, so that row skips
                // its focused field. That skip keeps the cursor and the text being typed from being
                // overwritten.
                if(focusEditText == helper.getView(R.id.x) || focusEditText == helper.getView(R.id.y)
                        || focusEditText == helper.getView(R.id.z) || focusEditText == helper.getView(R.id.x1)
                        || focusEditText == helper.getView(R.id.z1))
                    focusEditText = null;
                // Sets focusEditText before notifying so the rebind skips this field. For example,
                // typing in row 2's x sets focusEditText to that EditText, and
                // notifyItemChanged(1) then rebinds row 2 without resetting its x, which keeps the
                // cursor in place. A base-row edit invalidates every row's results, so it
                // refreshes the whole list; any other row only clears its own results.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.x)), s -> {
                    item.setXvalue(s);
                    focusEditText = helper.getView(R.id.x);
                    //修改基准点,要将所有测点的x'和z'值重新计算
                    if(item.getIsBase() != null && item.getIsBase().equals(1)) {
                        List<SpGeometricLinearTotalStationData> list = adapter.getData();
                        for (SpGeometricLinearTotalStationData i : list) {
                            i.setXresult(null);
                            i.setZresult(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        //修改原始测量的x值需要将计算的x', z'重置为空
                        item.setXresult(null);
                        item.setZresult(null);
                        adapter.notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                // Same pattern as the x listener, for y.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.y)), s -> {
                    item.setYvalue(s);
                    focusEditText = helper.getView(R.id.y);
                    //修改基准点,要将所有测点的x'和z'值重新计算
                    if(item.getIsBase() != null && item.getIsBase().equals(1)) {
                        List<SpGeometricLinearTotalStationData> list = adapter.getData();
                        for (SpGeometricLinearTotalStationData i : list) {
                            i.setXresult(null);
                            i.setZresult(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        //修改原始测量的y值需要将计算的x', z'重置为空
                        item.setXresult(null);
                        item.setZresult(null);
                        adapter.notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                // Same pattern as the x listener, for z.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.z)), s -> {
                    item.setZvalue(s);
                    focusEditText = helper.getView(R.id.z);
                    //修改基准点,要将所有测点的x'和z'值重新计算
                    if(item.getIsBase() != null && item.getIsBase().equals(1)) {
                        List<SpGeometricLinearTotalStationData> list = adapter.getData();
                        for (SpGeometricLinearTotalStationData i : list) {
                            i.setXresult(null);
                            i.setZresult(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        //修改原始测量的z值需要将计算的x', z'重置为空
                        item.setXresult(null);
                        item.setZresult(null);
                        adapter.notifyItemChanged(helper.getAdapterPosition());
                    }
                });
                // Keeps the typed x' only on this row and clears x' on all others, since derived
                // values no longer match the new base. Only the base row's x1 is enabled, so this
                // in effect sets the base x'.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.x1)), s -> {
                    focusEditText = helper.getView(R.id.x1);
                    List<SpGeometricLinearTotalStationData> list = adapter.getData();
                    for (SpGeometricLinearTotalStationData i : list) {
                        i.setXresult(item == i ? s : null);
                    }
                    adapter.notifyDataSetChanged();
                });
                // Same as the x' listener, for z'.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.z1)), s -> {
                    focusEditText = helper.getView(R.id.z1);
                    List<SpGeometricLinearTotalStationData> list = adapter.getData();
                    for (SpGeometricLinearTotalStationData i : list) {
                        i.setZresult(item == i ? s : null);
                    }
                    adapter.notifyDataSetChanged();
                });
                //只有基准点的 x', z'可编辑
                helper.setEnabled(R.id.x1, item.getIsBase() != null && item.getIsBase().equals(1));
                helper.setEnabled(R.id.z1, item.getIsBase() != null && item.getIsBase().equals(1));
                // The base row cannot be chosen as base again, so its button is hidden.
                helper.getView(R.id.btn_basic).setVisibility(item.getIsBase() != null && item.getIsBase().equals(1) ? View.INVISIBLE : View.VISIBLE);
                //绑定输入框 如果是更新UI, 解绑监听, 后面在重新绑定
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.point)), null);
                //设置测点编号
                if(StringUtils.isEmpty(item.getPointCode())) {
                    // A row without a code takes one derived from the previous row, which is read
                    // from `data`. Example: a previous code "A-12" splits into ["", "12"]; 12+1
                    // gives "13", and "12" is found last at index 2, so the new code is "A-13".
                    // For a previous code "AB" with no digits, the row at position 2 gets "AB3".
                    if(helper.getAdapterPosition() == 0) {
                        helper.setText(R.id.point, "1");
                        item.setPointCode("1");
                    }
                    else {
                        String lastPoint = data.get(helper.getAdapterPosition() - 1).getPointCode();
                        if(StringUtils.isEmpty(lastPoint)) {
                            helper.setText(R.id.point, String.valueOf(helper.getAdapterPosition() + 1));
                            item.setPointCode(String.valueOf(helper.getAdapterPosition() + 1));
                        }
                        else {
                            //得到所有的数字
                            String[] ary = lastPoint.split("\\D+");
                            //如果最后一位是数字
                            if(ary.length > 0 && StringUtils.isNotEmpty(ary[ary.length - 1])) {
                                //得到最后一位数字串
                                String lastNum = ary[ary.length - 1];
                                //加1
                                String newNum = new BigInteger(lastNum).add(BigInteger.ONE).toString();
                                //最后一次出现该数字串的索引
                                int index = lastPoint.lastIndexOf(lastNum);
                                //替换上一个编码的数字
                                String pointCode = lastPoint.substring(0, index).concat(newNum).concat(lastPoint.substring(index + lastNum.length()));
                                helper.setText(R.id.point, pointCode);
                                item.setPointCode(pointCode);
                            }
                            else {
                                String pointCode = lastPoint.concat(String.valueOf(helper.getAdapterPosition() + 1));
                                helper.setText(R.id.point, pointCode);
                                item.setPointCode(pointCode);
                            }
                        }
                    }
                } else {
                    helper.setText(R.id.point, item.getPointCode());
                }
                // Re-attached only after the setText above, so setting the text does not write
                // back through the listener.
                EditTextChangeUtils.bindTextChange(((EditText) helper.getView(R.id.point)), item::setPointCode);
                helper.addOnClickListener(R.id.btn_basic);
                helper.addOnClickListener(R.id.btn_measure);
                helper.addOnClickListener(R.id.btn_delete);
            }

            // Together with setHasStableIds(true), ids equal positions, so they change when rows
            // are removed.
            @Override
            public long getItemId(int position) {
                return position;
            }
        };
        adapter.setHasStableIds(true);
        listView.setAnimation(null);
        // Without an item animator, a changed row is rebound into the same views, so the EditText
        // held in focusEditText stays the one on screen.
        listView.setItemAnimator(null);


        // The adapter parameter shadows the field, so the body uses this.adapter to reach the
        // dialog's adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除
            if (view.getId() == R.id.btn_delete) {
                this.adapter.remove(position);
            }
            //设置基准点
            else if (view.getId() == R.id.btn_basic) {
                // Exactly one row ends with isBase 1 and all others with 0, so earlier base flags
                // are cleared.
                int count = data.size();
                for(int i = 0; i < count; i++) {
                    data.get(i).setIsBase(i == position ? 1 : 0);
                }
                this.adapter.notifyDataSetChanged();
            }
            //采集测量值
            else if (view.getId() == R.id.btn_measure) {
                doMeasure(position);
            }
        });

        listView.setAdapter(adapter);

        // Guarantees at least one row to type into or measure.
        if(ObjectUtils.isEmpty(data)) {
            addRow();
        }

        connectBluetooth();
    }



    /**
     * Connection status label added to the dialog's title bar; onBtDeviceConnect updates it.
     */
    private MISTextView btTextView;

    private ConnectInfo connectInfo;
    /**
     * Gates doMeasure; it is set here and by onBtDeviceConnect.
     */
    private boolean isConnect = false;

    /**
     * Builds the status label, then reads the stored ConnectInfo. With no ConnectInfo, it stays
     * disconnected and later events are ignored. If the device is already connected, the label
     * shows connected; otherwise it starts a connection whose outcome arrives in
     * onBtDeviceConnect.
     */
    private void connectBluetooth() {
        btTextView = new MISTextView(getContext());
        btTextView.setText("已连接");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParams.rightMargin = SizeUtils.dp2px(18);
        btTextView.setLayoutParams(layoutParams);
        btTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        btTextView.setTextColor(Color.WHITE);
        btTextView.setGravity(Gravity.CENTER);
        btTextView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        Drawable btDrawable = getResources().getDrawable(R.mipmap.br_bt_white);
        btDrawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(20));
        btTextView.setCompoundDrawables(btDrawable,null,null,null);
        btTextView.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        getTitleContainer().addView(btTextView);

        connectInfo = DBHelper.getInstance().queryCheckedConnectInfo();
        if(connectInfo == null) {
            isConnect = false;
            btTextView.setText("已断开");
            return;
        }
        if (BTManager.getInstance().isConnect(connectInfo.getBtMac())) {
            isConnect = true;
            btTextView.setBackgroundResource(R.drawable.br_shape_bt_connect_bg);
            btTextView.setText("已连接");
        } else {
            isConnect = false;
            btTextView.setBackgroundResource(R.drawable.br_shape_bt_disconnect_bg);
            btTextView.setText("已断开");
            BTManager.getInstance().connectBluetooth(connectInfo.getBtMac(), connectInfo.getDeviceType());
        }
    }

    /**
     * Only events for the stored device's MAC count. A disconnect also offers a reconnect through
     * a WarningDialog; declining does nothing further.
     */
    @Subscriber
    public void onBtDeviceConnect(BTStateEvent event) {
        if (connectInfo == null) {
            return;
        }
        if (event.getAddress().equals(connectInfo.getBtMac()) && event.getNewState() == ConnectState.CONNECT_SUCCESS) {
            isConnect = true;
            btTextView.setBackgroundResource(R.drawable.br_shape_bt_connect_bg);
            btTextView.setText("已连接");
        }
        if (event.getAddress().equals(connectInfo.getBtMac()) && event.getNewState() == ConnectState.CONNECT_DISCONNECT) {
            isConnect = false;
            btTextView.setBackgroundResource(R.drawable.br_shape_bt_disconnect_bg);
            btTextView.setText("已断开");
            WarningDialog dialog = new WarningDialog();
            dialog.setTitle("蓝牙断开提醒");
            dialog.setMsg("蓝牙已断开，是否重连？");
            dialog.setYesBtnText("重新连接");
            dialog.setNoBtnText("不连接");
            dialog.setChooseListener(new WarningDialog.ChooseListener() {
                @Override
                public void onYes() {
                    BTManager.getInstance().connectBluetooth(connectInfo.getBtMac(), connectInfo.getDeviceType());
                }

                @Override
                public void onNo() {

                }
            });
            dialog.show(getChildFragmentManager(), "连接");
        }
    }

    /**
     * Row index that onBTReadEvent writes into. It is set by doMeasure before the request is sent.
     */
    private int measurePos;

    /**
     * Any read event ends the loading state. A reply with zero bytes counts as failed. Otherwise
     * the buffer is parsed with the device's protocol, and N, E and H are stored as x, y and z. As
     * with typed edits, a new base reading clears every row's results, while any other row clears
     * only its own.
     */
    @Subscriber
    public void onBTReadEvent(BTReadEvent event) {
        hideLoading();
        if (event.getBytes() == 0) {
            showMessage("测量失败");
        } else {
            ENHData enhData = ParserUtil.parerENH(connectInfo.getProtocol(), new String(event.getBuffer()));
            if (enhData != null) {
                SpGeometricLinearTotalStationData item = adapter.getItem(this.measurePos);
                item.setXvalue(enhData.getN());
                item.setYvalue(enhData.getE());
                item.setZvalue(enhData.getH());
                //修改原始测量值需要将计算的x', z'重置为空
                if(item.getIsBase() != null && item.getIsBase().equals(1)) {
                    for (SpGeometricLinearTotalStationData i : adapter.getData()) {
                        i.setXresult(null);
                        i.setZresult(null);
                    }
                } else {
                    item.setXresult(null);
                    item.setZresult(null);
                }
                adapter.notifyDataSetChanged();
            } else {
                showMessage("数据解析失败");
            }
        }
    }

    /**
     * Refuses when not connected. It records the row before the request, because the reply arrives
     * later as a BTReadEvent.
     */
    private void doMeasure(int pos) {
        if(!isConnect) {
            showMessage("蓝牙未连接");
            return;
        }
        measurePos = pos;
        showLoading();
        BTManager.getInstance().targetENH(connectInfo.getProtocol(), connectInfo.getBtMac());
    }

    /**
     * Requires at least two rows. It stops at the first row missing a point code, any of x/y/z, or
     * x'/z', and shows one toast for that case. Only when all pass does it hand the adapter's live
     * list to the callback and close.
     */
    @Override
    protected void onClickSaveBtn() {
        if(adapter.getData().size() < 2) {
            ToastUtils.showShort("请采集至少2组数据");
            return;
        }
        for(SpGeometricLinearTotalStationData item : adapter.getData()) {
            if(StringUtils.isEmpty(item.getPointCode())) {
                ToastUtils.showShort("请输入测点编号");
                return;
            }
            if(StringUtils.isEmpty(item.getXvalue()) || StringUtils.isEmpty(item.getYvalue()) || StringUtils.isEmpty(item.getZvalue())) {
                ToastUtils.showShort("请录入完整的测量值");
                return;
            }
            if(StringUtils.isEmpty(item.getXresult()) || StringUtils.isEmpty(item.getZresult())) {
                ToastUtils.showShort("请计算高程值");
                return;
            }
        }
        if (callbackListener != null) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }

    /**
     * Wired through the binding class; any view other than btn_add runs calculate.
     */
    @OnClick({R2.id.btn_add, R2.id.btn_calculate})
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_add) {
            addRow();
        }
        else {
            calculate();
        }
    }



    /**
     * The new row gets a random UUID id; its point code is filled in when the row is first bound.
     */
    private void addRow() {
        SpGeometricLinearTotalStationData item = new SpGeometricLinearTotalStationData();
        item.setId(UUID.randomUUID().toString());
        adapter.addData(item);
    }



    /**
     * The field whose text last changed, or null. The bind of the row holding it clears it again.
     */
    EditText focusEditText;

    @Override
    public void onDestroyView() {
        // Cleared here so it does not keep a view from the destroyed layout.
        focusEditText = null;
        super.onDestroyView();
    }

    /**
     * Uses the first row with isBase 1. If there is none, it passes index 0 with no base values.
     * Otherwise it passes that row's index and its x'/z' as BigDecimal, with empty text becoming
     * null. The full refresh afterwards shows whatever the call wrote into the rows. A
     * CalculateException's message, or a bad number, is shown as a toast and leaves the display as
     * it was.
     */
    private void calculate() {
        if(data.isEmpty()) {
            ToastUtils.showShort("请先添加数据");
            return;
        }
        try {
            SpGeometricLinearTotalStationData baseItem = null;
            BigDecimal baseX = null, baseZ = null;

            //find 基准样本, 如果没找到，则第一个自动为基准点
            for (SpGeometricLinearTotalStationData i : data) {
                if (i.getIsBase() != null && i.getIsBase().equals(1)) {
                    baseItem = i;
                    break;
                }
            }
            if(baseItem == null) {
                TotalStationUtils.calculate(data, 0, null, null);
            }
            else {
                baseX = StringUtils.isEmpty(baseItem.getXresult()) ? null : new BigDecimal(baseItem.getXresult());
                baseZ = StringUtils.isEmpty(baseItem.getZresult()) ? null : new BigDecimal(baseItem.getZresult());
                TotalStationUtils.calculate(data, data.indexOf(baseItem), baseX , baseZ);
            }
            adapter.notifyDataSetChanged();
        } catch (CalculateException e) {
            ToastUtils.showShort(e.getMessage());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的数值");
        }
    }
}
