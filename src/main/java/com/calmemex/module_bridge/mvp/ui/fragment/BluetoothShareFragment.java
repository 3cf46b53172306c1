/*
 * Screen with two buttons, one to share bridge data over Bluetooth and one to receive it. A click
 * asks the presenter to check permissions with a type: 2 for send, 1 for receive.
 * onPermissionGranted, part of the view contract, then checks the adapter and does one of three
 * things: it lets the user pick a bridge to send, asks the system to turn Bluetooth on, or starts
 * a read. sendFile, also part of the contract, takes a file path and offers that file to other
 * apps through a FileProvider share intent.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerBluetoothShareComponent;
import com.calmemex.module_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_bridge.mvp.presenter.BluetoothSharePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class BluetoothShareFragment extends BaseFragment<BluetoothSharePresenter> implements BluetoothShareContract.View {

    public static BluetoothShareFragment newInstance() {
        return new BluetoothShareFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBluetoothShareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_bluetooth_share, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
       // Messages here appear as long toasts, unlike the snackbar used by BasicDataFragment.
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onPermissionGranted(int type) {

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        // A null adapter means the device has no Bluetooth, so a message is shown and nothing else
        // happens.
        if (adapter == null) {
            showMessage("您的设备不支持蓝牙功能");
            return;
        }

        // Type 2 comes from the send button; any other value, including the 1 from the receive
        // button, takes the read path.
        if (type == 2) {

            if (adapter.isEnabled()) {

                // Bridges for the current user are read from the local database; an empty result
                // shows a toast and stops.
                List<CheckTaskStructurePo> list = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.BRIDGE);

                if (ObjectUtils.isEmpty(list)) {
                    ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
                    return;
                }

                // Each item the user picks is passed to the presenter's send.
                DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", list, po -> Objects.requireNonNull(mPresenter).send(po));

            }
            else {

                // Bluetooth is off, so the system is asked to enable it with request code 1001;
                // this branch itself sends nothing.
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 1001);

            }

        }
        else {

            Objects.requireNonNull(mPresenter).read();
        }

    }

    @Override
    public void sendFile(String fileName) {
        Intent intent = new Intent();

        // The MIME type comes from the text after the last dot. For data.xlsx the extension is
        // xlsx; with no dot, lastIndexOf returns -1 and the whole name is used as the extension.
        intent.setAction(Intent.ACTION_SEND);
        // 根据扩展名确定文件类型
        intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1)));
        //添加单个文件
        File root = new File(fileName);
        // The URI authority is the package name plus .fileprovider, which has to match a
        // FileProvider declared for the app. If the file is missing, a toast is shown and no
        // intent is started.
        if (root.exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(fileName)));
        } else {
            Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_LONG).show();
            return;
        }

        startActivity(intent);
    }

    @OnClick({R2.id.v_send_layout, R2.id.v_read_layout})
    public void onViewClicked(View view) {

        // Clicks rejected by ClickFilter.checkEnable start nothing.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int viewId = view.getId();

        if (viewId == R.id.v_send_layout) {//分享
            // Type 2 selects the send path in onPermissionGranted; the host activity is passed for
            // the permission request.
            Objects.requireNonNull(mPresenter).checkPermission(2, getActivity());
        }
        else if (viewId == R.id.v_read_layout) {//接收
            Objects.requireNonNull(mPresenter).checkPermission(1, getActivity());
        }
    }
}
