/*
 * Shows a radio group that switches the R.id.content area between a download child fragment and an
 * upload child fragment, showing the checkSystem box only for download. Dagger injects the
 * presenter through setupFragmentComponent, initView inflates the layout, and initData installs
 * the selection listener before selecting download. isCheckSystem exposes the checkbox state to
 * callers. The view callbacks from the contract mostly do nothing, except the message and
 * activity-launch ones.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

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
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.di.component.DaggerDataTransportComponent;
import com.calmemex.module_slope.mvp.contract.DataTransportContract;
import com.calmemex.module_slope.mvp.presenter.DataTransportPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class DataTransportFragment extends BaseFragment<DataTransportPresenter> implements DataTransportContract.View {

    /**
     * Filled in by DataTransportFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.check_system)
    CheckBox checkSystem;

    /**
     * Takes no arguments, so there is no Bundle to restore.
     */
    public static DataTransportFragment newInstance() {
        return new DataTransportFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataTransportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_data_transport, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener must be registered before the check call below, or the initial selection
        // would not swap in a child fragment.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any checked id other than rb_download, including -1 when the group is cleared, takes
            // the upload branch.
            if(i==R.id.rb_download){
                checkSystem.setVisibility(View.VISIBLE);
                // Looks up an existing child by its class-name tag, which is the same tag passed
                // to replace, so toggling back reuses that instance instead of building a new one
                // each time.
                DataDownloadFragment dataDownloadFragment=(DataDownloadFragment)getChildFragmentManager().findFragmentByTag(DataDownloadFragment.class.getName());
                if(dataDownloadFragment==null){
                    dataDownloadFragment=new DataDownloadFragment();
                }
                FragmentUtils.replace(getChildFragmentManager(),dataDownloadFragment,R.id.content,DataDownloadFragment.class.getName());
            }else{
                checkSystem.setVisibility(View.GONE);
                DataUploadFragment uploadFragment=(DataUploadFragment)getChildFragmentManager().findFragmentByTag(DataUploadFragment.class.getName());
                if(uploadFragment==null){
                    uploadFragment=new DataUploadFragment();
                }
                FragmentUtils.replace(getChildFragmentManager(),uploadFragment,R.id.content,DataUploadFragment.class.getName());
            }
        });
        // When rb_download is not already the checked id, this fires the listener, so download
        // mode is shown and the checkbox is visible on start.
        radioGroup.check(R.id.rb_download);
    }

    /**
     * Returns false when the checkbox is not bound, for example before the view exists or after
     * unbind. In upload mode the box is hidden but keeps its checked state, so this can still
     * return true.
     */
    public boolean isCheckSystem(){
        if(checkSystem==null){
            return false;
        }else{
            return checkSystem.isChecked();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty: no loading indicator is shown or hidden for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }


}
