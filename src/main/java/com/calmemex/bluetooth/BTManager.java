package com.calmemex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.calmemex.bluetooth.Events.BTStateEvent;
import com.calmemex.bluetooth.Events.BTWriteEvent;
import com.calmemex.bluetooth.common.ConnectState;
import com.calmemex.bluetooth.core.BaseDeviceMirror;
import com.calmemex.bluetooth.core.ReboundMirror;
import com.calmemex.bluetooth.core.StationDeviceMirror;
import com.calmemex.bluetooth.utils.EquipmentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.simple.eventbus.EventBus;

/**
 * Keeps one device mirror per Bluetooth address and sends each protocol's commands to it. The
 * answers come back on the event bus as BTReadEvent; ParserUtil reads them by protocol key.
 */
public class BTManager {

    private static final String LINE_END = "\r\n";

    // 回弹仪（中回）：设备信息、开始/停止测量；测量值以 @SV 开头逐条上报
    private static final String REBOUND_INFO = "@INFO" + LINE_END;
    private static final String REBOUND_START = "@START" + LINE_END;
    private static final String REBOUND_STOP = "@STOP" + LINE_END;
    private static final String REBOUND_VALUE_FLAG = "@SV";
    private static final int REBOUND_INFO_TIMEOUT = 5 * 1000;
    private static final int REBOUND_MEASURE_TIMEOUT = 30 * 60 * 1000;

    private static final List<String> REBOUND_PROTOCOLS = Arrays.asList(EquipmentUtil.COMMAND_ZHONGHUI);
    private static final List<String> REBOUND_PROTOCOL_NAMES = Arrays.asList("中回");

    /**
     * Total-station protocols in the order they are tried, each with the commands that make the
     * instrument measure and send the point, and per command the text that marks a good answer.
     * Every answer is one line ending in CR LF.
     */
    private static final List<String> STATION_PROTOCOLS = Arrays.asList(
            EquipmentUtil.COMMAND_LEICA_1, EquipmentUtil.COMMAND_LEICA_2, EquipmentUtil.COMMAND_SOKKIA_1,
            EquipmentUtil.COMMAND_TOPCON_1, EquipmentUtil.COMMAND_TOPCON_2, EquipmentUtil.COMMAND_PENTAX_1,
            EquipmentUtil.COMMAND_NTS_1, EquipmentUtil.COMMAND_ZHONGWEI_1, EquipmentUtil.COMMAND_ZHONGWEI_2);
    private static final List<String> STATION_PROTOCOL_NAMES = Arrays.asList(
            "徕卡GeoCOM", "徕卡GSI", "索佳", "拓普康1", "拓普康2", "宾得", "南方NTS", "中纬1", "中纬2");

    private final Map<String, BaseDeviceMirror> mMirrors = new ConcurrentHashMap<>();

    private static class InstanceHolder {
        private static final BTManager INSTANCE = new BTManager();
    }

    private BTManager() {
    }

    public static BTManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<String> getReboundProtocol() {
        return REBOUND_PROTOCOLS;
    }

    public List<String> getReboundProtocolName() {
        return REBOUND_PROTOCOL_NAMES;
    }

    public List<String> getStationProtocol() {
        return STATION_PROTOCOLS;
    }

    public List<String> getStationProtocolName() {
        return STATION_PROTOCOL_NAMES;
    }

    /**
     * Connects to the paired device at address, replacing any earlier link to it. The result is
     * posted as BTStateEvent.
     *
     * @param deviceType 全站仪 / 回弹仪
     */
    public void connectBluetooth(String address, String deviceType) {
        removeDeviceMirror(address);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            EventBus.getDefault().post(new BTStateEvent(ConnectState.CONNECT_FAILURE, address));
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        BaseDeviceMirror mirror = BaseDeviceMirror.newMirror(device, deviceType);
        mMirrors.put(address, mirror);
        mirror.connect();
    }

