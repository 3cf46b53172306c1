/*
 * Shows an editable table of rebound readings, with one row per SpBridgeConcreteReboundData whose
 * data string holds up to 16 comma-separated values, and hands the rows to a callback on save.
 * initEventAndData builds the adapter on the data list, adds a blank row when there is none, and
 * puts a Bluetooth status label in the title bar. So the row list and concrete strength id shape
 * the first build only if they are set before it runs. BTStateEvent posts received between
 * onCreate and onDestroy keep the label current and offer a reconnect after a drop, and onDismiss
 * releases the selected device's mirror.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.bluetooth.BTManager;
import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.common.ConnectState;
import com.calmemex.common_data.bean.CommonCallbackListener;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Description 回弹值
 */

public class ReboundValueDialog extends BaseUIDialog {
    @BindView(R.id.list_view)
    RecyclerView listView;
    BaseQuickAdapter<SpBridgeConcreteReboundData, BaseViewHolder> adapter;
    /**
     * This list is the adapter's backing list, so rows the adapter adds or removes show up here
     * too; setData refills it.
     */
    List<SpBridgeConcreteReboundData> data = new ArrayList<>();
    /**
     * Receives the whole row list on a successful save. It may stay null, in which case saving
     * only closes the dialog.
     */
    CommonCallbackListener<List<SpBridgeConcreteReboundData>> callbackListener;

