/*
 * Shows one child fragment at a time in the content container, chosen by a radio group and
 * starting with BridgeInfoFragment. Every tab choice goes through checkFragment, which hands a
 * fragment class to FragmentUtils.onlyShow. The component-manage tab depends on the check task
 * held in a BridgeViewModel taken from the parent fragment, so its content is re-chosen whenever
 * that shared value changes. IntentMapLocation and a location_info event swap the container
 * between the map and bridge info without touching the radio group.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_map.bean.LocationLatLng;
import com.calmemex.common_map.ui.fragment.LocationMapFragment;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerBasicDataComponent;
import com.calmemex.module_city_bridge.mvp.contract.BasicDataContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.presenter.BasicDataPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class BasicDataFragment extends BaseFragment<BasicDataPresenter> implements BasicDataContract.View {

    /**
     * Set by BasicDataFragment_ViewBinding and null again after unbind.
     */
    @BindView(R2.id.rg_group)
    RadioGroup mRgGroup;

    public static BasicDataFragment newInstance() {
        return new BasicDataFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBasicDataComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_basic_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ViewModel comes from the parent fragment's store, not this one, so siblings under
        // the same parent share one check task; this fragment must therefore be nested in a
        // parent.
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(getParentFragment()).get(BridgeViewModel.class);
        bridgeViewModel.getCheckBean().observe(this, po -> {
            // Only the component-manage tab's content depends on the check task, so only then is
            // it re-chosen; for example, a new task whose isCityCheck is true swaps MemberFragment
            // for ComponentManageFragment. A null value leaves the shown child as it is.
            if (po != null && mRgGroup.getCheckedRadioButtonId() == R.id.btn_component_manage) {
                checkFragment(R.id.btn_component_manage);
            }
        });

        // Setting the listener fires nothing for the current selection, so the call below sets the
        // first content whatever button the layout checks.
        mRgGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> checkFragment(checkedId));

        FragmentUtils.onlyShow(BridgeInfoFragment.class, getChildFragmentManager(), R.id.content);
    }

    /**
     * Any id other than the five tabs is ignored and the shown child stays.
     */
    private void checkFragment(int checkedId) {
        if (checkedId == R.id.btn_bridge_info) {
            FragmentUtils.onlyShow(BridgeInfoFragment.class, getChildFragmentManager(), R.id.content);
        } else if(checkedId == R.id.btn_bridge_photo) {
            FragmentUtils.onlyShow(BridgePhotoFragment.class, getChildFragmentManager(), R.id.content);
        } else if(checkedId == R.id.btn_component_manage) {
            BridgeViewModel bridgeViewModel = ViewModelProviders.of(getParentFragment()).get(BridgeViewModel.class);
            MutableLiveData<CheckTaskStructurePo> checkBean = bridgeViewModel.getCheckBean();
            // Falls back to MemberFragment when there is no check task yet or it is not a city
            // check.
            if(checkBean != null && checkBean.getValue() != null && checkBean.getValue().isCityCheck()) {
                FragmentUtils.onlyShow(ComponentManageFragment.class, getChildFragmentManager(), R.id.content);
            } else {
                FragmentUtils.onlyShow(MemberFragment.class, getChildFragmentManager(), R.id.content);
            }
        } else if(checkedId == R.id.btn_data_share) {
            FragmentUtils.onlyShow(BluetoothShareFragment.class, getChildFragmentManager(), R.id.content);
        } else if (checkedId == R.id.btn_data_delete) {
            FragmentUtils.onlyShow(DataClearFragment.class, getChildFragmentManager(), R.id.content);
        }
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

    /**
     * Receives EventBus posts tagged location_info; a null location is dropped, any other only
     * brings bridge info back, undoing the swap IntentMapLocation makes, and its value is not read
     * here.
     */
    @Subscriber(tag = "location_info")
    public void onLocationReceived(LocationLatLng location){
        if(location == null){
            return;
        }
        FragmentUtils.onlyShow(BridgeInfoFragment.class, getChildFragmentManager(), R.id.content);
    }

    /**
     * Puts the map fragment in the content container while the radio group keeps its checked
     * button.
     */
    public void IntentMapLocation(){
        FragmentUtils.onlyShow(LocationMapFragment.class, getChildFragmentManager(), R.id.content);
    }
}
