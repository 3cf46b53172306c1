/*
 * Shares tunnel task data over Bluetooth. A click on the send or read layout asks the presenter to
 * check permissions with a matching code. onPermissionGranted then continues with that code: for
 * sending it makes sure Bluetooth is on, lists the user's tunnel task structures with their task
 * names in a dialog, and passes the chosen entry to the presenter's send; any other code goes to
 * the presenter's read. sendFile, from the view contract, hands a file path to another app through
 * an ACTION_SEND intent with a FileProvider URI.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import butterknife.OnClick;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerBluetoothShareComponent;
import com.calmemex.module_tunnel.mvp.contract.BluetoothShareContract;
import com.calmemex.module_tunnel.mvp.presenter.BluetoothSharePresenter;
import com.calmemex.module_tunnel.mvp.vo.ShareTaskInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BluetoothShareFragment extends BaseFragment<BluetoothSharePresenter> implements BluetoothShareContract.View {

    public static BluetoothShareFragment newInstance() {
        return new BluetoothShareFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBluetoothShareComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_bluetooth_share, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onPermissionGranted(int tag) {
        BluetoothAdapter bluetoothAdapter; //定义一个蓝牙适配器

        // Null means the device has no Bluetooth adapter, and both send and read stop here.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); //获取本地蓝牙适配器
        if (bluetoothAdapter == null) {
            showMessage("您的设备不支持蓝牙功能");
            return;
        }

        // Any tag other than CODE_SEND is handled as a read.
        if(tag == BluetoothSharePresenter.CODE_SEND){
            //我已经得到了一个蓝牙适配器,要确保它的启用
            if (!bluetoothAdapter.isEnabled()) {
                // When Bluetooth is off, only the system enable request is launched, with request
                // code 1001, and no task list is shown on this pass.
                Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(turnOn, 1001);
            } else {
                // Lists the tunnel task structures stored for the current user; an empty result
                // ends with a prompt to download tunnels first.
                List<CheckTaskStructurePo> list = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.TUNNEL);
                if (ObjectUtils.isEmpty(list)) {
                    ToastUtils.showLong("无隧道可选，请到数据传输下载隧道");
                    return;
                }

                List<ShareTaskInfo> chkTaskStructureVoList = new ArrayList<>();
                for (CheckTaskStructurePo po : list) {
                    // Skips structures whose parent task is not in the database, so the dialog can
                    // have fewer entries than the query returned.
                    CheckTaskPo checkTaskPo = CommonDBHelper.get().queryCheckTask(po.getTaskId());
                    if(checkTaskPo != null){
                        ShareTaskInfo shareTaskInfo = new ShareTaskInfo();
                        shareTaskInfo.setTaskId(po.getTaskId());
                        shareTaskInfo.setTaskStructId(po.getTaskStructId());
                        // The label is the structure name followed by the task name in
                        // parentheses, e.g. "T1  ( Task A )".
                        shareTaskInfo.setName(po.getName() + "  ( " + checkTaskPo.getChkName() + " )");
                        chkTaskStructureVoList.add(shareTaskInfo);
                    }
                }

                // Passes the chosen entry unchanged to the presenter's send.
                DialogUtils.showListDialog(getChildFragmentManager(), "选择隧道", chkTaskStructureVoList, info -> {
                    Objects.requireNonNull(mPresenter).send(info);
                });

            }
        }else{
            // requireNonNull throws if the presenter has not been injected.
            Objects.requireNonNull(mPresenter).read();
        }
    }

    @Override
    public void sendFile(String path) {
        Intent it = new Intent();
        //设置intent的Action属性
        it.setAction(Intent.ACTION_SEND);
        //文件属性
        String str = path.substring(path.lastIndexOf(".") + 1);
        // The MIME type is looked up from that extension, and an unknown extension gives a null
        // type.
        it.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(str));

        // Exposes the file through the authority packageName + ".fileprovider", which has to match
        // the app's declared FileProvider; for a missing file it shows a toast and sends nothing.
        if (new File(path).exists()) {
            it.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(path)));
        } else {
            Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_LONG).show();
            return;
        }

        // Starts the send intent directly, without a chooser.
        startActivity(it);
    }

    @OnClick({R2.id.v_send_layout, R2.id.v_read_layout})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter reports the view as not enabled for this click.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        // Both layouts only ask the presenter to check permissions with their own code; the real
        // work happens in onPermissionGranted.
        int id = view.getId();
        if (id == R.id.v_send_layout) {
            Objects.requireNonNull(mPresenter).checkPermission(BluetoothSharePresenter.CODE_SEND, getActivity());
        } else if (id == R.id.v_read_layout) {
            Objects.requireNonNull(mPresenter).checkPermission(BluetoothSharePresenter.CODE_READ, getActivity());
        }
    }
}
