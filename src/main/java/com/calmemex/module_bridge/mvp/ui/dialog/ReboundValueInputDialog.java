/*
 * Collects sixteen values into a row of slots, filled either by tapping numbers in a grid or from
 * readings that arrive over Bluetooth, and returns them to the caller as one comma-joined string.
 * The shared field currentPosition marks the selected slot. onClickView sets it and moves the
 * highlight. A grid tap and a Bluetooth reading both write into that slot and then advance it by
 * one. On setup, the slots are pre-filled from data, then the stored connection is checked, and
 * measurement starts only if the device is already connected. Measurement stops on dismiss. Event
 * bus registration in onCreate and onDestroy is what lets onBTReadEvent receive readings.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.bluetooth.BTManager;
import com.calmemex.bluetooth.Events.BTReadEvent;
import com.calmemex.bluetooth.utils.ParserUtil;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.SpeechUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReboundValueInputDialog extends BaseUIDialog {

    /**
     * Grid of number buttons; each adapter row supplies ten of them.
     */
    @BindView(R2.id.data_list)
    RecyclerView dataList;
    /**
     * Each Integer item renders one row of ten buttons labelled item*10 through item*10+9; for
     * example, item 3 gives 30 to 39.
     */
    BaseQuickAdapter<Integer, BaseViewHolder> adapter;
    /**
     * Order follows value_1 to value_16, so array index i is the slot that currentPosition points
     * to.
     */
    @BindViews({R2.id.value_1, R2.id.value_2, R2.id.value_3, R2.id.value_4,
            R2.id.value_5, R2.id.value_6, R2.id.value_7, R2.id.value_8,
            R2.id.value_9, R2.id.value_10, R2.id.value_11, R2.id.value_12,
            R2.id.value_13, R2.id.value_14, R2.id.value_15, R2.id.value_16})
    TextView[] valueTextViews;
    /**
     * Index of the selected slot, kept within 0..15 by onClickView and by the clamp in both
     * advance paths.
     */
    private int currentPosition;

    /**
     * May be null; saving then only dismisses.
     */
    CommonCallbackListener<String> callbackListener;

    public void setCallbackListener(CommonCallbackListener<String> callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_rebound_value_input;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.br_item_rebound_value_input, new ArrayList<Integer>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Integer item) {
                helper.setText(R.id.value_1, String.valueOf(item * 10));
                helper.setText(R.id.value_2, String.valueOf(item * 10 + 1));
                helper.setText(R.id.value_3, String.valueOf(item * 10 + 2));
                helper.setText(R.id.value_4, String.valueOf(item * 10 + 3));
                helper.setText(R.id.value_5, String.valueOf(item * 10 + 4));
                helper.setText(R.id.value_6, String.valueOf(item * 10 + 5));
                helper.setText(R.id.value_7, String.valueOf(item * 10 + 6));
                helper.setText(R.id.value_8, String.valueOf(item * 10 + 7));
                helper.setText(R.id.value_9, String.valueOf(item * 10 + 8));
                helper.setText(R.id.value_10, String.valueOf(item * 10 + 9));

                // These child clicks go to the item child click listener set below, not to
                // onClickView.
                helper.addOnClickListener(R.id.value_1,R.id.value_2,R.id.value_3,R.id.value_4,R.id.value_5,
                        R.id.value_6,R.id.value_7,R.id.value_8,R.id.value_9,R.id.value_10);
            }
        };
        // The tapped label overwrites the current slot, then the cursor advances. At the last
        // slot, min keeps it at 15, so further taps overwrite slot 16. onClickView both moves the
        // highlight and sets currentPosition again.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView textView= (TextView) view;
            valueTextViews[currentPosition].setText(textView.getText().toString());

            currentPosition = Math.min(valueTextViews.length - 1, currentPosition + 1);
            onClickView(valueTextViews[currentPosition]);
        });
        dataList.setAdapter(adapter);

        // Rows 2 to 7 give buttons 20 through 79.
        List<Integer> data = new ArrayList<>();
        data.add(2);
        data.add(3);
        data.add(4);
        data.add(5);
        data.add(6);
        data.add(7);
        adapter.setNewData(data);

        // Runs before pre-filling, so input always starts at the first slot, even when it already
        // holds a value.
        onClickView(valueTextViews[0]);


        // Pre-fill splits on commas and ignores values past the sixteenth; for example, "31,32"
        // fills only the first two slots. String.split drops trailing empty strings, so "31,,"
        // fills one slot.
        if (StringUtils.isNotEmpty(this.data)) {
            String[] values = this.data.split(",");
            for (int i = 0; i < values.length; i++) {
                if (i >= valueTextViews.length) {
                    break;
                }
                valueTextViews[i].setText(values[i]);
            }
        }

        // connectBluetooth must run first because it sets connectInfo and isConnect, which
        // startMeasure reads.
        connectBluetooth();
        startMeasure();
    }


    /**
     * 重连蓝牙
     */
    private void connectBluetooth() {
        // Adds a status label to the title bar, then looks up the checked connection. With none,
        // the label shows disconnected and gets no background. If it is connected, isConnect
        // becomes true. Otherwise a reconnect is requested, but isConnect stays false.
        btTextView = new MISTextView(getContext());
        btTextView.setText("已连接");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = SizeUtils.dp2px(18);
        btTextView.setLayoutParams(layoutParams);
        btTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        btTextView.setTextColor(0xFFFFFFFF);
        btTextView.setGravity(Gravity.CENTER);
        btTextView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        Drawable drawable = getResources().getDrawable(R.mipmap.br_bt_white);
        drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(20));
        btTextView.setCompoundDrawables(drawable, null, null, null);
        btTextView.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        getTitleContainer().addView(btTextView);

        connectInfo = DBHelper.getInstance().queryCheckedConnectInfo();
        if (connectInfo == null) {
            isConnect = false;
            btTextView.setText("已断开");
        } else {
            if (BTManager.getInstance().isConnect(connectInfo.getBtMac())) {
                isConnect = true;
                btTextView.setBackgroundResource(R.drawable.br_shape_bt_connect_bg);
                btTextView.setText("已连接");
            } else {
                isConnect = false;
                btTextView.setBackgroundResource(R.drawable.br_shape_bt_disconnect_bg);
                btTextView.setText("已断开");
                //发现未连接的 自动重连
                BTManager.getInstance().connectBluetooth(connectInfo.getBtMac(), connectInfo.getDeviceType());
            }
        }
    }

    /**
     * Runs only once, from setup, so a device that connects later through the reconnect does not
     * start measuring from this dialog.
     */
    private void startMeasure() {
        if (isConnect) {
            BTManager.getInstance().startMeasure(connectInfo.getProtocol(), connectInfo.getBtMac());
        }
    }


    @Subscriber
    public void onBTReadEvent(BTReadEvent event) {
        // Only readings from the stored device's address are used; with no connectInfo, every
        // reading is ignored.
        if (connectInfo != null && event.getAddress().equals(connectInfo.getBtMac())) {
            String json = null;
            // ISO_8859_1 maps each byte to exactly one char, so the bytes pass through unchanged.
            // The whole buffer is converted. When the byte count is zero or less, json stays null
            // and null is passed to the parser.
            if (event.getBytes() > 0) {
                json = new String(event.getBuffer(), StandardCharsets.ISO_8859_1);
            }

            String value = ParserUtil.parerSv(connectInfo.getProtocol(), json);

            // An empty parse result is ignored. Otherwise the value is spoken, written into the
            // current slot, and the cursor advances exactly as for a grid tap.
            if (!TextUtils.isEmpty(value)) {
                SpeechUtils.getInstance(getContext()).speakText(value);

                valueTextViews[currentPosition].setText(value);

                currentPosition = Math.min(valueTextViews.length - 1, currentPosition + 1);
                onClickView(valueTextViews[currentPosition]);
            }
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // isConnect is set only in connectBluetooth, so this matches the condition under which
        // startMeasure ran.
        if (isConnect && connectInfo != null) {//关闭弹出框时停止测量
            BTManager.getInstance().stopMeasure(connectInfo.getProtocol(), connectInfo.getBtMac());
        }
    }

    /**
     * Selects only the given slot and sets currentPosition to its index. A view that is not among
     * the slots would clear every highlight and leave the position unchanged.
     */
    @OnClick({R2.id.value_1, R2.id.value_2, R2.id.value_3, R2.id.value_4,
            R2.id.value_5, R2.id.value_6, R2.id.value_7, R2.id.value_8,
            R2.id.value_9, R2.id.value_10, R2.id.value_11, R2.id.value_12,
            R2.id.value_13, R2.id.value_14, R2.id.value_15, R2.id.value_16,})
    public void onClickView(View view) {
        int count = valueTextViews.length;
        for (int i = 0; i < count; i++) {
            if (valueTextViews[i] == view) {
                currentPosition = i;
                valueTextViews[i].setSelected(true);
            } else {
                valueTextViews[i].setSelected(false);
            }
        }
    }

    @Override
    protected void onClickSaveBtn() {
        // Every slot must be non-empty. The first empty slot shows a toast and returns without
        // calling back or dismissing. Otherwise the values are joined with commas, for example
        // "30,31,...,45".
        StringBuilder result=new StringBuilder();
        for (TextView textView:valueTextViews) {
            if(textView.length()==0){
                ToastUtils.showShort("回弹值输入不完整");
                return;
            }

            result.append(textView.getText().toString());
            result.append(",");
        }

        // Removes the trailing comma. The builder cannot be empty here, because all sixteen slots
        // passed the check.
        result.deleteCharAt(result.length()-1);

        if(callbackListener!=null){
            callbackListener.onCallback(result.toString());
        }

        dismiss();
    }

    @Override
    protected String getTitleStr() {
        return "录入回弹值";
    }

    @Override
    protected int getDialogWidth() {
        // The dialog is 95% of the screen width.
        return (int) (ScreenUtils.getScreenWidth()*0.95);
    }


    /**
     * Comma-separated pre-fill in the same format that saving produces. It is read once in
     * initEventAndData, so it must be set before that runs.
     */
    String data;

    public void setData(String data) {
        this.data = data;
    }

    private MISTextView btTextView;//蓝牙文本提示
    /**
     * Null when no checked connection exists. Both event handling and stopping depend on it.
     */
    private ConnectInfo connectInfo;
    /**
     * Set once in connectBluetooth. It gates both starting and stopping measurement.
     */
    private boolean isConnect = false;
}