    public void setCallbackListener(CommonCallbackListener<List<SpBridgeConcreteReboundData>> callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Copied into each row that addRow creates; rows supplied through setData keep their own
     * value.
     */
    private String concreteStrengthId;

    private MISTextView btTextView;
    private ConnectInfo connectInfo;
    private boolean isConnect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_rebound_value;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so the @Subscriber method gets events only
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        adapter = new BaseQuickAdapter<SpBridgeConcreteReboundData, BaseViewHolder>(R.layout.br_item_rebound_value,data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpBridgeConcreteReboundData item) {
                // Labels are 1-based adapter positions, so after row 2 of 3 is deleted, the old
                // row 3 shows 2 once it is redrawn.
                helper.setText(R.id.serial_number, String.valueOf(helper.getAdapterPosition()+1));
                String dataStr = item.getData();
                // Fallback for a row with no data. With data "12,15" the split has length 2, so
                // value_1 shows 12, value_2 shows 15, and the guards below leave value_3 to
                // value_16 blank.
                String[] split = {"","",""};
                if(StringUtils.isNotEmpty(dataStr)){
                    split = dataStr.split(",");
                }
                helper.setText(R.id.value_1, split.length>0?split[0]:"");
                helper.setText(R.id.value_2, split.length>1?split[1]:"");
                helper.setText(R.id.value_3, split.length>2?split[2]:"");
                helper.setText(R.id.value_4, split.length>3?split[3]:"");
                helper.setText(R.id.value_5, split.length>4?split[4]:"");
                helper.setText(R.id.value_6, split.length>5?split[5]:"");
                helper.setText(R.id.value_7, split.length>6?split[6]:"");
                helper.setText(R.id.value_8, split.length>7?split[7]:"");
                helper.setText(R.id.value_9, split.length>8?split[8]:"");
                helper.setText(R.id.value_10, split.length>9?split[9]:"");
                helper.setText(R.id.value_11, split.length>10?split[10]:"");
                helper.setText(R.id.value_12, split.length>11?split[11]:"");
                helper.setText(R.id.value_13, split.length>12?split[12]:"");
                helper.setText(R.id.value_14, split.length>13?split[13]:"");
                helper.setText(R.id.value_15, split.length>14?split[14]:"");
                helper.setText(R.id.value_16, split.length>15?split[15]:"");
                // The delete button and all 16 value cells report through the single child-click
                // listener set in initEventAndData.
                helper.addOnClickListener(R.id.btn_delete,R.id.value_1,R.id.value_2,R.id.value_3,R.id.value_4,
                        R.id.value_5,R.id.value_6,R.id.value_7,R.id.value_8,R.id.value_9,R.id.value_10,R.id.value_11,R.id.value_12,
                        R.id.value_13, R.id.value_14,R.id.value_15,R.id.value_16);
            }
        };
        // Delete removes the row outright. A tap on any value cell opens the input dialog for the
        // whole row, not just that cell.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_delete) {
                this.adapter.remove(position);
            } else {
                ReboundValueInputDialog dialog = new ReboundValueInputDialog();
                // The editor gets the row's full comma-separated string. Its callback replaces
                // that string and redraws only the row at the position captured when the cell was
                // tapped.
                dialog.setData(this.adapter.getData().get(position).getData());
                dialog.setCallbackListener(data -> {
                    this.adapter.getData().get(position).setData(data);
                    this.adapter.notifyItemChanged(position);
                });
                dialog.show(getChildFragmentManager(),"ReboundValueInputDialog");
            }
        });
        listView.setAdapter(adapter);
        // Ensures there is at least one row to type into when the dialog opens with no data.
        if(ObjectUtils.isEmpty(data)){
            addRow();
        }
        // Runs after the adapter is set, so the table can be used while the connection is still
        // being tried.
        connectBluetooth();
    }

    private void addRow() {
        SpBridgeConcreteReboundData item = new SpBridgeConcreteReboundData();
        // A random UUID gives each new row its own id before it is saved anywhere.
        item.setId(UUID.randomUUID().toString());
        item.setConcreteStrengthId(concreteStrengthId);
        // addData appends to data and notifies the adapter, so the row appears at the bottom.
        adapter.addData(item);
    }

    public void setData(List<SpBridgeConcreteReboundData> data){
        this.data.clear();
        if(data!=null){
            // The caller's list object itself is never stored. No adapter refresh happens here, so
            // the rows appear when the adapter is built.
            List<SpBridgeConcreteReboundData> copyData = ObjectUtils.gsonCopyList(data, SpBridgeConcreteReboundData.class);
            this.data.addAll(copyData);
        }
    }

    private void connectBluetooth() {
        btTextView = new MISTextView(getContext());
        btTextView.setText("已连接");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.rightMargin = SizeUtils.dp2px(18);
        btTextView.setLayoutParams(params);
        btTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        btTextView.setTextColor(Color.WHITE);
        btTextView.setGravity(Gravity.CENTER);
        btTextView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        Drawable imgDrawable = getResources().getDrawable(R.mipmap.br_bt_white);
        // setCompoundDrawables draws nothing unless bounds are set, hence the explicit 16 x 20 dp
        // box.
        imgDrawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(20));
        btTextView.setCompoundDrawables(imgDrawable, null, null, null);
        btTextView.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        getTitleContainer().addView(btTextView);
        // Three cases follow. With no selected device, only the disconnected text is shown. A
        // selected but unlinked device gets the disconnected style and a connection attempt. A
        // linked device gets the connected style.
        connectInfo = DBHelper.getInstance().queryCheckedConnectInfo();
        if (connectInfo == null) {
            isConnect = false;
            btTextView.setText("已断开");
        } else {
            if(!BTManager.getInstance().isConnect(connectInfo.getBtMac())) {
                isConnect = false;
                btTextView.setBackgroundResource(R.drawable.br_shape_bt_disconnect_bg);
                btTextView.setText("已断开");
                BTManager.getInstance().connectBluetooth(connectInfo.getBtMac(), connectInfo.getDeviceType());
            } else {
                isConnect = true;
                btTextView.setBackgroundResource(R.drawable.br_shape_bt_connect_bg);
                btTextView.setText("已连接");
            }
        }
    }

    @Subscriber
    public void onBtDeviceConnect(BTStateEvent event) {
        // Without a selected device there is no address to compare against, so every event is
        // ignored.
        if (connectInfo == null) {
            return;
        }
        // Only success and disconnect events for the selected device's address change the label;
        // any other device or state leaves it alone.
        if (event.getAddress().equals(connectInfo.getBtMac()) && event.getNewState() == ConnectState.CONNECT_SUCCESS) {
            isConnect = true;
            btTextView.setBackgroundResource(R.drawable.br_shape_bt_connect_bg);
            btTextView.setText("已连接");
        }
        if (event.getAddress().equals(connectInfo.getBtMac()) && event.getNewState() == ConnectState.CONNECT_DISCONNECT) {
            isConnect = false;
            btTextView.setBackgroundResource(R.drawable.br_shape_bt_disconnect_bg);
            btTextView.setText("已断开");
            // After a drop, the user is offered a reconnect. Choosing no leaves the label showing
            // disconnected.
            WarningDialog warningDialog = new WarningDialog();
            warningDialog.setTitle("蓝牙断开提醒");
            warningDialog.setMsg("蓝牙已断开，是否重连？");
            warningDialog.setYesBtnText("重新连接");
            warningDialog.setNoBtnText("不连接");
            warningDialog.setChooseListener(new WarningDialog.ChooseListener() {
                @Override
                public void onYes() {
                    // Retries with the same address and device type that connectBluetooth used.
                    BTManager.getInstance().connectBluetooth(connectInfo.getBtMac(), connectInfo.getDeviceType());
                }

                @Override
                public void onNo() {

                }
            });
            warningDialog.show(getChildFragmentManager(), "连接");
        }
        
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs whenever the dialog goes away, whether through save or cancel.
        if(connectInfo!=null) {
            BTManager.getInstance().removeDeviceMirror(connectInfo.getBtMac());
        }
    }

    @OnClick(R.id.btn_add)
    public void onClickView(View view){
        addRow();
    }


    @Override
    protected void onClickSaveBtn() {
        if(adapter.getData().size()<1){
            ToastUtils.showShort("请采集至少1组数据");
            return;
        }
        for (SpBridgeConcreteReboundData datum : adapter.getData()) {
            String dataStr = datum.getData();
            if(StringUtils.isEmpty(dataStr)){
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // String.split drops trailing empty strings, so "1,2" followed only by trailing commas
            // gives length 2 and fails here just like a short row.
            String[] split = dataStr.split(",");
            if(split.length!=16){
                ToastUtils.showShort("请输入完整的数据");
                return;
            }
            // Catches gaps inside a row, for example "1,,3" followed by thirteen more values,
            // where the empty middle part survives the split.
            for (String s : split) {
                if(StringUtils.isEmpty(s)){
                    ToastUtils.showShort("请输入完整的数据");
                    return;
                }
            }
        }
        // With 1 to 9 valid rows the user must confirm before the rows are passed on; with 10 or
        // more they are saved without asking.
        if(adapter.getData().size()<10){
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "采集数据少于10组，是否保存？", () -> {
                if(callbackListener!=null) {
                    callbackListener.onCallback(adapter.getData());
                }
                dismiss();
            });
            // Stops the direct save path below; the callback and dismiss then run only from the
            // confirm action.
            return;
        }
        if(callbackListener!=null) {
            callbackListener.onCallback(adapter.getData());
        }
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // For a 1080 px wide screen, 1080 * 0.95 gives 1026 px after truncation to int.
        return (int) (ScreenUtils.getScreenWidth()*0.95);
    }

    @Override
    protected String getTitleStr() {
        return "回弹值";
    }

    public void setConcreteStrengthId(String concreteStrengthId) {
        this.concreteStrengthId = concreteStrengthId;
    }
}
