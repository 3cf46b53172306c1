/*
 * Shows the stored Bluetooth connection entries in a swipeable list. The user can select one
 * entry, delete one, or add a new one through AddDeviceDialog. All storage work goes through the
 * presenter. The presenter sends the reloaded list back through onLoadConnectInfoSuccess, which
 * replaces the adapter's data. Selecting a row and adding an entry follow the same order of calls:
 * uncheck all stored entries, save the chosen entry, then reload.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.bluetooth.BTManager;
import com.calmemex.commondesign.widget.SwipeItemLayout;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerConnectComponent;
import com.calmemex.module_bridge.mvp.contract.ConnectFragmentContract;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;
import com.calmemex.module_bridge.mvp.presenter.ConnectFragmentPresenter;
import com.calmemex.module_bridge.mvp.ui.adapter.ConnectInfoAdapter;
import com.calmemex.module_bridge.mvp.ui.dialog.AddDeviceDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class ConnectFragment extends BaseFragment<ConnectFragmentPresenter> implements ConnectFragmentContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initData. onLoadConnectInfoSuccess uses it, so the list must not arrive before
     * initData has run.
     */
    private ConnectInfoAdapter adapter;

    /**
     * The Dagger component injects the presenter into mPresenter; everything below calls
     * mPresenter, so this has to happen first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConnectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_connect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This touch listener lets rows swipe open to show their delete action.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        adapter = new ConnectInfoAdapter(getContext(), new OnRVItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The item is looked up by adapter position, so the position has to match the
                // adapter's current data.
                ConnectInfo item = adapter.getItem(position);
                if (view.getId() == R.id.rl_item) {
                    //勾选点位
                    if (item.getStatus() == 0) {
                        // Only a row with status 0 reacts, so tapping the row that already has
                        // status 1 does nothing. The status is set on the item before the save, so
                        // the saved copy carries the new value.
                        item.setStatus(1);
                        mPresenter.unCheckedAllConnectInfo(getContext());
                        mPresenter.saveConnectInfo(getContext(),item);
                        mPresenter.loadConnectInfo(getContext());
                        // Redraws the rows at once with the local status change; the reload above
                        // then replaces the list through onLoadConnectInfoSuccess.
                        adapter.notifyDataSetChanged();
                    }
                }
                //删除
                else if (view.getId() == R.id.delete) {
                    // The device mirror is removed by the entry's MAC before the stored record is
                    // deleted.
                    BTManager.getInstance().removeDeviceMirror(item.getBtMac());
                    mPresenter.deleteConnectInfo(getContext(),item);
                    // The row is also removed locally, so the list updates without a reload.
                    adapter.removeItem(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // First load; the rows appear once the presenter calls onLoadConnectInfoSuccess.
        mPresenter.loadConnectInfo(getContext());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadConnectInfoSuccess(List<ConnectInfo> connectInfos) {
        adapter.setDatas(connectInfos);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @OnClick(R2.id.btn_add_bt)
    public void onBtnAddBtClicked() {
        AddDeviceDialog addDeviceDialog = new AddDeviceDialog();
        addDeviceDialog.setSaveListener(new AddDeviceDialog.SaveListener() {
            @Override
            public void onSavePoint(ConnectInfo info) {
                mPresenter.unCheckedAllConnectInfo(getContext());
                mPresenter.saveConnectInfo(getContext(),info);
                mPresenter.loadConnectInfo(getContext());
            }
        });
        // Shown with the child fragment manager; the string is the fragment tag.
        addDeviceDialog.show(getChildFragmentManager(), "新增蓝牙");
    }
}
