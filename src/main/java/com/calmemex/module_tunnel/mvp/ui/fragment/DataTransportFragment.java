/*
 * Shows a radio group that swaps the child shown in R.id.content between a download and an upload
 * fragment. A system-params checkbox is visible only with download. setupFragmentComponent builds
 * the Dagger component that injects the presenter, and initView inflates the layout. initData
 * needs radioGroup and mCheckBoxSystemParams already bound; it wires the radio group and shows
 * download first. Most View contract callbacks do nothing.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerDataTransportComponent;
import com.calmemex.module_tunnel.mvp.contract.DataTransportContract;
import com.calmemex.module_tunnel.mvp.presenter.DataTransportPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class DataTransportFragment extends BaseFragment<DataTransportPresenter> implements DataTransportContract.View {


    /**
     * Its visibility follows the selected tab. Other code reads it through isSystemParamsDownload.
     */
    @BindView(2131427518)
    CheckBox mCheckBoxSystemParams;

    /**
     * Takes no arguments and sets no Bundle, so the fragment has no startup state.
     */
    public static DataTransportFragment newInstance() {
        return new DataTransportFragment();
    }

    @BindView(R.id.radio_group_transport)
    RadioGroup radioGroup;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataTransportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_transport, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the download and upload ids are handled. Any other checkedId leaves the child and
        // the checkbox unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_download) {
                FragmentUtils.onlyShow(DataDownloadFragment.class, getChildFragmentManager(), R.id.content);
                mCheckBoxSystemParams.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_upload) {
                FragmentUtils.onlyShow(DataUploadFragment.class, getChildFragmentManager(), R.id.content);
                mCheckBoxSystemParams.setVisibility(View.GONE);
            }
        });

        // Download is shown at start without checking a radio button, so the listener does not
        // fire. The checkbox keeps whatever visibility the layout gives it.
        FragmentUtils.onlyShow(DataDownloadFragment.class, getChildFragmentManager(), R.id.content);
    }

    /**
     * Returns false instead of throwing when the field is null, for example after the view
     * binding's unbind cleared it.
     */
    public boolean isSystemParamsDownload() {
        if (mCheckBoxSystemParams == null) {
            return false;
        }

        return mCheckBoxSystemParams.isChecked();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
