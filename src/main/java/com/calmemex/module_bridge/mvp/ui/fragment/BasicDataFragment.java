/*
 * Hosts the basic-data screen: a radio group's checked button decides which single child page is
 * shown in the R.id.content container, and the bridge info page is shown first. Dagger injects the
 * presenter in setupFragmentComponent. initData wires the radio listener and registers with
 * EventBus, and onDestroyView unregisters, so the registration lasts only as long as the view. A
 * location event tagged location_info, or a call to IntentMapLocation, swaps the container's
 * contents without touching the radio selection.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.calmemex.common_map.bean.LocationLatLng;
import com.calmemex.common_map.ui.fragment.LocationMapFragment;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerBasicDataComponent;
import com.calmemex.module_bridge.mvp.contract.BasicDataContract;
import com.calmemex.module_bridge.mvp.presenter.BasicDataPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BasicDataFragment extends BaseFragment<BasicDataPresenter> implements BasicDataContract.View {

    @BindView(R2.id.rg_group)
    RadioGroup mRgGroup;

    public static BasicDataFragment newInstance() {
        return new BasicDataFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app component and this view; inject fills the presenter
        // field through the members injector before the presenter is used.
        DaggerBasicDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_basic_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Pairs with the unregister in onDestroyView; without this call onLocationReceived would
        // never receive events.
        EventBus.getDefault().register(this);

        // Each listed button id maps to one child page class, and onlyShow switches the
        // R.id.content container to it; an id not listed here leaves the container unchanged.
        mRgGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.btn_bridge_info) {
                FragmentUtils.onlyShow(BridgeInfoFragment.class, getChildFragmentManager(), R.id.content);
            }
            else if (checkedId == R.id.btn_bridge_photo) {
                FragmentUtils.onlyShow(BridgePhotoFragment.class, getChildFragmentManager(), R.id.content);
            }
            else if (checkedId == R.id.btn_component_manage) {
                FragmentUtils.onlyShow(ComponentManageFragment.class, getChildFragmentManager(), R.id.content);
            }
            else if (checkedId == R.id.btn_data_share) {
                FragmentUtils.onlyShow(BluetoothShareFragment.class, getChildFragmentManager(), R.id.content);
            }
            else if (checkedId == R.id.btn_data_delete) {
                FragmentUtils.onlyShow(DataClearFragment.class, getChildFragmentManager(), R.id.content);
            }
            else if (checkedId == R.id.btn_connect) {
                FragmentUtils.onlyShow(ConnectFragment.class, getChildFragmentManager(), R.id.content);
            }

        });

        // The listener is attached after the layout is inflated, so no change event has fired yet;
        // this call puts the bridge info page in place for the first display.
        FragmentUtils.onlyShow(BridgeInfoFragment.class, getChildFragmentManager(), R.id.content);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering after the parent teardown stops location events from reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "location_info")
    public void onLocationReceived(LocationLatLng latLng) {

        // A null payload is ignored. Any non-null location returns the container to the bridge
        // info page, for example after IntentMapLocation has shown the map.
        if (latLng == null) {
            return;
        }

        FragmentUtils.onlyShow(BridgeInfoFragment.class, getChildFragmentManager(), R.id.content);

    }

    /**
     * Replaces the current child page with the map page in the same container; a later
     * location_info event brings back the bridge info page.
     */
    public void IntentMapLocation() {
        FragmentUtils.onlyShow(LocationMapFragment.class, getChildFragmentManager(), R.id.content);
    }
}
