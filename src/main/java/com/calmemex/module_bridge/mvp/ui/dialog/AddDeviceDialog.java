/*
 * Lets the user add a Bluetooth instrument: pick a device type, pick a bonded device, connect,
 * then probe the device with each known protocol for that type until one gives a usable reply.
 * Clicks set deviceType and clickBtDevice. connectBluetooth starts the link and a 20-second
 * timeout, and the EventBus subscribers carry the flow on when BTManager reports a connection and
 * then each read. The shared curProtocol index ties each reply to the protocol that produced it,
 * and isConnect blocks a second device pick while an attempt is running. When a reply matches and
 * the user confirms, a ConnectInfo goes to the SaveListener and the dialog closes; dismissing
 * drops the picked device's mirror, if any, and the pending timeout.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.bluetooth.BTManager;
import com.calmemex.bluetooth.Events.BTReadEvent;
import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.common.ConnectState;
import com.calmemex.bluetooth.utils.BtUtil;
import com.calmemex.bluetooth.utils.ParserUtil;
import com.calmemex.bluetooth.utils.ToastUtil;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddDeviceDialog extends BaseDialog {

    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_title)
    MISTextView tvTitle;
    @BindView(R2.id.tv_item_lymc)
    MISTextView tvItemLymc;
    @BindView(R2.id.tv_lymc)
    MarqueTextView tvLymc;
    @BindView(R2.id.iv_lymc)
    ImageView ivLymc;
    @BindView(R2.id.rl_lymc)
    RelativeLayout rlLymc;
    @BindView(R2.id.tv_item_xylx)
    MISTextView tvItemXylx;
    @BindView(R2.id.tv_xylx)
    MarqueTextView tvXylx;
    @BindView(R2.id.iv_xylx)
    ImageView ivXylx;
    @BindView(R2.id.rl_xylx)
    RelativeLayout rlXylx;
    @BindView(R2.id.btn_cancel)
    MISButton btnCancel;
    @BindView(R2.id.btn_save)
    MISButton btnSave;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tv_item_sblx)
    MISTextView tvItemSblx;
    @BindView(R2.id.tv_sblx)
    MarqueTextView tvSblx;
    @BindView(R2.id.iv_sblx)
    ImageView ivSblx;
    @BindView(R2.id.rl_sblx)
    RelativeLayout rlSblx;

    private BluetoothAdapter mBtAdapter;
    /**
     * Bonded devices in the same order as the names offered in the device picker, so the picker's
     * index selects the matching device; rebuilt each time the list is opened.
     */
    private List<BluetoothDevice> pairedDevices;
    /**
     * Index into the protocol list for the current deviceType. It is reset to 0 on every
     * connect-success event for the picked device and advanced by one per failed reply. The same
     * index reads both the protocol and its
     * name, so each pair of lists must stay aligned.
     */
    private int curProtocol;//当前所使用的协议
    private List<String> reboundProtocols;
    private List<String> reboundProtocolNames;
    private List<String> stationProtocols;
    private List<String> stationProtocolNames;
    private String deviceType;//设备类型
    /**
     * True from the moment a device is picked until the attempt ends by timeout, a matching reply
     * or running out of protocols; while true, tapping the device field does nothing.
     */
    private boolean isConnect=false;
    /**
     * Holds the connection timeout; onDismiss clears everything queued on it.
     */
    private Handler handler=new Handler();
    /**
     * Device chosen for the current attempt; connect and read events from any other address are
     * ignored.
     */
    private BluetoothDevice clickBtDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_add_device;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is set on every resume, through the two getters below.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    protected int getDialogWidth() {
        // 70% of ScreenUtils.getScreenWidth(), e.g. 1080 px gives 756 px.
        return (int) (ScreenUtils.getScreenWidth() * 0.7);
    }

    /**
     * Height is also derived from screen width, not screen height: a width of 1080 px gives 324
     * px.
     */
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenWidth() * 0.3);
    }

    @Override
    protected void initEventAndData() {
        // A null result here means there is no Bluetooth adapter; onTvLymcClicked checks support
        // before it uses mBtAdapter.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        reboundProtocols = BTManager.getInstance().getReboundProtocol();
        reboundProtocolNames = BTManager.getInstance().getReboundProtocolName();
        stationProtocols = BTManager.getInstance().getStationProtocol();
        stationProtocolNames = BTManager.getInstance().getStationProtocolName();
        // Registration lets onBtDeviceConnect and onBTReadEvent receive BTManager events; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R2.id.rl_sblx)
    public void onRlSblxClicked() {
        ChooseConstsDialog dialog = new ChooseConstsDialog();
        dialog.setTitle("蓝牙地址");
        // Builds the two-item list synchronously; the chosen name itself becomes deviceType, so
        // the later equals checks depend on these exact strings.
        dialog.setItemNames(Observable.just("全站仪","回弹仪").toList().blockingGet());
        dialog.setChooseListener(new ChooseConstsDialog.ChooseListener() {
            @Override
            public void onChooseItem(String name,int index) {
                tvSblx.setText(name);
                deviceType=name;
            }
        });
        dialog.show(getChildFragmentManager(), "蓝牙名称");
    }


    @OnClick(R2.id.tv_lymc)
    public void onTvLymcClicked() {
        // Checks run in order: hardware support, then a chosen device type (needed to pick a
        // protocol list), then whether Bluetooth is on.
        if (!BtUtil.isSupportBluetooth()) {
            ToastUtil.showShortToast(getContext(), "本设备不支持蓝牙功能");
            return;
        }

        if(TextUtils.isEmpty(deviceType)){
            ToastUtil.showShortToast(getContext(), "请选择设备类型");
            return;
        }

        if (!BtUtil.isBluetoothEnable()) {
            // This only requests enabling; the device list is not shown on this tap, so the user
            // must tap again once Bluetooth is on.
            BtUtil.enableBluetooth();
        } else {
            // Taps are ignored while an attempt is in flight, so clickBtDevice and curProtocol are
            // not replaced mid-probe.
            if (isConnect){
                return;
            }
            Set<BluetoothDevice> bondedDevices = mBtAdapter.getBondedDevices();
            List<String> items=new ArrayList<>();
            // Names and devices are added in the same pass, which keeps pairedDevices aligned with
            // the picker's indices.
            pairedDevices=new ArrayList<>();
            for (BluetoothDevice device:bondedDevices){
                items.add(device.getName());
                pairedDevices.add(device);
            }
            if (Util.isEmpty(items)) {
                ToastUtil.showShortToast(getContext(), "暂无配对蓝牙设备");
                return;
            }
            ChooseConstsDialog dialog = new ChooseConstsDialog();
            dialog.setTitle("蓝牙地址");
            dialog.setItemNames(items);
            dialog.setChooseListener(new ChooseConstsDialog.ChooseListener() {
                @Override
                public void onChooseItem(String name,int index) {
                    isConnect=true;
                    tvLymc.setText(name);
                    // index is the picker position, which maps straight to pairedDevices because
                    // both lists were filled together.
                    clickBtDevice=pairedDevices.get(index);
                    connectBluetooth(clickBtDevice);
                }
            });
            dialog.show(getChildFragmentManager(), "蓝牙名称");
        }
    }

    @OnClick(R2.id.tv_xylx)
    public void onTvXylxClicked() {
        ToastUtil.showShortToast(getContext(), "协议类型");
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_save)
    public void onBtnSaveClicked() {

    }

    @OnClick(R2.id.iv_sblx)
    public void onIvSblxClicked() {

    }


    private void connectBluetooth(BluetoothDevice device){
        tvXylx.setTextColor(Color.parseColor("#12d712"));
        // The status text doubles as state: the timeout below acts only if the text still reads
        // "正在连接...", so any event that changes the text first disarms it.
        tvXylx.setText("正在连接...");
        BTManager.getInstance().connectBluetooth(device.getAddress(),deviceType);
        // 超时仍未连上则标记为连接失败
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvXylx.getText().toString().equals("正在连接...")){
                    tvXylx.setTextColor(Color.parseColor("#fb5f2c"));
                    tvXylx.setText("连接失败");
                    // Clearing the flag lets the device field open the picker again for another
                    // try.
                    isConnect=false;
                }
            }
        },20*1000);
    }


    @Subscriber
    public void onBtDeviceConnect(BTStateEvent event){
        // Events for other devices, and states other than CONNECT_SUCCESS, are dropped.
        if (clickBtDevice==null||!event.getAddress().equals(clickBtDevice.getAddress())
                ||event.getNewState()!= ConnectState.CONNECT_SUCCESS){
            return;
        }
        tvXylx.setTextColor(Color.parseColor("#12d712"));
        tvXylx.setText("正在匹配传输协议...");

        // deviceType is non-null here, because a device can only be picked after the type check in
        // onTvLymcClicked.
        if (deviceType.equals("回弹仪")){
            // Each successful connect restarts probing from the first protocol of the list.
            curProtocol=0;
            String protocol = reboundProtocols.get(curProtocol);
            // The first rebound read waits 1000 ms; it is posted on a new Handler rather than the
            // field, so it is not among the callbacks cleared in onDismiss.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BTManager.getInstance().readDeviceInfo(protocol,clickBtDevice.getAddress());
                }
            },1000);
        }else if (deviceType.equals("全站仪")){
            curProtocol=0;
            String protocol = stationProtocols.get(curProtocol);
            // The station probe is sent at once; its reply arrives as a BTReadEvent handled in
            // onStationRead.
            BTManager.getInstance().targetENH(protocol,clickBtDevice.getAddress());
        }
    }

    @Subscriber
    public void onBTReadEvent(BTReadEvent event){
        // Putting the constant first makes the check work when deviceType is still null, for reads
        // that arrive before a type is chosen.
        if ("回弹仪".equals(deviceType)){
            onReboundRead(event);
        }else if ("全站仪".equals(deviceType)){
            onStationRead(event);
        }
    }


    private void onReboundRead(BTReadEvent event){
        if (event.getAddress().equals(clickBtDevice.getAddress())) {
            String msg=null;
            if (event.getBytes()>0){
                // ISO-8859-1 maps each byte to one char, so the reply text keeps every byte; an
                // empty read leaves msg null and counts as a failure.
                msg = new String(event.getBuffer(), StandardCharsets.ISO_8859_1);
            }
            // Any non-empty reply that does not start with "@ERR" is taken as a match for
            // reboundProtocols.get(curProtocol).
            if (msg!=null&&!msg.startsWith("@ERR")) {
                isConnect=false;
                WarningDialog2 dialog = new WarningDialog2();
                dialog.setShowCloseBtn(true);
                dialog.setCloseBtnText("确定");
                dialog.setTitle("蓝牙连接确认");
                dialog.setMsg("蓝牙已连接，请检查是否为目标仪器？");
                dialog.setChooseListener(new WarningDialog2.ChooseListener() {
                    @Override
                    public void onYes() {
                        // curProtocol still points at the matched protocol, so the protocol and
                        // its name come from the same index; saveListener must have been set
                        // before this runs.
                        ConnectInfo connectInfo=new ConnectInfo();
                        connectInfo.setId(UUID.randomUUID().toString());
                        connectInfo.setDeviceType(deviceType);
                        connectInfo.setBtMac(clickBtDevice.getAddress());
                        connectInfo.setBtName(clickBtDevice.getName());
                        connectInfo.setProtocol(reboundProtocols.get(curProtocol));
                        connectInfo.setProtocolName(reboundProtocolNames.get(curProtocol));
                        connectInfo.setStatus(1);
                        saveListener.onSavePoint(connectInfo);
                        dismiss();
                    }

                    @Override
                    public void onNo() {

                    }
                });
                dialog.show(getChildFragmentManager(), "用户提醒");
                tvXylx.setTextColor(Color.parseColor("#12d712"));
                tvXylx.setText(reboundProtocolNames.get(curProtocol));
            } else {
                // The next protocol is tried only while one remains: with three protocols, failed
                // replies at 0 and 1 advance to 2, and a failure at 2 ends probing.
                if (curProtocol < reboundProtocols.size() - 1) {
                    curProtocol++;
                    String nextProtocol = reboundProtocols.get(curProtocol);
                    BTManager.getInstance().readDeviceInfo(nextProtocol,clickBtDevice.getAddress());
                } else {
                    isConnect=false;
                    WarningDialog2 dialog = new WarningDialog2();
                    dialog.setShowCloseBtn(true);
                    dialog.setCloseBtnText("关闭");
                    dialog.setTitle("用户提醒");
                    dialog.setMsg("无匹配的协议类型，请联系技术支持单位！");
                    dialog.setChooseListener(new WarningDialog2.ChooseListener() {
                        @Override
                        public void onYes() {

                        }

                        @Override
                        public void onNo() {
                        }
                    });
                    // Shown on the activity's manager so that it outlives this dialog, which is
                    // dismissed just below.
                    dialog.show(getActivity().getSupportFragmentManager(), "用户提醒");
                    // Drops the mirror of the device that failed probing; onDismiss then makes the
                    // same call again.
                    BTManager.getInstance().removeDeviceMirror(clickBtDevice.getAddress());
                    tvXylx.setTextColor(Color.parseColor("#fb5f2c"));
                    tvXylx.setText("匹配失败，请检查设备是否正常");
                    dismiss();
                }
            }
        }
    }

    private void onStationRead(BTReadEvent event){
        if (event.getAddress().equals(clickBtDevice.getAddress())) {
            String enhMsg = null;
            if (event.getBytes() > 0) {
                String protocol = stationProtocols.get(curProtocol);
                // Decoded with the platform default charset, unlike the rebound path.
                String datas=new String(event.getBuffer());
                // A non-null parse result under the current protocol marks a match; the raw text
                // serves only as the success flag.
                Object enh = ParserUtil.parerENH(protocol, datas);
                enhMsg=enh!=null?datas:null;
            }
            if (enhMsg!=null) {
                isConnect=false;
                WarningDialog dialog = new WarningDialog();
                dialog.setShowCloseBtn(true);
                dialog.setCloseBtnText("确定");
                dialog.setTitle("蓝牙连接确认");
                dialog.setMsg("蓝牙已连接，请检查是否为目标仪器？");
                dialog.setChooseListener(new WarningDialog.ChooseListener() {
                    @Override
                    public void onYes() {
                        ConnectInfo connectInfo=new ConnectInfo();
                        connectInfo.setId(UUID.randomUUID().toString());
                        connectInfo.setDeviceType(deviceType);
                        connectInfo.setBtMac(clickBtDevice.getAddress());
                        connectInfo.setBtName(clickBtDevice.getName());
                        // Same index as the parse that succeeded, so the protocol and its name
                        // agree.
                        connectInfo.setProtocol(stationProtocols.get(curProtocol));
                        connectInfo.setProtocolName(stationProtocolNames.get(curProtocol));
                        connectInfo.setStatus(1);
                        saveListener.onSavePoint(connectInfo);
                        dismiss();
                    }

                    @Override
                    public void onNo() {

                    }
                });
                dialog.show(getChildFragmentManager(), "用户提醒");
                tvXylx.setTextColor(Color.parseColor("#12d712"));
                tvXylx.setText(stationProtocolNames.get(curProtocol));
            } else {
                // Same retry rule as the rebound path, but each retry sends targetENH and waits
                // for the next read.
                if (curProtocol < stationProtocols.size() - 1) {
                    curProtocol++;
                    String protocol = stationProtocols.get(curProtocol);
                    BTManager.getInstance().targetENH(protocol,clickBtDevice.getAddress());
                } else {
                    isConnect=false;
                    WarningDialog dialog = new WarningDialog();
                    dialog.setShowCloseBtn(true);
                    dialog.setCloseBtnText("关闭");
                    dialog.setTitle("用户提醒");
                    dialog.setMsg("无匹配的协议类型，请联系技术支持单位！");
                    dialog.setChooseListener(new WarningDialog.ChooseListener() {
                        @Override
                        public void onYes() {

                        }

                        @Override
                        public void onNo() {
                        }
                    });
                    dialog.show(getActivity().getSupportFragmentManager(), "用户提醒");
                    BTManager.getInstance().removeDeviceMirror(clickBtDevice.getAddress());
                    tvXylx.setTextColor(Color.parseColor("#fb5f2c"));
                    tvXylx.setText("匹配失败，请检查设备是否正常");
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs on every dismissal, including after a save, and releases BTManager's mirror of the
        // picked device.
        if (clickBtDevice!=null){
            BTManager.getInstance().removeDeviceMirror(clickBtDevice.getAddress());
        }
        // Passing null clears every posted Runnable, which cancels a pending 20-second timeout so
        // it cannot touch the views after dismissal.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives the confirmed ConnectInfo; it is called only from the confirm dialogs' onYes, just
     * before this dialog dismisses.
     */
    public interface  SaveListener{
        void onSavePoint(ConnectInfo connectInfo);
    }

    private SaveListener saveListener;
    /**
     * Must be called before a device is confirmed, since onYes calls saveListener without a null
     * check.
     */
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

}
