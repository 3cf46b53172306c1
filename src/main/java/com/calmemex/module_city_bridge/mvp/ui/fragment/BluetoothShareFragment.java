/*
 * Drives Bluetooth sharing of stored bridge structures from two buttons. Each button asks the
 * presenter to check permissions with a type code, 2 for send and 1 for read, and
 * onPermissionGranted branches on that code: read goes straight to the presenter, while send first
 * needs Bluetooth on and a bridge picked from the user's stored list. sendFile hands a file path
 * to other apps through an ACTION_SEND intent.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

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
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerBluetoothShareComponent;
import com.calmemex.module_city_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_city_bridge.mvp.presenter.BluetoothSharePresenter;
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
        return inflater.inflate(R.layout.cbr_fragment_bluetooth_share, container, false);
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
    public void onPermissionGranted(int type) {
        // A null default adapter means the device has no Bluetooth, and neither read nor send is
        // started.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            showMessage("您的设备不支持蓝牙功能");
        } else {
            // type 2 sends a bridge, any other type reads
            if(type != 2) {
                Objects.requireNonNull(mPresenter).read();
            } else {
                if (mBluetoothAdapter.isEnabled()) {
                    // Only structures of type CStructure.CITY_BRIDGE stored for the current user
                    // id from UserHelper are offered.
                    List<CheckTaskStructurePo> structurePos = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(),
                            CStructure.CITY_BRIDGE);
                    // With no stored bridge the list dialog is skipped and only a toast is shown.
                    if(ObjectUtils.isEmpty(structurePos)) {
                        ToastUtils.showLong("无桥梁可选，请到数据传输下载桥梁");
                        return;
                    }
                    // The picked structure is passed to the presenter's send.
                    DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", structurePos, po -> Objects.requireNonNull(mPresenter).send(po));
                } else {
                    // With Bluetooth off, the system prompt to enable it is started under request
                    // code 1001 and this method sends nothing.
                    Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enabler, 1001);
                }
            }

        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Takes the MIME type from the text after the last dot: for report.pdf, lastIndexOf gives 6,
     * substring(7) gives pdf, and MimeTypeMap maps that to application/pdf. A path with no dot
     * gives -1 + 1 = 0, so the whole path is looked up as the extension.
     */
    @Override
    public void sendFile(String path) {
        Intent intentShareFile = new Intent();

        intentShareFile.setAction(Intent.ACTION_SEND);
        String fileUri = path;
        String ext = fileUri.substring(fileUri.lastIndexOf(".") + 1);
        intentShareFile.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));

        File fileIn = new File(fileUri);
        // The file must exist before a content URI is built; a missing file shows a toast and no
        // share intent starts.
        if (fileIn.exists()){
            // The authority is the package name plus .fileprovider, so a FileProvider with that
            // authority must be declared and cover the file's folder, or getUriForFile throws.
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", fileIn));
        } else {
            Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(intentShareFile);
    }

    @OnClick({R2.id.v_send_layout, R2.id.v_read_layout})
    public void onViewClicked(View view) {
        // ClickFilter.checkEnable can reject the tap, and then nothing is requested.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.v_send_layout) {
            // Code 2 meets the send branch of onPermissionGranted; code 1 falls into its read
            // branch.
            Objects.requireNonNull(mPresenter).checkPermission(2, getActivity());
        } else if (id == R.id.v_read_layout) {
            Objects.requireNonNull(mPresenter).checkPermission(1, getActivity());
        }
    }
}
