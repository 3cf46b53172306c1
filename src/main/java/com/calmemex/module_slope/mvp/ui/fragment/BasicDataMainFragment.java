/*
 * Hosts the slope basic-data screen, where a radio group switches one content area between child
 * fragments held in this fragment's child FragmentManager. Each selection first hides the child
 * fragments, then looks the target up by tag. It adds a new instance on first use and afterwards
 * only shows the existing one. initData must attach the listener before it checks the first
 * button, because that check is what puts the info tab on screen. selectCheckLocation and
 * setSlopePosition make a map detour: the map is shown, then the chosen point is posted on
 * EventBus under "SLOPE_BASIC" and the info tab is shown again.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calmemex.common_map.ui.fragment.LocationMapFragment;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.vo.MapLoctation;
import com.calmemex.module_slope.di.component.DaggerBasicDataMainComponent;
import com.calmemex.module_slope.mvp.contract.BasicDataMainContract;
import com.calmemex.module_slope.mvp.presenter.BasicDataMainPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class BasicDataMainFragment extends BaseFragment<BasicDataMainPresenter> implements BasicDataMainContract.View {

    /**
     * Assigned from the layout's rg_group view by the view binding, which writes the field
     * directly, so it cannot be private.
     */
    @BindView(R2.id.rg_group)
    RadioGroup radioGroup;
    /**
     * Starts at 0; setUiType writes it and getUiType reads it back, and nothing else in this class
     * uses it.
     */
    private int uiType;

    /**
     * Returns a plain instance with no arguments Bundle, so the fragment carries no start-up
     * state.
     */
    public static BasicDataMainFragment newInstance() {
        return new BasicDataMainFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter;
        // this has to happen before any presenter use.
        DaggerBasicDataMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_basic_data_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Every branch uses the same find-or-add pattern, with the class name as tag, so pressing
        // a tab again finds and reuses the fragment added the first time.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Hiding runs before the lookup so that only the newly selected child is left visible
            // in R.id.content.
            FragmentUtils.hide(getChildFragmentManager());
            if (checkedId == R.id.btn_slope_info) {
                String tag = BasisInfoFragment.class.getName();
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    fragment = new BasisInfoFragment();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            } else if (checkedId == R.id.btn_slope_photo) {
                String tag = SlopePhotoFragment.class.getName();
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    fragment = new SlopePhotoFragment();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            } else if (checkedId == R.id.btn_slope_protect) {
                String tag = ProtectFaciltiesFragment.class.getName();
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    fragment = new ProtectFaciltiesFragment();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            } else if (checkedId == R.id.btn_slope_survey_data) {
                String tag = SurveyDataFragment.class.getName();
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    fragment = new SurveyDataFragment();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            } else if (checkedId == R.id.btn_slope_notepad) {
                String tag = RemarkInfoFragment.class.getName();
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    fragment = new RemarkInfoFragment();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            } else if (checkedId == R.id.btn_check_version) {
                // The route path serves both as the ARouter destination and as the fragment tag,
                // so later presses find the fragment under that same string.
                String tag = "/entrance/VersionUpdateFragment";
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    //检查更新
                    fragment = (Fragment) ARouter.getInstance().build(tag).navigation();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            } else if (checkedId == R.id.btn_data_delete) {
                String tag = DataClearFragment.class.getName();
                Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
                if (fragment == null) {
                    fragment = new DataClearFragment();
                    FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
                } else {
                    FragmentUtils.show(fragment);
                }
            }
        });

        // The listener is already set, so this check fires it and adds BasisInfoFragment; checking
        // before setting the listener would leave the content area empty.
        RadioButton rbSlopeInfo = radioGroup.findViewById(R.id.btn_slope_info);
        rbSlopeInfo.setChecked(true);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Shows the location map in the same content area without changing which radio button is
     * checked.
     */
    public void selectCheckLocation() {
        FragmentUtils.hide(getChildFragmentManager());
        String tag = LocationMapFragment.class.getName();
        Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
        if (fragment == null) {
            fragment = new LocationMapFragment();
            FragmentUtils.add(getChildFragmentManager(), fragment, R.id.content, tag, false, true);
        } else {
            FragmentUtils.show(fragment);
        }
    }

    /**
     * 设置边坡位置
     */
    public void setSlopePosition(double longitude, double latitude, String address){
        // If BasisInfoFragment has never been added, nothing is shown here, but the location is
        // still posted below.
        FragmentUtils.hide(getChildFragmentManager());
        String tag = BasisInfoFragment.class.getName();
        Fragment fragment = FragmentUtils.findFragment(getChildFragmentManager(), tag);
        if (fragment != null) {
            FragmentUtils.show(fragment);
        }
        MapLoctation loctation = new MapLoctation();
        loctation.setLongitude(longitude);
        loctation.setLatitude(latitude);
        loctation.setAddr(address);
        // Subscribers to the "SLOPE_BASIC" tag receive the point. For example,
        // setSlopePosition(113.3, 23.1, "A") posts a MapLoctation with longitude 113.3, latitude
        // 23.1 and addr "A".
        EventBus.getDefault().post(loctation, "SLOPE_BASIC");

    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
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
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public int getUiType() {
        return uiType;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, undoing the registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