    public boolean isConnect(String address) {
        BaseDeviceMirror mirror = address == null ? null : mMirrors.get(address);
        return mirror != null && mirror.getConnectState() == ConnectState.CONNECT_SUCCESS;
    }

    /**
     * Closes and forgets the link to address.
     */
    public void removeDeviceMirror(String address) {
        if (address == null) return;
        BaseDeviceMirror mirror = mMirrors.remove(address);
        if (mirror != null) {
            mirror.disconnect();
        }
    }

    /**
     * Asks a rebound hammer for its device information. Any answer that does not start with
     * "@ERR" means the protocol fits.
     */
    public void readDeviceInfo(String protocol, String address) {
        ReboundMirror mirror = reboundMirror(address);
        if (mirror == null) return;
        mirror.runCommands(REBOUND_INFO, "@", LINE_END, null, false, REBOUND_INFO_TIMEOUT, true);
    }

    /**
     * Starts continuous measuring on a rebound hammer; each value arrives as an "@SV" line.
     */
    public void startMeasure(String protocol, String address) {
        ReboundMirror mirror = reboundMirror(address);
        if (mirror == null) return;
        mirror.runCommands(REBOUND_START, REBOUND_VALUE_FLAG, LINE_END, null, false, REBOUND_MEASURE_TIMEOUT, false);
    }

    public void stopMeasure(String protocol, String address) {
        ReboundMirror mirror = reboundMirror(address);
        if (mirror == null) return;
        mirror.runCommands(REBOUND_STOP, "@", LINE_END, null, false, REBOUND_INFO_TIMEOUT, true);
    }

    /**
     * Makes the total station measure the target and send its E, N and H in the protocol's
     * layout.
     */
    public void targetENH(String protocol, String address) {
        BaseDeviceMirror mirror = address == null ? null : mMirrors.get(address);
        if (!(mirror instanceof StationDeviceMirror)) {
            EventBus.getDefault().post(new BTWriteEvent(false));
            return;
        }
        List<String> commands = new ArrayList<>();
        List<String> successFlags = new ArrayList<>();
        switch (protocol) {
            case EquipmentUtil.COMMAND_LEICA_1:
            case EquipmentUtil.COMMAND_ZHONGWEI_1:
                // GeoCOM: TMC_DoMeasure, then TMC_GetCoordinate "%R1P,0,0:0,E,N,H,..."
                commands.add("%R1Q,2008:1,1" + LINE_END);
                successFlags.add("%R1P,0,0:0");
                commands.add("%R1Q,2082:5000,1" + LINE_END);
                successFlags.add("%R1P,0,0:0");
                break;
            case EquipmentUtil.COMMAND_LEICA_2:
                // GSI online: "*81..00+... 82..00+... 83..00+..."
                commands.add("GET/M/WI81/WI82/WI83" + LINE_END);
                successFlags.add("81..");
                break;
            case EquipmentUtil.COMMAND_TOPCON_1:
            case EquipmentUtil.COMMAND_TOPCON_2:
            case EquipmentUtil.COMMAND_NTS_1:
                // coordinate measurement, answered in metres
                commands.add("Z64088" + LINE_END);
                successFlags.add("m");
                break;
            default:
                // sokkia1, pentax1, zhongwei2: one coordinate line
                commands.add("NEZ" + LINE_END);
                successFlags.add(EquipmentUtil.COMMAND_PENTAX_1.equals(protocol) ? " " : ",");
                break;
        }
        List<String> endFlags = new ArrayList<>();
        for (int i = 0; i < commands.size(); i++) {
            endFlags.add(LINE_END);
        }
        ((StationDeviceMirror) mirror).runCommands(commands, successFlags, endFlags, null, false);
    }

    private ReboundMirror reboundMirror(String address) {
        BaseDeviceMirror mirror = address == null ? null : mMirrors.get(address);
        if (!(mirror instanceof ReboundMirror)) {
            EventBus.getDefault().post(new BTWriteEvent(false));
            return null;
        }
        return (ReboundMirror) mirror;
    }
}
